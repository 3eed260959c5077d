/*
 * Holds the program id and the rating for the success popup. createProgramRating sends both to the
 * repository when load() runs, so the popup sets them first.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class SpecialistProgramSuccessViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    var programId: String = ""
    var rate: Int = 0

    val createProgramRating: ActionStateLiveData<Boolean> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getCreateProgramRating(programId, rate)
        }
}
