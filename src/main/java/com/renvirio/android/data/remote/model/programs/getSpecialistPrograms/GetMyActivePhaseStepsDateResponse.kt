/*
 * Holds one step's nullable process id, step value, and start and end dates as strings.
 */
package com.renvirio.android.data.remote.model.programs.getSpecialistPrograms

data class GetMyActivePhaseStepsDateResponse(
    var participantProcessId:String? = null,
    var stepValue:Int? =null,
    var startDate:String? = null,
    var endDate:String? = null
)
