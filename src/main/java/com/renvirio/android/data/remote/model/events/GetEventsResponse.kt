/*
 * Holds one event from a remote response; every field is nullable, so an absent value comes
 * through as null.
 */
package com.renvirio.android.data.remote.model.events

import com.renvirio.android.data.remote.model.flag.Flag
import com.renvirio.android.data.remote.model.participant.Participant

/**
 * The membership fields isParticipant, participantCount and participants are var, so they can be
 * changed after parsing.
 */
data class GetEventsResponse(
    val conservationMessageCount: Int?,
    val createDateTime: String?,
    val endDate: String?,
    val flag: Flag?,
    val id: String?,
    var isParticipant: Boolean?,
    val mediaUrl: String?,
    val name: String?,
    var participantCount: Int?,
    var participants: List<Participant>?,
    val startDate: String?,
    val isClosed: Int?
)
