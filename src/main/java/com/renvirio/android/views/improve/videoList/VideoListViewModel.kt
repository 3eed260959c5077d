/*
 * Holds the video list screen's paging and filter settings and exposes one observable load of
 * media content through the repository. The load block reads pageNumber, pageSize, searchText and
 * mediaFilter each time it runs, so values changed before a load apply to that load.
 */
package com.renvirio.android.views.improve.videoList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.video.GetMediaContentResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.MediaContentEnum
import com.renvirio.android.helpers.enums.MediaFilterEnum
import kotlinx.coroutines.Dispatchers

class VideoListViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    val filterType = MediaContentEnum.Video.value
    var pageNumber = 1
    var pageSize = 20
    var searchText = ""
    var mediaFilter = MediaFilterEnum.All.value

    /**
     * The request always uses the video content type from filterType, and the passed coroutine
     * context runs the block on the main dispatcher inside viewModelScope.
     */
    val getMediaContentsPagedBySearch: ActionStateLiveData<List<GetMediaContentResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getMediaContentsPagedBySearch(
            filterType,
            pageNumber = pageNumber,
            pageSize = pageSize,
            searchText = searchText,
            mediaFilter = mediaFilter
        )
    }
}
