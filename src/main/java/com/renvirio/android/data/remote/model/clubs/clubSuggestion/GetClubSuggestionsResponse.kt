/*
 * Carries one club suggestion from the remote data layer, and every field may be null.
 */
package com.renvirio.android.data.remote.model.clubs.clubSuggestion

/**
 * The media list uses the MediaModel from the challenges package, not the one declared beside this
 * class.
 */
data class GetClubSuggestionsResponse(
    val coverMediaUrl: String?,
    val endTime: String?,
    val eventType: Int?,
    val id: String?,
    val languageId: String?,
    val isDuel: Boolean?,
    val mediaModels: List<com.renvirio.android.data.remote.model.challenges.MediaModel>?,
    val startTime: String?,
    val suggestionDescription: String?,
    val suggestionTitle: String?
)
