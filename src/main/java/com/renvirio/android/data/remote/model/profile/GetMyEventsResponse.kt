/*
 * Pairs active and past counts with media URL lists, in the same shape as the challenges response.
 */
package com.renvirio.android.data.remote.model.profile

data class GetMyEventsResponse(
    val activeChallengeCount: Int,
    val activeChallengeMediaUrls: List<String>,
    val pastChallengeCount: Int,
    val pastChallengeMediaUrls: List<String>
)
