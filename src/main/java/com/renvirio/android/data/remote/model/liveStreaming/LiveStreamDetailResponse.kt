/*
 * Describes one live stream's details; every property is nullable with no default, so callers must
 * handle absent values, including null entries inside participationPhotoUrls.
 */
package com.renvirio.android.data.remote.model.liveStreaming

data class LiveStreamDetailResponse(
    val canTranslate: Boolean?,
    val conversationId: String?,
    val description: String?,
    val endTime: String?,
    val id: String?,
    val mediaFileUrl: String?,
    val participationCount: Int?,
    val participationPhotoUrls: List<String?>?,
    val participationStatus: Int?,
    val startTime: String?,
    val title: String?,
    val isLive: Boolean?
)
