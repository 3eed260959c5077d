/*
 * Nests a nullable list of SurveyQuestionOption; questionType is the only reassignable field.
 */
package com.renvirio.android.data.remote.model.getTodaySurveys

data class SurveyQuestion(
    val description: String?,
    val id: String?,
    val surveyQuestionOptions: List<SurveyQuestionOption>?,
    val title: String?,
    var questionType: Int?,
)
