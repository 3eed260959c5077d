/*
 * Exposes an event's participant list, following a user and checking for a conversation, each as
 * an ActionStateLiveData wrapping one repository call; its lambdas read the mutable fields when
 * invoked, so callers set those fields first.
 */
package com.renvirio.android.views.events.eventsDetails.participants

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class EventParticipantsListViewModel(
    val renvirioRepo: RenvirioRepository
) : ViewModel() {
    var eventId: String = ""
    var userId: String = ""
    var pageNumber: Int = 1
    var pageSize: Int = 20
    var getEventParticipants: ActionStateLiveData<List<UsersResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getEventParticipants(eventId, pageNumber, pageSize)
        }
    /**
     * Shared by followUser and checkConversation, so both act on whichever friend was set last.
     */
    var friendId: String = ""
    /**
     * Unlike the other two actions, this context is not combined with Dispatchers.Main.
     */
    val followUser: ActionStateLiveData<UsersResponse> = ActionStateLiveData(viewModelScope.coroutineContext) {
        renvirioRepo.followUsers(friendId)
    }
    var checkConversation: ActionStateLiveData<CheckConversationResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.checkConversation(friendId)
        }
}
