/*
 * Holds one map challenge participant's status, confirm date and integer value, all nullable.
 */
package com.renvirio.android.data.remote.model.challenges.map

data class GetMapChallengeParticipantsResponse(
    val confirmDate: String?,
    val status: String?,
    val userId: String?,
    val value: Int?
)
