/*
 * Wraps a mutable list of phase-step entries to be sent in a request.
 */
package com.renvirio.android.data.remote.model.programs

import com.renvirio.android.data.remote.model.programs.getSpecialistPrograms.GetMyActivePhaseStepsDateResponse

data class SetPhaseStepDataRequest(var userProgramsStepProcesses: ArrayList<GetMyActivePhaseStepsDateResponse>) {
    /**
     * The no-argument constructor starts with an empty list.
     */
    constructor() : this(arrayListOf())
}
