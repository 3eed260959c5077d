/*
 * Carries an average string and averages list, both null unless supplied.
 */
package com.renvirio.android.data.remote.model.profile

data class GetStepChallengeStepGraphicResponse(
    val stepChallengeAverage: String? = null,
    val stepChallengeStepAverageList: List<StepChallengeStepAverage>? = null,

    )
