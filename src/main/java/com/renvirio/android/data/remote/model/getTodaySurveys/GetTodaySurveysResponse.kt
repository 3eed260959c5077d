/*
 * Record whose only non-null field, isAnswered, is also reassignable; surveyQuestion holds at most
 * one SurveyQuestion.
 */
package com.renvirio.android.data.remote.model.getTodaySurveys

data class GetTodaySurveysResponse(
    val answeredCount: Int?,
    val deadlineTime: String?,
    val description: String?,
    val id: String?,
    val surveyQuestion: SurveyQuestion?,
    val surveyType: Int?,
    val title: String?,
    val userSurveyId: String?,
    var isAnswered: Boolean,
)
