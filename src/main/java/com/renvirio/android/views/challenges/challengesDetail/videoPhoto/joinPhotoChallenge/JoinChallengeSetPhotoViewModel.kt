/*
 * Wraps two repository calls for joining a photo challenge: one uploads a media part and one adds
 * the user to the challenge. Each block reads its input field when it runs, not when it is built,
 * so callers assign the field before that action runs.
 */
package com.renvirio.android.views.challenges.challengesDetail.videoPhoto.joinPhotoChallenge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.challenges.AddUserToVideoPhotoChallengeRequest
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody

class JoinChallengeSetPhotoViewModel(val renvirioRepo:RenvirioRepository):ViewModel() {
    var addUserToPhotoChallengeRequest: AddUserToVideoPhotoChallengeRequest = AddUserToVideoPhotoChallengeRequest()
    var addUserToPhotoChallenge: ActionStateLiveData<AddChallengesResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main){
            // Sends whatever request object the field holds at run time, so later reassignments
            // take effect.
            renvirioRepo.addUserToPhotoChallenge(addUserToPhotoChallengeRequest)
        }


    /**
     * Must be non-null before createMediaFile's block runs, because the !! throws
     * NullPointerException on null.
     */
    var requestBody: MultipartBody.Part? = null
    var createMediaFile: ActionStateLiveData<CreateMediaResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main){
            renvirioRepo.createMediaFile(requestBody!!)
        }
}
