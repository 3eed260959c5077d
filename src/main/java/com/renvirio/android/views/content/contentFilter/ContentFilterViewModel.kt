/*
 * Holds the paging, filter and search state for a content list, and exposes two loaders that call
 * the repository with it: one for the filtered list and one for search results. Each loader lambda
 * reads these fields when it runs rather than when it is built, so callers must set them before a
 * load starts.
 */
package com.renvirio.android.views.content.contentFilter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.getContent.GetContentResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.ContentFilterEnum

import kotlinx.coroutines.Dispatchers

class ContentFilterViewModel (val renvirioRepo : RenvirioRepository) : ViewModel() {
    var filterType  = ContentFilterEnum.NOFILTER.value
    var pageNumber = 1
    /**
     * Search results use their own page counter, separate from pageNumber.
     */
    var pageNumberSearch = 1
    var pageSize = 20
    var searchText = "";
    var getCompanyContents: ActionStateLiveData<List<GetContentResponse>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getCompanyContents(filterType, pageNumber, pageSize)
    }

    var getCompanyContentsSearch: ActionStateLiveData<List<GetContentResponse>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getCompanySearch(searchText, pageNumberSearch, pageSize, filterType)
    }

}
