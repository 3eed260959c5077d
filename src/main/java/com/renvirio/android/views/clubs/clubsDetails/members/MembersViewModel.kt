/*
 * Wraps three repository calls for a club's members screen in ActionStateLiveData objects, whose
 * lambdas read this view model's mutable fields when they run, so callers must set groupId, the
 * page values or friendId before triggering an action.
 */
package com.renvirio.android.views.clubs.clubsDetails.members

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class MembersViewModel(
    val renvirioRepo: RenvirioRepository
) :
    ViewModel() {

    var userId = ""
    var groupId = ""
    /**
     * Passed to getClubMembers each time it runs: page 1 with 20 entries unless changed.
     */
    var pageNumber = 1
    var pageSize = 20
    /**
     * Shared by followUser and checkConversation, so both act on whichever friend was set last.
     */
    var friendId = ""
    var getClubMembers = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getClubMembers(groupId, pageNumber, pageSize)
    }
    val followUser = ActionStateLiveData(viewModelScope.coroutineContext) {
        renvirioRepo.followUsers(friendId)
    }
    var checkConversation =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.checkConversation(friendId)
        }
}
