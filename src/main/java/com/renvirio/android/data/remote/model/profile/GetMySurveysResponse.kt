/*
 * Holds two survey counts, active and completed, both non-null Ints.
 */
package com.renvirio.android.data.remote.model.profile

data class GetMySurveysResponse(
    val activeSurveyCount: Int,
    val completedSurveyCount: Int
)
