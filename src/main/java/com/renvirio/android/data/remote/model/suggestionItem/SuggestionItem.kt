/*
 * Holds a suggestion's description plus its button text and action, all nullable.
 */
package com.renvirio.android.data.remote.model.suggestionItem

data class SuggestionItem(
    var buttonActionId: String?,
    var buttonActionType: Int?,
    var buttonText: String?,
    var description: String?
)
