/*
 * Holds the two server requests behind the silence settings screen: reading the current
 * quiet-hours setting and changing it. Each runs its repository call on Dispatchers.IO, joined to
 * the view model's scope.
 */
package com.renvirio.android.views.settings.notification.notificationSettingsDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.notification.GetUserNotificationPermissionResult
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class NotificationSettingsSilenceViewModel(
    val renvirioRepo: RenvirioRepository
) : ViewModel() {


    /**
     * Set by the fragment before each change request; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getUserNotificationPermissionResult: GetUserNotificationPermissionResult
    val changeUserNotificationPermission =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            renvirioRepo.changeUserNotificationPermission(getUserNotificationPermissionResult)
        }

    val getQuietHours =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            renvirioRepo.getQuietHours()
        }


}
