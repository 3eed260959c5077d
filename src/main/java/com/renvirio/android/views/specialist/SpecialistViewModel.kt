/*
 * Holds the paging state for the specialists list. getSpecialists calls the repository with
 * whatever pageNumber and pageSize hold when load() runs, on the main dispatcher within
 * viewModelScope.
 */
package com.renvirio.android.views.specialist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.specialist.GetSpecialistResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class SpecialistViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    /**
     * Written by the fragment before each load. It starts at page 1, with 20 items per page.
     */
    var pageNumber: Int = 1
    var pageSize: Int = 20

    val getSpecialists: ActionStateLiveData<List<GetSpecialistResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getSpecialists(pageNumber, pageSize)
        }
}
