/*
 * Holds one user's step count, target, rating and profile fields, all nullable and null by
 * default.
 */
package com.renvirio.android.data.remote.model.challenges

data class StepChallengeBaseResponse(
        val isSpecialist: Boolean? = null,
        val percent: String? = null,
        val photoUrl: String? = null,
        val rating: Int? = null,
        val stepsCount: Int? = null,
        val target: Int? = null,
        val userId: String? = null,
        val userName: String? = null
)
