/*
 * Backs the video-sharing step with two repository calls wrapped in ActionStateLiveData: uploading
 * the video as a raw RequestBody and adding the user to the video challenge. Both lambdas capture
 * this instance, so each run uses whatever requestBody or addUserToVideoChallengeRequest holds at
 * that moment.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.photoVideoShare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.challenges.AddUserToVideoPhotoChallengeRequest
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

import okhttp3.RequestBody

class VideoShareViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    var requestBody : RequestBody? = null
    var createVideoFile : ActionStateLiveData<CreateMediaResponse>

    var addUserToVideoChallenge : ActionStateLiveData<AddChallengesResponse>
    var addUserToVideoChallengeRequest : AddUserToVideoPhotoChallengeRequest = AddUserToVideoPhotoChallengeRequest()

    init {
        // viewModelScope's job ends when the ViewModel is cleared, and the added Dispatchers.Main
        // overrides that scope's own dispatcher.
        addUserToVideoChallenge =
            ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
                renvirioRepo.addUserToVideoChallenge(addUserToVideoChallengeRequest)
            }
        createVideoFile =
            ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
                // requestBody must be assigned before this runs, or the !! throws
                // NullPointerException.
                renvirioRepo.createVideoFile(requestBody!!)
            }
    }

}
