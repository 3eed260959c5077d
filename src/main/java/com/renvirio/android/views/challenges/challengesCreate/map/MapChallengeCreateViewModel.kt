/*
 * Holds the map challenge screen's network actions. Each one is an ActionStateLiveData that wraps
 * a RenvirioRepository call and runs in the view model's coroutine context on the main dispatcher.
 * Each call block reads its input field (suggestionId, requestBody or createMapChallengeRequest)
 * when the block runs, so callers must set that field before they trigger the action.
 */
package com.renvirio.android.views.challenges.challengesCreate.map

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

class MapChallengeCreateViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Starts out empty, and the suggestion call sends whatever value the field holds when the call
     * runs.
     */
    var suggestionId : String = ""
    /**
     * Must be set before createMediaFile runs. Reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  requestBody : MultipartBody.Part
    /**
     * Must be set before createMapChallenge runs. Reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var  createMapChallengeRequest : CreateChallengeEventRequest

    /**
     * The context combines viewModelScope's job with Dispatchers.Main, which ties the work to the
     * view model's lifetime.
     */
    val getChallengeSuggestion: ActionStateLiveData<GetSuggestionsResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getChallengeSuggestion(suggestionId)
        }

    val getInviteItems: ActionStateLiveData<List<GetInviteItemsResponse>> =
        ActionStateLiveData(
            viewModelScope.coroutineContext + Dispatchers.Main
        ) {
            renvirioRepo.getInviteItems()
        }

    /**
     * This is a var, unlike the other actions, so it can be replaced.
     */
    var createMediaFile: ActionStateLiveData<CreateMediaResponse> =
        ActionStateLiveData(
            viewModelScope.coroutineContext + Dispatchers.Main
        ) {
            renvirioRepo.createMediaFile(requestBody = requestBody)
        }

    val createMapChallenge: ActionStateLiveData<CreateChallengeEventRequest> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.createMapChallenge(createMapChallengeRequest)
        }
}
