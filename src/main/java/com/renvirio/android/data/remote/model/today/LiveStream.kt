/*
 * Holds a live stream's times and participation details, all nullable; only participationStatus
 * can be reassigned.
 */
package com.renvirio.android.data.remote.model.today

data class LiveStream(
    val endTime: String?,
    val participationCount: Int?,
    val participationPhotoUrls: List<String?>?,
    var participationStatus: Int?,
    val startTime: String?
)
