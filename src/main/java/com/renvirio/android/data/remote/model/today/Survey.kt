/*
 * Holds one survey's fields, each nullable and mutable, plus at most one nested SurveyQuestion.
 */
package com.renvirio.android.data.remote.model.today

data class Survey(
    var id: String?,
    var userSurveyId: String?,
    var title: String?,
    var description: String?,
    var answeredCount: Int?,
    var isAnswered: Boolean?,
    var surveyType: Int?,
    var deadlineTime: String?,
    var surveyQuestion: SurveyQuestion?
)
