/*
 * Wraps each lobby request to the repository in its own ActionStateLiveData, run in viewModelScope
 * on the main dispatcher. Each lambda reads the mutable fields when it runs, not when it is built,
 * so callers must set appointmentId, rating or videoCallId before starting the matching action.
 */
package com.renvirio.android.views.videoCall.ui.lobby

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.survey.GlobalResponse
import com.renvirio.android.data.remote.model.videoCall.CheckVideoCallApprovalResponse
import com.renvirio.android.data.remote.model.videoCall.VideoCallStartEndResponse
import com.renvirio.android.data.remote.model.videoCall.VideoCallTokenResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class LobbyViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    /**
     * Shared by the rating, token, start and approval-check requests.
     */
    var appointmentId: String = ""
    var rating: Int = 1

    var createAppointmentRating = ActionStateLiveData<String>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.createAppointmentRating(appointmentId, rating)
    }

    /**
     * Strips any ".beta" from the version string; "4.9.2" has none, so the token request sends
     * "4.9.2" unchanged.
     */
    val version = "4.9.2".replace(".beta", "")

    var getVideoCallToken = ActionStateLiveData<VideoCallTokenResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getVideoCallToken(appointmentId, version)
    }

    var startVideoCall = ActionStateLiveData<VideoCallStartEndResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.startVideoCall(appointmentId)
    }

    /**
     * Read only by endVideoCall; it stays empty until a caller assigns it.
     */
    var videoCallId: String = ""

    var endVideoCall = ActionStateLiveData<VideoCallStartEndResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.endVideoCall(videoCallId)
    }

    var checkVideoCallApproval = ActionStateLiveData<CheckVideoCallApprovalResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.checkVideoCallApproval(appointmentId)
    }

    var addUserVideoCallApproval = ActionStateLiveData<GlobalResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main) {
        // Passes no id from this model, so it ignores appointmentId.
        renvirioRepo.addUserVideoCallApproval()
    }

}
