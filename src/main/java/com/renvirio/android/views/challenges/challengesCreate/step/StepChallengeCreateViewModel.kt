/*
 * Holds the inputs and server calls for creating a step challenge. Each public action is an
 * ActionStateLiveData bound to the view model's scope on the main dispatcher, and its block calls
 * one RenvirioRepository method. The block reads its input from a mutable field when it runs, not
 * when it is built, so callers must set that field first.
 */
package com.renvirio.android.views.challenges.challengesCreate.step

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.events.CreateChallengeEventRequest
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

import okhttp3.MultipartBody

class StepChallengeCreateViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Read inside the getChallengeSuggestion block when that block runs, so assign it before
     * triggering the action.
     */
    var suggestionId: String = ""

    val getChallengeSuggestion =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getChallengeSuggestion(suggestionId)
        }

    val getInviteItems =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getInviteItems()
        }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so the
     * createStepChallenge block fails unless a request is set first.
     */
    lateinit var createStepChallengeRequest: CreateChallengeEventRequest
    val createStepChallenge =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.createStepChallenge(createStepChallengeRequest)
        }

    /**
     * Same rule as the request above: the createMediaFile block reads this part when it runs.
     */
    lateinit var requestBody: MultipartBody.Part
    var createMediaFile: ActionStateLiveData<CreateMediaResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.createMediaFile(requestBody)
        }
}
