/*
 * Holds the inputs and three repository actions for rating a video call: loading appointment
 * information, loading feedback tags for a rating, and submitting feedback. Each action is an
 * ActionStateLiveData bound to the ViewModel's scope on the main dispatcher. Its lambda reads the
 * mutable fields below when it runs, so callers set them first.
 */
package com.renvirio.android.views.videoCall.ui.videoCallFeedback

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.feedback.CreateAppointmentFeedbackRequest
import com.renvirio.android.data.remote.model.video.GetAppointmentFeedbackTagsResponse
import com.renvirio.android.data.remote.model.video.GetAppointmentInformationResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class VideoCallFeedbackViewModel(
    val renvirioRepo: RenvirioRepository
) : ViewModel() {

    var rating: Int = 0
    var appointmentId: String = ""

    val getAppointmentInformation = ActionStateLiveData<GetAppointmentInformationResponse>(
        coroutineContext = viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getAppointmentInformation(appointmentId)
    }

    val getAppointmentFeedbackTags = ActionStateLiveData<List<GetAppointmentFeedbackTagsResponse>>(
        coroutineContext = viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        // The tags depend on the current rating, so the default 0 is sent if rating was never set.
        renvirioRepo.getAppointmentFeedbackTags(rating)
    }

    /**
     * Fill in or replace this before running createAppointmentFeedback.
     */
    var createAppointmentFeedbackRequest = CreateAppointmentFeedbackRequest()
    val createAppointmentFeedback = ActionStateLiveData<String>(
        coroutineContext = viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.createAppointmentFeedback(createAppointmentFeedbackRequest)
    }

}
