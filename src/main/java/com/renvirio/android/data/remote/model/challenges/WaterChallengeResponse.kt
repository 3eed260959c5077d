/*
 * Holds a challenge id with integer target and value; all three are required and non-null.
 */
package com.renvirio.android.data.remote.model.challenges

data class WaterChallengeResponse(
    val challengeId: String,
    val target: Int,
    val value: Int
)
