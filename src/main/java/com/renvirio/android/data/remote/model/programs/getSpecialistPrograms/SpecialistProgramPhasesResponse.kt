/*
 * Groups a program's phases with a completion percent, completed phase count and current phase,
 * all nullable.
 */
package com.renvirio.android.data.remote.model.programs.getSpecialistPrograms

data class SpecialistProgramPhasesResponse(
    val percent: Int?,
    val completedPhaseCount: Int?,
    val phases: List<Phase>?,
    val currentPhase: Phase?
)
