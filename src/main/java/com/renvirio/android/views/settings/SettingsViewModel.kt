/*
 * Settings view model that wraps remote calls in ActionStateLiveData holders and forwards local
 * user-data work to UserDataRepository. Holder blocks read mutable fields when they run, not when
 * the holder is built. Callers therefore set pushNotificationRequest, languageId or
 * switchableAccount before triggering the matching holder. Local writes launch in viewModelScope,
 * so they are cancelled with the view model.
 */
package com.renvirio.android.views.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.changeUserLanguage.UserLanguageResponse
import com.renvirio.android.data.remote.model.notification.PushNotificationRequest
import com.renvirio.android.data.remote.model.switchAccount.SwitchableAccountTokenResponse
import com.renvirio.android.data.remote.model.switchAccount.SwitchableAccountsResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsViewModel(
    val renvirioRepo: RenvirioRepository,
    val userRepo: UserDataRepository
) :
    ViewModel() {

    var pushNotificationRequest = PushNotificationRequest()

    /**
     * Adding Dispatchers.Main to the scope's context keeps the work tied to the view model's
     * lifetime and runs the block on the main dispatcher.
     */
    var deletePushNotificationRegistration =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.deletePushNotificationRegistration(
                pushNotificationRequest
            )
        }

    var logout = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.logout()
    }

    /**
     * Empty until a caller picks a language, and the request sends whatever value this holds when
     * the block runs.
     */
    var languageId: String = ""
    var changeUserLanguage =
        ActionStateLiveData<UserLanguageResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.changeUserLanguage(
                languageId
            )
        }

    var getSwitchableAccounts =
        ActionStateLiveData<ArrayList<SwitchableAccountsResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getSwitchableAccounts()
        }

    /**
     * Same rule as languageId: an unset value is sent as an empty string.
     */
    var switchableAccount: String = ""
    var getSwitchableAccountToken =
        ActionStateLiveData<SwitchableAccountTokenResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getSwitchableAccountToken(switchableAccount)
        }

    var getLanguages =
        ActionStateLiveData<List<UserLanguageResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getLanguages()
        }


    /**
     * Returns the launched Job so a caller can join or cancel it, while deleteUserDataInformation
     * gives back no handle.
     */
    fun delete() = viewModelScope.launch {
        userRepo.delete()
    }

    fun deleteUserDataInformation() {
        viewModelScope.launch {
            userRepo.deleteUserDataInformation()
        }
    }

    /**
     * Gives null when there are no rows or the first token is null or empty. Otherwise it reads
     * the table again and returns the first row's token from that second read.
     */
    suspend fun getRealToken(): String? {
        val token = userRepo.getAll().firstOrNull()?.token
        return if (token.isNullOrEmpty()) {
            null
        } else {
            val userData = userRepo.getAll()
            return userData.firstOrNull()?.token
        }
    }

    fun insertUserData(userData: UserData) = viewModelScope.launch {
        userRepo.insert(userData)
    }

    /**
     * Reads the information list up to four times and returns the first entry's flag. It gives
     * null when the list is empty or its first element is null.
     */
    suspend fun hasSwitchableAccount(): Boolean? {
        if (userRepo.getAllUserDataInformation() != null) {
            return if (userRepo.getAllUserDataInformation().isNotEmpty()) {
                if (userRepo.getAllUserDataInformation().first() != null) {
                    userRepo.getAllUserDataInformation().first().hasSwitchableAccount
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            return null
        }
    }

}
