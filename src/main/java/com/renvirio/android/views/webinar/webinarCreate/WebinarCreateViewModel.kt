/*
 * Exposes four repository calls for creating a webinar, each wrapped in an ActionStateLiveData:
 * fetching an event suggestion, creating the webinar, uploading a media file and loading invite
 * items. Each wrapped lambda reads its input property when it runs, not when it is built, so
 * callers assign the input before starting the action.
 */
package com.renvirio.android.views.webinar.webinarCreate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.challenges.GetSuggestionsResponse
import com.renvirio.android.data.remote.model.challenges.friends.GetInviteItemsResponse
import com.renvirio.android.data.remote.model.events.CreateChallengeEventRequest
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

import okhttp3.MultipartBody

class WebinarCreateViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    var suggestionId = ""
    /**
     * Adding Dispatchers.Main to viewModelScope's context keeps that scope's Job, tying the work
     * to this ViewModel's lifetime, and sets Main as the dispatcher.
     */
    val getEventSuggestion =
        ActionStateLiveData<GetSuggestionsResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getEventSuggestion(
                suggestionId = suggestionId
            )
        }

    var eventRequest = CreateChallengeEventRequest()
    val createWebinar =
        ActionStateLiveData<CreateChallengeEventRequest>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.createWebinar(
                eventRequest = eventRequest
            )
        }

    /**
     * If this is read before it is assigned, Kotlin throws UninitializedPropertyAccessException,
     * so assign it before createMediaFile's lambda runs.
     */
    lateinit var requestBody: MultipartBody.Part
    val createMediaFile =
        ActionStateLiveData<CreateMediaResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.createMediaFile(
                requestBody = requestBody
            )
        }

    /**
     * Takes no input property, so it can run without any setup.
     */
    val getInviteItems =
        ActionStateLiveData<List<GetInviteItemsResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getInviteItems()
        }

}
