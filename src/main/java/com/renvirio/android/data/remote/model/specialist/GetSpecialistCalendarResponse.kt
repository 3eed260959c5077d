/*
 * Holds one calendar date and whether it is available, both mutable and nullable.
 */
package com.renvirio.android.data.remote.model.specialist

data class GetSpecialistCalendarResponse(
    var date: String?,
    var isAvailable: Boolean?
)
