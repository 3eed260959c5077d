/*
 * Holds one video call's id, start, end and creation times, and nullable appointment id.
 */
package com.renvirio.android.data.remote.model.videoCall

data class VideoCallStartEndResponse(
    val callEndTime: String,
    val callStartTime: String,
    val createdTime: String,
    val id: String,
    val specialistAppointmentId: String?
)
