/*
 * Holds the two remote actions for the notification detail screen, each an ActionStateLiveData
 * whose block calls RenvirioRepository. The blocks read notificationGroupId and
 * changeUserNotificationStatusRequest when they run, so the fragment writes these fields before
 * calling load(). Both actions run in the view model's coroutine context on the main dispatcher.
 */
package com.renvirio.android.views.settings.notification.notificationSettingsDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.notification.ChangeUserNotificationStatusRequest
import com.renvirio.android.data.remote.model.notification.settingsNotification.GetGroupNotificationsResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class NotificationSettingsDetailViewModel (val renvirioRepo: RenvirioRepository): ViewModel(){

    /**
     * Empty until the fragment copies its argument here.
     */
    var notificationGroupId: String = ""

    val getGroupNotifications =
        ActionStateLiveData<List<GetGroupNotificationsResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getGroupNotifications(notificationGroupId)
        }


    /**
     * Overwritten by every toggle, so a load sends only the latest request.
     */
    var changeUserNotificationStatusRequest: ChangeUserNotificationStatusRequest = ChangeUserNotificationStatusRequest()

    val changeUserNotificationStatus =
        ActionStateLiveData<ChangeUserNotificationStatusRequest>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.changeUserNotificationStatus(changeUserNotificationStatusRequest)
        }
}
