/*
 * Holds the user-list query parameters and an action that asks the repository for one page of
 * users, publishing its state to observers. The lambda reads filterType, pageNumber and pageSize
 * when it runs, so callers set them before triggering load.
 */
package com.renvirio.android.views.challenges.userList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class UserListViewModel(
    val renvirioRepo: RenvirioRepository
) : ViewModel() {

    var filterType: Int = 0
    var pageNumber: Int = 1
    /**
     * Fixed at 20 users per page unless a caller changes it.
     */
    var pageSize: Int = 20


    var getUserList = ActionStateLiveData<List<UsersResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getUserList(filterType, pageNumber, pageSize)
    }
}
