/*
 * Pairs a required id with an optional text, null by default.
 */
package com.renvirio.android.data.remote.model.video

data class GetAppointmentFeedbackTagsResponse(
    val id: String,
    val text: String? = null
)
