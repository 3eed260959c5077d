/*
 * Holds the paging, filter, search and invite parameters, and exposes three ActionStateLiveData
 * actions that call the repository. Each action's lambda reads these mutable fields at the time it
 * runs, so callers set the fields first and then trigger the matching action.
 */
package com.renvirio.android.views.clubs.clubsInvite.clubFriendsListViewPager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.clubs.ClubInviteRequest
import com.renvirio.android.data.remote.model.survey.GlobalResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class ClubFriendListViewPagerViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    var filterType = 0
    /**
     * pageNumber and pageSize are shared by the plain list call and the search call, so changing
     * them for one affects the other.
     */
    var pageNumber = 1
    var pageSize = 20
    /**
     * The context is viewModelScope's context with Dispatchers.Main as its dispatcher.
     */
    val getUserList: ActionStateLiveData<List<UsersResponse>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getUserList(
            filterType = filterType,
            pageNumber = pageNumber, pageSize = pageSize
        )
    }
    /**
     * Only searchGetUserList reads searchText; getUserList ignores it.
     */
    var searchText = ""
    val searchGetUserList: ActionStateLiveData<List<UsersResponse>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.searchGetUserList(
            searchText = searchText,
            pageNumber = pageNumber,
            pageSize = pageSize,
            filterType = filterType
        )
    }
    /**
     * The request starts empty and is sent as it stands when inviteUsersToGroup runs.
     */
    var clubInviteRequest = ClubInviteRequest()
    var inviteUsersToGroup: ActionStateLiveData<GlobalResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.inviteUsersToGroup(clubInviteRequest)
    }
}
