/*
 * Holds the specialist id and paging values for one programs request. It exposes the request as an
 * action state live data that runs in the view model scope on the main dispatcher.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.programs.getSpecialistPrograms.GetSpecialistProgramsResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class SpecialistProfileProgramsViewModel(
    val renvirioRepo: RenvirioRepository,
) : ViewModel() {
    var specialistId: String = ""
    var pageNumber: Int = 1
    var pageSize: Int = 20

    val getSpecialistPrograms =
        ActionStateLiveData<List<GetSpecialistProgramsResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
            // The lambda reads the fields when it runs, so callers set specialistId and pageNumber
            // before load(); pageSize stays 20 unless it is changed.
            renvirioRepo.getSpecialistPrograms(specialistId, pageNumber, pageSize)
        }
}
