/*
 * Holds the query settings and four remote actions behind a paged sound list. Each
 * ActionStateLiveData wraps one repository call in a lambda that reads this object's mutable
 * fields when it runs, not when the object is built, so callers set pageNumber, mediaFilter,
 * mediaContentId or type before the action runs. All four are given the view model's coroutine
 * context plus the main dispatcher.
 */
package com.renvirio.android.views.improve.soundList.viewPagerPages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.model.video.GetMediaContentResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.MediaContentEnum
import com.renvirio.android.helpers.enums.MediaFilterEnum

import kotlinx.coroutines.Dispatchers

class SoundListViewPagerViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Used only by getShareUrl, where it is passed along with mediaContentId.
     */
    var type: Int = 0
    val filterType: String = MediaContentEnum.Sound.value
    var pageNumber: Int = 1
    var pageSize: Int = 20
    val searchText: String = ""
    /**
     * Shared by the like, save and share actions, which all act on whichever id is set here when
     * they run.
     */
    var mediaContentId: String = ""
    var mediaFilter: String = MediaFilterEnum.All.value

    /**
     * Pages start at 1 with 20 items each, and filterType is fixed to the Sound value.
     */
    val getMediaContentsPagedBySearch = ActionStateLiveData<List<GetMediaContentResponse?>>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getMediaContentsPagedBySearch(
            filterType,
            pageNumber,
            pageSize,
            searchText,
            mediaFilter
        )
    }

    val likeMediaContent = ActionStateLiveData<GetMediaContentResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) { renvirioRepo.likeMediaContent(mediaContentId) }

    val saveMediaContent = ActionStateLiveData<GetMediaContentResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) { renvirioRepo.saveMediaContent(mediaContentId) }

    val getShareUrl = ActionStateLiveData<GetShareUrlResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) { renvirioRepo.getShareUrl(type, mediaContentId) }
}
