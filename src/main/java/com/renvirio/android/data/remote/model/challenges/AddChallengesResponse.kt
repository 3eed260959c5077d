/*
 * Carries one challenge event with its owner, time span, media links and participants. Only
 * isParticipant, participantCount and participants are var, so the joining state can be changed on
 * an existing instance while the other fields stay fixed.
 */
package com.renvirio.android.data.remote.model.challenges

import com.renvirio.android.data.remote.model.participant.Participant

data class AddChallengesResponse(
    val conversationId: String,
    val description: String,
    val endDate: String,
    val eventType: Int,
    val id: String,
    val isOwner: Boolean,
    var isParticipant: Boolean,
    val mediaUrl: String,
    var participantCount: Int,
    var participants: List<Participant>,
    val startDate: String,
    val title: String,
    val userName: String,
    val userProfilePhotoUrl: String,
    val videoUrl: String
)
