/*
 * Holds two repository-backed actions, checking a conversation and marking a push notification as
 * seen, plus a lookup of the stored company id. Each action lambda reads the mutable userId or id
 * field when it runs, not when it is built, so callers set that field before starting the action.
 */
package com.renvirio.android.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class BaseViewModel(
    val renvirioRepo: RenvirioRepository,
    val userDataRepository: UserDataRepository
) : ViewModel() {

    var checkConversation: ActionStateLiveData<CheckConversationResponse> = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.Main, { renvirioRepo.checkConversation(userId) }
    )

    var updatePushNotificationAsSeen: ActionStateLiveData<String> = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.Main, { renvirioRepo.updatePushNotificationAsSeen(id) }
    )

    var userId = ""
    var id = ""

    /**
     * Returns the companyId of the first stored user record, or null when the list is null, empty
     * or starts with a null entry; each check queries the repository again.
     */
    suspend fun getInformationUserCompanyId(): String? {
        if (userDataRepository.getAllUserDataInformation() == null) return null
        if (userDataRepository.getAllUserDataInformation().isEmpty()) return null
        if (userDataRepository.getAllUserDataInformation().first() == null) return null
        return userDataRepository.getAllUserDataInformation().first().companyId
    }
}
