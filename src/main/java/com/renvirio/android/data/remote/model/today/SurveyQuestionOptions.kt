/*
 * Holds one answer option, and every field, including its selected state, may be null.
 */
package com.renvirio.android.data.remote.model.today

data class SurveyQuestionOptions(
    var id: String?,
    var text: String?,
    var percent: String?,
    var isSelected: Boolean?,
    var starValue: Int?
)
