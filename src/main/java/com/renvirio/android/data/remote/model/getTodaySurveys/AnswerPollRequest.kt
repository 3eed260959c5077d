/*
 * Nullable user survey id, question option id and a reassignable value.
 */
package com.renvirio.android.data.remote.model.getTodaySurveys

data class AnswerPollRequest(
    val userSurveyId: String?,
    val surveyQuestionOptionId: String?,
    var value: String?,
)
