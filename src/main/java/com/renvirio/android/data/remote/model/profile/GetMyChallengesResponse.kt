/*
 * Holds counts and media URL lists for active and past challenges as immutable values.
 */
package com.renvirio.android.data.remote.model.profile

data class GetMyChallengesResponse(
    val activeChallengeCount: Int,
    val activeChallengeMediaUrls: List<String>,
    val pastChallengeCount: Int,
    val pastChallengeMediaUrls: List<String>
)
