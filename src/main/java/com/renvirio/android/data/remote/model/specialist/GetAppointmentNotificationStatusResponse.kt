/*
 * Holds a single mutable status flag that defaults to true when omitted.
 */
package com.renvirio.android.data.remote.model.specialist

data class GetAppointmentNotificationStatusResponse(
    var status: Boolean = true
)
