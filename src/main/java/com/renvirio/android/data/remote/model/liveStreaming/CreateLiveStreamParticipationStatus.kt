/*
 * Carries a live stream id and status; both are nullable, and they default to an empty string and
 * 0.
 */
package com.renvirio.android.data.remote.model.liveStreaming

data class CreateLiveStreamParticipationStatus(
    val liveStreamId: String? = "",
    val status:Int?=0
)
