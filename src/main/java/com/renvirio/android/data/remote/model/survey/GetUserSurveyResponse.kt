/*
 * Describes one user survey and its list of questions, all nullable; @Parcelize generates the
 * Parcelable code, so it can travel between Android components.
 */
package com.renvirio.android.data.remote.model.survey

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetUserSurveyResponse(
    val createdTime: String?,
    val finishedTime: String?,
    val id: String?,
    val surveyDescription: String?,
    val surveyId: String?,
    val surveyName: String?,
    val surveyQuestions: List<SurveyQuestion>?,
    val userId: String?
) : Parcelable
