/*
 * Exposes a specialist program screen's remote actions as ActionStateLiveData objects, each built
 * with viewModelScope's context plus the main dispatcher. Each action's lambda reads this view
 * model's mutable fields when it runs. Callers therefore set programId, the mood values or request
 * before triggering the matching action.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.gamification.DailyMoodResponse
import com.renvirio.android.data.remote.model.profile.AddUserWaterData
import com.renvirio.android.data.remote.model.profile.UserWaterInformation
import com.renvirio.android.data.remote.model.programs.ProgramHeaderAddResponse
import com.renvirio.android.data.remote.model.programs.getSpecialistPrograms.SpecialistProgramPhasesResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class SpecialistProgramDetailViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Read by the header, join, phases and leave actions at call time, so it must be set before
     * any of them is triggered.
     */
    var programId: String = ""
    val getProgramHeader: ActionStateLiveData<ProgramHeaderAddResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getProgramHeader(programId)
        }
    val addUserToProgram: ActionStateLiveData<ProgramHeaderAddResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.addUserToProgram(programId)
        }

    val getSpecialistProgramPhases: ActionStateLiveData<SpecialistProgramPhasesResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getSpecialistProgramPhases(programId)
        }

    /**
     * createDailyMood reads this value and moodValue together, and both stay 0 until a caller sets
     * them.
     */
    var dailyMoodType: Int = 0
    var moodValue: Int = 0

    val createDailyMood: ActionStateLiveData<DailyMoodResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.createDailyMood(dailyMoodType, moodValue)
        }

    /**
     * addUserWaterData must not run before this is assigned, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var request: AddUserWaterData

    val addUserWaterData: ActionStateLiveData<List<UserWaterInformation>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.addUserWaterData(request)
        }

    /**
     * Uses the same programId field as the header and join actions.
     */
    val leaveProgram: ActionStateLiveData<ProgramHeaderAddResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.leaveProgram(programId)
        }

}
