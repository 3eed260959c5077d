/*
 * Describes one challenge with its dates, flag, participants and open or closed state, and every
 * field is nullable so data that is not supplied stays null.
 */
package com.renvirio.android.data.remote.model.clubs

import com.renvirio.android.data.remote.model.flag.Flag
import com.renvirio.android.data.remote.model.participant.Participant

data class GetChallengesResponse(
    val conservationMessageCount: Int? = null,
    val createDateTime: String? = null,
    val endDate: String? = null,
    val eventType: Int? = null,
    val flag: Flag? = null,
    val id: String? = null,
    var isParticipant: Boolean? = null,
    val mediaUrl: String? = null,
    val name: String? = null,
    var participantCount: Int? = 0,
    var participants: List<Participant>? = listOf(),
    val startDate: String? = null,
    var isClosed: Int? = null,
    val isDuel: Boolean? = null
)
