/*
 * Holds the paging, search and target-user state for the persons filter screen and wraps four
 * repository calls in ActionStateLiveData. Each lambda reads the mutable fields when it executes,
 * so callers must set filterType, page numbers, searchText or friendId before the matching action
 * runs.
 */
package com.renvirio.android.views.persons.personsFilter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.ContentFilterEnum
import kotlinx.coroutines.Dispatchers

class PersonsFilterViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    var filterType = ContentFilterEnum.NOFILTER.value
    var pageNumber = 1
    /**
     * getUserList pages with pageNumber and searchGetUserList with pageNumberSearch, while both
     * share pageSize and filterType.
     */
    var pageNumberSearch = 1
    var pageSize = 20
    var searchText = ""

    var getUserList = ActionStateLiveData<List<UsersResponse>>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getUserList(filterType, pageNumber, pageSize)
    }

    var searchGetUserList = ActionStateLiveData<List<UsersResponse>>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.searchGetUserList(searchText, pageNumberSearch, pageSize, filterType)
    }
    /**
     * Shared by followUser and checkConversation, so both act on whichever id was set last.
     */
    var friendId: String = ""
    /**
     * Unlike the other three, this one uses viewModelScope's context without adding
     * Dispatchers.Main.
     */
    val followUser = ActionStateLiveData<UsersResponse?>(
        viewModelScope.coroutineContext
    ) {
        renvirioRepo.followUsers(friendId)
    }

    var checkConversation = ActionStateLiveData<CheckConversationResponse?>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.checkConversation(friendId)
    }
}
