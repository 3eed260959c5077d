/*
 * Holds the group and user ids and the paging values that three repository-backed actions read:
 * confirm a membership, reject it, or load a page of group applications. Each action runs in the
 * view model's scope on the main dispatcher.
 */
package com.renvirio.android.views.clubs.clubsDetails.checked

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class AcceptDeclineJoinViewModel(val renvirioRepo : RenvirioRepository) : ViewModel() {
    var groupId = ""
    var userId = ""

    /**
     * The block reads groupId and userId when it runs, not when this property is built, so assign
     * both before triggering it.
     */
    var confirmUserMembership : ActionStateLiveData<UsersResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.confirmUserMembership(groupId, userId)
    }
    var rejectUserMembership : ActionStateLiveData<UsersResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.rejectUserMembership(groupId, userId)
    }

    var pageNumber = 1
    var pageSize = 20
    /**
     * pageNumber and pageSize are also read at run time, so change them before each page request.
     */
    var getGroupApplications : ActionStateLiveData<List<UsersResponse>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getGroupApplications(groupId, pageNumber, pageSize)
    }


}
