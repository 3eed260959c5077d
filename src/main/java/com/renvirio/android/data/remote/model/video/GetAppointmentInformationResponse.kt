/*
 * Holds an appointment's start and end times, kept as unparsed strings, and a photo URL.
 */
package com.renvirio.android.data.remote.model.video

data class GetAppointmentInformationResponse(
    val endTime: String,
    val photoUrl: String,
    val startTime: String
)
