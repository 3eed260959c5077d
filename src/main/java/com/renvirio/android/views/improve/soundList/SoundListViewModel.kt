/*
 * Holds the search and paging state for a sound list. It exposes two ActionStateLiveData actions
 * that read this state inside their lambdas: one fetches a page of sound media contents, and the
 * other saves one media content by id.
 */
package com.renvirio.android.views.improve.soundList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.video.GetMediaContentResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.MediaContentEnum
import com.renvirio.android.helpers.enums.MediaFilterEnum

import kotlinx.coroutines.Dispatchers

class SoundListViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    val filterType:String = MediaContentEnum.Sound.value
    var pageNumber:Int = 1
    var pageSize:Int = 20
    var searchText:String = ""
    var mediaFilter:String = MediaFilterEnum.All.value
    var mediaContentId:String = ""


    /**
     * The lambda reads pageNumber, pageSize, searchText and mediaFilter through the view model
     * when it runs, so set them before triggering a fetch.
     */
    val getMediaContentsPagedBySearch: ActionStateLiveData<List<GetMediaContentResponse>> = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getMediaContentsPagedBySearch(filterType,pageNumber,pageSize,searchText,mediaFilter) }

    /**
     * The lambda reads mediaContentId when it runs, so set the id first.
     */
    val saveMediaContent: ActionStateLiveData<GetMediaContentResponse> = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.saveMediaContent(mediaContentId) }

}
