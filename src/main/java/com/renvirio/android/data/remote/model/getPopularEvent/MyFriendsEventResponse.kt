/*
 * Holds one event entry tied to a friend, with the friend's name and photo, participants and start
 * date.
 */
package com.renvirio.android.data.remote.model.getPopularEvent

import com.renvirio.android.data.remote.model.flag.Flag
import com.renvirio.android.data.remote.model.participant.Participant

/**
 * participantCount is a separate field from the participants list, and this class does not keep
 * the two in step.
 */
data class MyFriendsEventResponse(
    val createdTime: String,
    val flag: Flag,
    val friendName: String,
    val friendProfilePhotoUrl: String,
    val id: String,
    val isParticipant: Boolean,
    val mediaUrl: String,
    val minutesAgo: Int,
    val name: String,
    val participantCount: Int,
    val participants: List<Participant>,
    val startDate: String
)
