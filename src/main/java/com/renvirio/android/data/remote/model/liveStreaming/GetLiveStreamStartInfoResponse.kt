/*
 * Holds a participant type, start status and start time; each is nullable and has no default.
 */
package com.renvirio.android.data.remote.model.liveStreaming

data class GetLiveStreamStartInfoResponse(
    val participantType:Int?,
    val startStatus:Int?,
    val startTime:String?
)
