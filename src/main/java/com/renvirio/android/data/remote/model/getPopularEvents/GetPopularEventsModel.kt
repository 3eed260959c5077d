/*
 * Holds one popular event as nullable fields. The dates stay as raw strings, and isClosed is an
 * Int rather than a Boolean.
 */
package com.renvirio.android.data.remote.model.getPopularEvents

import com.renvirio.android.data.remote.model.flag.Flag
import com.renvirio.android.data.remote.model.participant.Participant

/**
 * Only isParticipant, participantCount and participants are var, so those three can change after
 * construction.
 */
data class GetPopularEventsModel(
    val conservationMessageCount: Int?,
    val createDateTime: String?,
    val endDate: String?,
    val eventType: Int?,
    val flag: Flag?,
    val id: String?,
    var isParticipant: Boolean?,
    val mediaUrl: String?,
    val name: String?,
    var participantCount: Int?,
    var participants: List<Participant>?,
    val startDate: String?,
    val isClosed: Int?,
    val isDuel: Boolean?
)
