/*
 * Wraps the conversation list, conversation delete and conversation search calls of
 * RenvirioRepository in ActionStateLiveData objects, and reads the current user's id from local
 * storage. Each wrapper's lambda reads this ViewModel's mutable fields when it runs, not when it
 * is built, so callers must set paging, search or id fields before the action runs.
 */
package com.renvirio.android.views.message.messageList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.message.MessageResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class MessageListViewModel(
    val renvirioRepo: RenvirioRepository,
    val userDataRepository: UserDataRepository
): ViewModel() {

    /**
     * Read by getUserConversations' lambda together with pageSize.
     */
    var pageNumber: Int = 1
    var pageSize: Int = 20
    var getUserConversations: ActionStateLiveData<List<MessageResponse>>


    init {
        getUserConversations =  ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main){
            renvirioRepo.getUserConversations(pageNumber,pageSize)
        }
    }

    /**
     * Returns null when the repository gives null, an empty list or a null first entry; otherwise
     * returns the first entry's userId.
     */
    suspend fun getInformationUser() : String? {
        if (userDataRepository.getAllUserDataInformation() == null) {
            return null
        }
        if (userDataRepository.getAllUserDataInformation()!!.isEmpty()) {
            return null
        }
        if (userDataRepository.getAllUserDataInformation()!!.first() == null) {
            return null
        }
        return userDataRepository.getAllUserDataInformation()!!.first().userId
    }
    /**
     * Read by both delete lambdas; stays empty until a caller sets it.
     */
    var conversationId =""
    var deleteConversationFromUser :ActionStateLiveData<List<MessageResponse>>
    var deleteConversationFromUserSearch :ActionStateLiveData<List<MessageResponse>>
    init {
        deleteConversationFromUser =  ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main){
            renvirioRepo.deleteConversationFromUser(conversationId)
        }
        // Same repository call as deleteConversationFromUser, but in its own ActionStateLiveData,
        // so its state is tracked apart.
        deleteConversationFromUserSearch =  ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main){
            renvirioRepo.deleteConversationFromUser(conversationId)
        }
    }

    var searchText = ""
    /**
     * Search has its own page counter, but shares pageSize with the plain list.
     */
    var pageNumberForSearch = 1
    var searchUserConversation: ActionStateLiveData<List<MessageResponse>>
    init {
        searchUserConversation =  ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main){
            renvirioRepo.searchUserConversation(searchText,pageNumberForSearch,pageSize)
        }
    }
}
