/*
 * Pairs a media file id and URL with a mutable selection flag that starts as false.
 */
package com.renvirio.android.data.remote.model.challenges

data class MediaModel(
    val mediaFileId: String?,
    val mediaFileUrl: String?,
    var isSelected: Boolean = false
)
