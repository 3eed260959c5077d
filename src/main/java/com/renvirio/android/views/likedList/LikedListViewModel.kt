/*
 * Holds the inputs for three repository calls and exposes each call as an ActionStateLiveData
 * bound to viewModelScope's coroutine context.
 */
package com.renvirio.android.views.likedList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class LikedListViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Paging inputs for getMessageLikers; the block reads them each time it runs, so changing them
     * before the next run changes the page requested.
     */
    var pageNumber = 1
    var pageSize = 20
    var friendId=""


    /**
     * Unlike the two below, this uses viewModelScope's context without adding Dispatchers.Main;
     * friendId is read when the block runs, so it must be set first.
     */
    val followUser: ActionStateLiveData<UsersResponse> = ActionStateLiveData(viewModelScope.coroutineContext) {
        renvirioRepo.followUsers(friendId)
    }
    val checkConversation: ActionStateLiveData<CheckConversationResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.checkConversation(friendId)
        }
    /**
     * Read by getMessageLikers when its block runs, not at construction.
     */
    var messageId=""
    val getMessageLikers: ActionStateLiveData<List<UsersResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getMessageLikers(messageId, pageNumber, pageSize)
        }




}
