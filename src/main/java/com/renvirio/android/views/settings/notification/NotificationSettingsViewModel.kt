/*
 * Wraps three notification-settings repository calls in ActionStateLiveData objects, each given
 * the ViewModel scope's coroutine context with Dispatchers.IO added.
 */
package com.renvirio.android.views.settings.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.notification.GetUserNotificationPermissionResult
import com.renvirio.android.data.remote.model.notification.getNotificationGroups.GetNotificationGroupsResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class NotificationSettingsViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    var getNotificationGroups =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            renvirioRepo.getNotificationGroups()
        }
    var getUserNotificationPermission =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            renvirioRepo.getUserNotificationPermission()
        }
    var changeUserNotificationPermission =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // The lateinit field is read when this block runs, not when the object is built; if it
            // is still unset at that point, Kotlin throws UninitializedPropertyAccessException.
            renvirioRepo.changeUserNotificationPermission(getUserNotificationPermissionResult)
        }

    // Must be set before changeUserNotificationPermission is triggered.
    lateinit var getUserNotificationPermissionResult : GetUserNotificationPermissionResult
}
