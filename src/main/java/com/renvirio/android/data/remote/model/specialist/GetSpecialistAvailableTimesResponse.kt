/*
 * Describes one time slot, where only isSelected is mutable and it defaults to false.
 */
package com.renvirio.android.data.remote.model.specialist

data class GetSpecialistAvailableTimesResponse(
    val startTime: String?,
    val status: Int?,
    val time: String?,
    var isSelected: Boolean? = false,
)
