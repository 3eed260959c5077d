/*
 * Permitted and used appointment counts for one specialist type, each possibly null.
 */
package com.renvirio.android.data.remote.model.appointmentLimits

data class AppointmentLimitsResponse(
    val permittedCount: Int?,
    val specialistType: String?,
    val usedCount: Int?
)
