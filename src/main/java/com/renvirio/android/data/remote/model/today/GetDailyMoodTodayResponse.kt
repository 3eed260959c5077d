package com.renvirio.android.data.remote.model.today

import com.renvirio.android.data.remote.model.company.GetSuggestedActivities

import java.util.ArrayList

/**
 * Daily mood response for today.
 *
 * @param brandingText Branding text for the day.
 * @param hasSuggestion Whether there is a suggestion or not.
 * @param moodType Day mood type.
 * @param moodValue Mood of that day.
 * @param showMoodTooltip Should show tooltip for mood.
 * @param firstName The first name of the user.
 * @param suggestedActivityList List of suggested activities.
 * @param suggestionText Suggestion text for the activities.
 */
data class GetDailyMoodTodayResponse(
    val brandingText: String?,
    val hasSuggestion: Boolean,
    val moodType: Int,
    val moodValue: Int?,
    val showMoodTooltip: Boolean?,
    val firstName: String?,
    val suggestedActivityList: ArrayList<GetSuggestedActivities>?,
    val suggestionText: String?
)
