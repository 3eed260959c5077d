/*
 * Holds the paging, filter and search settings for picking users to challenge, and two repository
 * actions that read those settings when their blocks run.
 */
package com.renvirio.android.views.duel.duelCreateViewPager.duelViewPagerPages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class FriendListDuelViewPagerViewModel(
    val renvirioRepo: RenvirioRepository
) : ViewModel() {

    var filterType = 0
    var pageNumber = 1
    /**
     * Paging starts at page 1 with 20 users per page; callers change pageNumber to move between
     * pages.
     */
    var pageSize = 20

    var searchText = ""

    var getUsersForChallenge = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getUsersForChallenge(filterType, pageNumber, pageSize)
    }

    var searchUsersForChallenge = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        // The search request takes filterType as its last argument, while the plain listing above
        // takes it first.
        renvirioRepo.searchUsersForChallenge(searchText, pageNumber, pageSize, filterType)
    }

}
