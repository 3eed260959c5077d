/*
 * Wraps a list of UserProgramsStepProcesses entries; the list itself is non-null.
 */
package com.renvirio.android.data.remote.model.programs.getSpecialistPrograms

data class SetPhaseStepDataResponse(
    val userProgramsStepProcesses: List<UserProgramsStepProcesses>
)
