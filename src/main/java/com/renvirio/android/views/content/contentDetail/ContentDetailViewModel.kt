/*
 * Keeps the content id, phase id and type for a detail screen and exposes four repository calls
 * (fetch content, like, save, get share URL). Each call is wrapped in an ActionStateLiveData built
 * on the view model's coroutine context plus the Main dispatcher.
 */
package com.renvirio.android.views.content.contentDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.getContent.GetContentResponse
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class ContentDetailViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    /**
     * Each lambda below reads this field when it runs, not when it is created, so assign it before
     * any action runs.
     */
    var contentId:String = ""
    /**
     * Only the fetch call reads this; null is passed on unchanged.
     */
    var phaseId:String? = null
    /**
     * Only the share URL call reads this.
     */
    var type:Int = 0

    val getContentById = ActionStateLiveData<GetContentResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getContentById(contentId,phaseId)
    }

    val likeContent = ActionStateLiveData<GetContentResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getLikeContent(contentId)
    }

    val saveContent = ActionStateLiveData<GetContentResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getSaveContent(contentId)
    }

    val getShareUrl = ActionStateLiveData<GetShareUrlResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getShareUrl(type,contentId)
    }
}
