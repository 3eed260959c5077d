/*
 * Exposes the server calls for creating a photo or video challenge as ActionStateLiveData holders,
 * each wrapping one repository call. Callers set the mutable input fields first and then trigger
 * the matching holder, because each lambda reads its field's current value only when it runs.
 */
package com.renvirio.android.views.challenges.challengesCreate.media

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
import okhttp3.RequestBody

class MediaChallengeCreateViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    var suggestionId:String = ""
    /**
     * Accessing a lateinit property before assignment throws UninitializedPropertyAccessException,
     * so this must be set before createVideoChallenge or createPhotoChallenge runs.
     */
    lateinit var mediaChallengeRequest: CreateChallengeEventRequest
    lateinit var requestBody: MultipartBody.Part
    lateinit var requestBodyVideo: RequestBody
    /**
     * The combined context keeps viewModelScope's Job but uses the Main dispatcher.
     */
    val getChallengeSuggestion = ActionStateLiveData<GetSuggestionsResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getChallengeSuggestion(suggestionId)
    }

    val getInviteItems = ActionStateLiveData<List<GetInviteItemsResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getInviteItems()
    }

    /**
     * The video and photo holders send the same shared request, so whichever is set last is used.
     */
    var createVideoChallenge:ActionStateLiveData<CreateChallengeEventRequest> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.createVideoChallenge(mediaChallengeRequest)
    }

    var createPhotoChallenge:ActionStateLiveData<CreateChallengeEventRequest> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.createPhotoChallenge(mediaChallengeRequest)
    }

    var createMediaFile:ActionStateLiveData<CreateMediaResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.createMediaFile(requestBody)
    }
    /**
     * Unlike createMediaFile, which sends a multipart part, this sends a raw RequestBody from
     * requestBodyVideo.
     */
    var createVideoFile:ActionStateLiveData<CreateMediaResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.createVideoFile(requestBodyVideo)
    }
}
