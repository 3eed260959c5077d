/*
 * Describes one program phase: its action id and type, status, text, media, target and value
 * numbers, duration and appointment date, all nullable.
 */
package com.renvirio.android.data.remote.model.programs.getSpecialistPrograms

data class Phase(
    val actionId: String?,
    val actionType: Int?,
    val description: String?,
    val id: String?,
    val phaseStatusType: Int?,
    val title: String?,
    val mediaUrl: String?,
    val target:Int?,
    val value:Int?,
    val duration: Int?,
    val appointmentDate: String?
)
