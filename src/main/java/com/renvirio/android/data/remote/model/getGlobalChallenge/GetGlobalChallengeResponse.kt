/*
 * Holds one global challenge as received from the remote API; every field is nullable, so a
 * missing key leaves null.
 */
package com.renvirio.android.data.remote.model.getGlobalChallenge

data class GetGlobalChallengeResponse(
    val challengeId: String?,
    val companyMediaUrls: List<String>?,
    val mediaUrl: String?,
    val participantCount: Int?,
    val percent: String?,
    val target: Int?,
    val title: String?,
    val webUrl: String?,
    val todaysLeader: String?,
)
