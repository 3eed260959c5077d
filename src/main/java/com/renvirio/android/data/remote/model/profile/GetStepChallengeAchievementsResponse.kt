/*
 * Holds a step challenge achievement as strings that all default to null, so it can be built with
 * no arguments.
 */
package com.renvirio.android.data.remote.model.profile

data class GetStepChallengeAchievementsResponse(
    val description: String? = null,
    val iconUrl: String? = null,
    val info: String? = null,
    val ordinal: String? = null,
    val value: String? = null,
    val winTime: String? = null
)
