/*
 * Holds a step challenge increment's strings beside nullable AfterChallenge and BeforeChallenge
 * values; every property defaults to null.
 */
package com.renvirio.android.data.remote.model.profile

data class GetStepChallengeIncrementResponse(
    val afterChallenge: AfterChallenge? = null,
    val beforeChallenge: BeforeChallenge? = null,
    val description: String? = null,
    val icon: String? = null,
    val ordinal: String? = null,
    val value: String? = null
)
