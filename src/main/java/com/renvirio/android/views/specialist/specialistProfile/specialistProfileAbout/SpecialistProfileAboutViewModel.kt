/*
 * Holds the query parameters for one page of a specialist's contents, plus a loader that passes
 * them to the repository's getSpecialistContentsPaged. The fragment sets specialistId and
 * pageNumber before each load(), because the lambda reads these fields when it runs.
 */
package com.renvirio.android.views.specialist.specialistProfile.specialistProfileAbout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.specialist.GetSpecialistContentsPagedResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class SpecialistProfileAboutViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    var specialistId: String = ""
    var pageNumber: Int = 1
    /**
     * Only pageNumber changes between loads; each page requests 20 items.
     */
    var pageSize: Int = 20

    var getSpecialistContentsPaged =
        ActionStateLiveData<List<GetSpecialistContentsPagedResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
            return@ActionStateLiveData renvirioRepo.getSpecialistContentsPaged(
                specialistId,
                pageNumber,
                pageSize
            )
        }
}
