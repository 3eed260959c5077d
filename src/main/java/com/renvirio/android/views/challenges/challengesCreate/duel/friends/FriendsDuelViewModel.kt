/*
 * Holds paging and filter state plus two live-data loaders that fetch user lists from the
 * repository, one a plain listing and one a text search.
 */
package com.renvirio.android.views.challenges.challengesCreate.duel.friends

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class FriendsDuelViewModel(renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Both fetch lambdas read these fields when they run, not when they are built, so set them
     * before a load starts.
     */
    var filterType: Int = 0
    var pageNumber: Int = 1
    var pageSize: Int = 20
    var getUserList: ActionStateLiveData<List<UsersResponse>> = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = { renvirioRepo.getUserList( filterType,pageNumber,pageSize)}
    )


    var searchText: String = ""
    /**
     * Passes searchText first and filterType last, unlike the argument order of getUserList.
     */
    var searchGetUserList: ActionStateLiveData<List<UsersResponse>> = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = { renvirioRepo.searchGetUserList(searchText,pageNumber,pageSize,filterType)}
    )
}
