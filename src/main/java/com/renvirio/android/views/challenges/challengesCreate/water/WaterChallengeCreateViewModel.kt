/*
 * Exposes four repository calls for creating a water challenge as ActionStateLiveData actions,
 * each reading its input from a mutable field of this view model when its block runs, so callers
 * set suggestionId, requestBody or createChallengeRequest before starting the matching action.
 */
package com.renvirio.android.views.challenges.challengesCreate.water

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

class WaterChallengeCreateViewModel(val renvirioRepo: RenvirioRepository) : ViewModel(){

    var suggestionId = ""
    /**
     * Read by createMediaFile; running that block before assigning this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestBody: MultipartBody.Part
    lateinit var createChallengeRequest: CreateChallengeEventRequest

    /**
     * The context combines viewModelScope's job with Dispatchers.Main, which replaces any
     * dispatcher already in it.
     */
    val getChallengeSuggestion = ActionStateLiveData<GetSuggestionsResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getChallengeSuggestion(suggestionId)
    }

    val getInviteItems = ActionStateLiveData<List<GetInviteItemsResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getInviteItems()
    }

    /**
     * Passes createChallengeRequest, which must be assigned first, like requestBody.
     */
    val createWaterChallenge = ActionStateLiveData<CreateChallengeEventRequest>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.createWaterChallenge(createChallengeRequest)
    }

    var createMediaFile : ActionStateLiveData<CreateMediaResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main){
        renvirioRepo.createMediaFile(requestBody)
    }

}
