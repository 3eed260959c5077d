/*
 * Describes a challenge suggestion: its cover image, start and end times, event type, duel flag
 * and attached media list.
 */
package com.renvirio.android.data.remote.model.challenges

data class GetSuggestionsResponse(
    val coverMediaUrl: String?,
    val endTime: String?,
    val eventType: Int?,
    val id: String?,
    val mediaModels: List<MediaModel>?,
    val startTime: String?,
    val suggestionDescription: String?,
    val suggestionTitle: String?,
    val isDuel: Boolean?
)
