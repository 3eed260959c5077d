/*
 * Holds one step's process ID, numeric step value and start and end dates as strings, every field
 * nullable.
 */
package com.renvirio.android.data.remote.model.programs.getSpecialistPrograms

data class UserProgramsStepProcesses(
    val participantProcessId: String?,
    val stepValue: Int?,
    val startDate: String?,
    val endDate: String?
)
