/*
 * isSelected is non-null and fixed, while starValue is nullable and reassignable.
 */
package com.renvirio.android.data.remote.model.getTodaySurveys

data class SurveyQuestionOption(
    val id: String?,
    val percent: String?,
    val text: String?,
    val isSelected: Boolean,
    var starValue: Int?
)
