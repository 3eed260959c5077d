/*
 * Keeps the request data for joining a video challenge and exposes two repository calls, each
 * wrapped in an ActionStateLiveData that uses the view model's scope with the main dispatcher.
 * Callers fill addUserToVideoChallengeRequest or requestBody first, because each block reads those
 * mutable fields only when it executes, not when the live data is built.
 */
package com.renvirio.android.views.challenges.challengesDetail.videoPhoto.joinVideoChallenge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.challenges.AddUserToVideoPhotoChallengeRequest
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

import okhttp3.RequestBody

class JoinChallengeSetVideoViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {


    /**
     * Stays null until a caller assigns the upload body; createVideoFile depends on it being set.
     */
    var requestBody: RequestBody? = null
    var addUserToVideoChallengeRequest = AddUserToVideoPhotoChallengeRequest()

    var addUserToVideoChallenge: ActionStateLiveData<AddChallengesResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.addUserToVideoChallenge(addUserToVideoChallengeRequest)
    }

    var createVideoFile: ActionStateLiveData<CreateMediaResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        // If requestBody is still null when this block runs, the !! throws instead of sending a
        // request.
        renvirioRepo.createVideoFile(requestBody!!)
    }
}
