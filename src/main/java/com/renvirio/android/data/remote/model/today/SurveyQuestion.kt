/*
 * Holds one question; only its option list is non-nullable, and every other field may be null.
 */
package com.renvirio.android.data.remote.model.today

data class SurveyQuestion(
    var id: String?,
    var title: String?,
    var description: String?,
    var questionType: Int?,
    var surveyQuestionOptionCount: Int?,
    var surveyQuestionOptions: List<SurveyQuestionOptions>
)
