/*
 * Holds a participant type, room SID and token for a live stream; all three are nullable.
 */
package com.renvirio.android.data.remote.model.liveStreaming

data class LiveStreamResponse(
    val participantType:Int?,
    val roomSid:String?,
    val token:String?
)
