/*
 * Holds an event's title and description as two required, non-null strings.
 */
package com.renvirio.android.data.remote.model.getTranslate

data class GetEventTranslateResponse(
    val title: String,
    val description: String
)
