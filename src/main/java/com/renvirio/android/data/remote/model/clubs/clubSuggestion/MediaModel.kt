/*
 * Pairs a media file's id with its URL, and either may be null.
 */
package com.renvirio.android.data.remote.model.clubs.clubSuggestion

data class MediaModel(
    val mediaFileId: String?,
    val mediaFileUrl: String?
)
