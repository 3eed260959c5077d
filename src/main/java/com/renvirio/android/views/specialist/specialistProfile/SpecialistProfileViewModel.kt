/*
 * Holds the inputs for a specialist profile screen and exposes four ActionStateLiveData actions,
 * each wrapping one RenvirioRepository call. Callers set the matching input fields first, because
 * each lambda reads the current field values when it runs, not when the ViewModel is built.
 */
package com.renvirio.android.views.specialist.specialistProfile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.specialist.AddClickLogRequestResponse
import com.renvirio.android.data.remote.model.specialist.CheckGhostUserAppointmentResponse
import com.renvirio.android.data.remote.model.specialist.GetSpecialistDetail
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class SpecialistProfileViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    var specialistId = ""
    var fromMarket = false
    var specialistUserId = ""
    var getSpecialistById: ActionStateLiveData<GetSpecialistDetail> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getSpecialistById(specialistId, fromMarket)
        }
    var checkConversation: ActionStateLiveData<CheckConversationResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            // Uses specialistUserId, not specialistId, so this field has to be set separately.
            renvirioRepo.checkConversation(specialistUserId)
        }

    var checkGhostUserAppointment: ActionStateLiveData<CheckGhostUserAppointmentResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.checkGhostUserAppointment(specialistId)
        }
    /**
     * Must be assigned before addClickLog's action runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var request: AddClickLogRequestResponse
    val addClickLog: ActionStateLiveData<AddClickLogRequestResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.addClickLog(request)
        }
}
