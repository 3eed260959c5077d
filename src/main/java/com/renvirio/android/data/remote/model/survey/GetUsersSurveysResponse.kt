/*
 * Survey fields are non-null here; finishedTime, surveyQuestions and userId are typed Any, so
 * readers must cast them before use.
 */
package com.renvirio.android.data.remote.model.survey

data class GetUsersSurveysResponse(
    val createdTime: String,
    val finishedTime: Any,
    val id: String,
    val surveyDescription: String,
    val surveyId: String,
    val surveyName: String,
    val surveyQuestions: Any,
    val userId: Any
)
