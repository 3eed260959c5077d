/*
 * Describes one upcoming specialist appointment; each property is nullable and can be reassigned.
 */
package com.renvirio.android.data.remote.model.specialist

data class UpcomingAppointmentResponse (
    var specialistId: String? ,
    var time: Int? ,
    var specialistPhotoUrl: String? ,
    var specialistType: String? ,
    var specialistUserName: String?

)
