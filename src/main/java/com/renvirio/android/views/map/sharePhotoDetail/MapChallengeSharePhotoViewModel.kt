/*
 * Wraps two repository calls, a media upload and adding an image to a route, as
 * ActionStateLiveData actions tied to the view model's scope on the Main dispatcher.
 */
package com.renvirio.android.views.map.sharePhotoDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.challenges.map.AddImageToRouteRequestResponse
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

import okhttp3.MultipartBody

class MapChallengeSharePhotoViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    /**
     * Must be set before the createMediaFile block runs, since that block reads it with !! and a
     * null throws NullPointerException.
     */
    var requestBody: MultipartBody.Part? = null
    /**
     * Likewise must be set before the addImageToRoute block runs.
     */
    var request: AddImageToRouteRequestResponse? = null

    val createMediaFile = ActionStateLiveData<CreateMediaResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) { renvirioRepo.createMediaFile(requestBody!!) }

    val addImageToRoute = ActionStateLiveData<AddImageToRouteRequestResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) { renvirioRepo.addImageToRoute(request!!) }
}
