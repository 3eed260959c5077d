/*
 * Holds the paging, filter and search values and three ActionStateLiveData loaders for the
 * new-message screen. Each loader's lambda reads these mutable fields when it is invoked, not when
 * it is built. Callers must therefore set filterType, pageNumber, pageSize, searchText or userId
 * before starting the matching load.
 */
package com.renvirio.android.views.message.newMessage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.ContentFilterEnum
import kotlinx.coroutines.Dispatchers

class NewMessageViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    var filterType = ContentFilterEnum.NOFILTER.value
    var pageNumber = 1
    var pageSize = 20
    var searchText = ""

    /**
     * The context given to each loader is viewModelScope's context with Dispatchers.Main added,
     * which replaces any dispatcher already in it.
     */
    var getUserList: ActionStateLiveData<List<UsersResponse>> =
        ActionStateLiveData(
            viewModelScope.coroutineContext + Dispatchers.Main
        ) { renvirioRepo.getUserList(filterType, pageNumber, pageSize) }

    var searchGetUserList: ActionStateLiveData<List<UsersResponse>> =
        ActionStateLiveData(
            viewModelScope.coroutineContext + Dispatchers.Main
        ) { renvirioRepo.searchGetUserList(searchText, pageNumber, pageSize, filterType) }

    /**
     * Starts empty, so checkConversation sends an empty id unless a caller sets userId first.
     */
    var userId = ""
    var checkConversation: ActionStateLiveData<CheckConversationResponse> =
        ActionStateLiveData(
            viewModelScope.coroutineContext + Dispatchers.Main
        ) { renvirioRepo.checkConversation(userId) }
}
