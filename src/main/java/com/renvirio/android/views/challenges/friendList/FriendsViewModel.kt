/*
 * Holds the friend-list query state and three repository actions, each wrapped in
 * ActionStateLiveData on the view-model scope's context with the Main dispatcher. The lambdas read
 * filterType, pageNumber, pageSize, searchText and request when they execute, not when they are
 * created. Callers must therefore set those mutable fields before triggering an action.
 */
package com.renvirio.android.views.challenges.friendList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.profile.InviteUsersToStepChallengeRequest
import com.renvirio.android.data.remote.model.survey.GlobalResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class FriendsViewModel(val renvirioRepo: RenvirioRepository) :
    ViewModel() {

    var filterType: Int = 0
    /**
     * Read by inviteUsersToStepChallenge when it runs, so it has to be filled before that action
     * fires.
     */
    var request = InviteUsersToStepChallengeRequest()
    /**
     * Page numbering defaults to 1, and the plain and search listings share this page and size.
     */
    var pageNumber: Int = 1
    var pageSize: Int = 20

    val getUserList = ActionStateLiveData<List<UsersResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getUserList(
            filterType,
            pageNumber, pageSize
        )
    }

    var searchText: String = ""

    val searchGetUserList =
        ActionStateLiveData<List<UsersResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
            // The argument order differs from getUserList: here filterType comes last, after the
            // paging values.
            renvirioRepo.searchGetUserList(
                searchText,
                pageNumber, pageSize, filterType
            )
        }
    val inviteUsersToStepChallenge =
        ActionStateLiveData<GlobalResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.inviteUsersToStepChallenge(
                request
            )
        }
}
