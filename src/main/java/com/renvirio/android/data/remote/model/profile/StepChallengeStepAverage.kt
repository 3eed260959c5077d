/*
 * One step-value point with its date and color; every field defaults to null.
 */
package com.renvirio.android.data.remote.model.profile

data class StepChallengeStepAverage(
    val color: String? = null,
    val dateTime: String? = null,
    val stepValue: Int? = null
)
