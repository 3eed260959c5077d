/*
 * Holds six nullable fields, so any of them may be null and readers must check each one before
 * use.
 */
package com.renvirio.android.data.remote.model.gamification

data class GetDailyMoodResponse(
    val hasSuggestion: Boolean?,
    val moodType: Int?,
    val moodValue: Int?,
    val suggestionText: String?,
    val brandingText: String?,
    val showMoodTooltip: Boolean?
)
