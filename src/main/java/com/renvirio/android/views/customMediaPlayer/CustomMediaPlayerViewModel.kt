/*
 * Holds the current media id, phase id, share type and last viewed second, and exposes one
 * ActionStateLiveData per repository call. Each action's lambda reads these fields when it runs,
 * so callers must set them before starting an action. Every action runs in viewModelScope's
 * context combined with the Main dispatcher.
 */
package com.renvirio.android.views.customMediaPlayer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.model.video.GetMediaContentResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class CustomMediaPlayerViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Empty until the screen sets it; every action below sends this id.
     */
    var mediaContentId: String = ""
    var phaseId: String? = null
    var type : Int = 0
    var lastViewedSecond = 0

    /**
     * Sends phaseId, which may be null.
     */
    val getMediaContentDetail = ActionStateLiveData<GetMediaContentResponse>(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getMediaContentDetail(mediaContentId, phaseId) }
    val likeMediaContent = ActionStateLiveData<GetMediaContentResponse>(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.likeMediaContent(mediaContentId) }
    val saveMediaContent = ActionStateLiveData<GetMediaContentResponse>(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.saveMediaContent(mediaContentId) }
    /**
     * Sends lastViewedSecond as it is when the action runs, so it must be updated first.
     */
    val saveMediaLastViewedSecond = ActionStateLiveData<String>(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.saveMediaLastViewedSecond(mediaContentId,lastViewedSecond) }

    //getShareUrlResponse
    var getShareUrl = ActionStateLiveData<GetShareUrlResponse>(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getShareUrl(type, mediaContentId) }

}
