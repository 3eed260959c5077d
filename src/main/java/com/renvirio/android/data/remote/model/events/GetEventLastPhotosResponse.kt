/*
 * Pairs an event id with one media file's id and URL, all non-null.
 */
package com.renvirio.android.data.remote.model.events

data class GetEventLastPhotosResponse(
    val eventId: String,
    val mediaFileId: String,
    val mediaFileUrl: String
)
