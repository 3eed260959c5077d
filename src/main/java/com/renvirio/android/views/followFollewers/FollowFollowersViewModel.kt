/*
 * Holds the query parameters and loaders for a user's followers and followings lists, and for
 * following or messaging another user. Each loader calls the repository with whatever field values
 * are current when it runs.
 */
package com.renvirio.android.views.followFollewers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class FollowFollowersViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    var userId = ""
    var pageNumber = 1
    var pageSize = 20
    /**
     * This block reads userId, pageNumber and pageSize when it runs, not when it is created, so
     * set them before triggering it; getFollowings uses the same three fields.
     */
    var getFollowers = ActionStateLiveData<List<UsersResponse?>?>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getFollowers(userId, pageNumber, pageSize)
    }
    var getFollowings = ActionStateLiveData<List<UsersResponse?>?>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getFollowings(userId, pageNumber, pageSize)
    }

    /**
     * followUser and checkConversation both read this id, so assign it before starting either.
     */
    var friendId = ""
    val followUser = ActionStateLiveData<UsersResponse?>(viewModelScope.coroutineContext) {
        renvirioRepo.followUsers(friendId)
    }
    var checkConversation = ActionStateLiveData<CheckConversationResponse?>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.checkConversation(friendId)
    }
}
