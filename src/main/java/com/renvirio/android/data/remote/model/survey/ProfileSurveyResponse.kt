/*
 * Holds a survey's title, description and user survey id, each nullable.
 */
package com.renvirio.android.data.remote.model.survey

data class ProfileSurveyResponse(
        val description: String?,
        val title: String?,
        val userSurveyId: String?
)
