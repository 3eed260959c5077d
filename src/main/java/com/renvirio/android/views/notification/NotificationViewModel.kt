/*
 * Wraps notification repository calls in ActionStateLiveData holders for a screen to observe. Each
 * holder gets viewModelScope's context and a lambda calling one RenvirioRepository method. Inputs
 * live in mutable fields beside their holders. The lambdas read these fields when they run, so
 * callers set a field before starting the matching load.
 */
package com.renvirio.android.views.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.notification.ChangeUserNotificationStatusRequest
import com.renvirio.android.data.remote.model.notification.GetNotificationResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class NotificationViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Adding Dispatchers.Main replaces the dispatcher in viewModelScope's context and keeps its
     * Job.
     */
    var getUserNotifications: ActionStateLiveData<List<GetNotificationResponse>> =
        ActionStateLiveData(
            viewModelScope.coroutineContext + Dispatchers.Main,
            { renvirioRepo.getUserNotifications() })

    /**
     * Paging starts at page 1 with 20 items. Update these before each paged load, because the
     * lambda reads their values at call time.
     */
    var pageNumber: Int = 1
    var pageSize: Int = 20
    val getUserNotificationsPaged: ActionStateLiveData<List<GetNotificationResponse>> =
        ActionStateLiveData(
            viewModelScope.coroutineContext + Dispatchers.Main,
            { renvirioRepo.getUserNotificationsPaged(pageNumber, pageSize) })

    /**
     * Assign the target notification id before the delete load runs.
     */
    var userNotificationId: String = ""
    val getDeleteNotifications: ActionStateLiveData<List<GetNotificationResponse>> =
        ActionStateLiveData(
            viewModelScope.coroutineContext + Dispatchers.Main,
            { renvirioRepo.getDeleteNotifications(userNotificationId) })

    var userId: String = ""
    val checkConversation: ActionStateLiveData<CheckConversationResponse> =
        ActionStateLiveData(
            viewModelScope.coroutineContext + Dispatchers.Main,
            { renvirioRepo.checkConversation(userId) })

    /**
     * Holds the request that changeUserNotificationStatus sends. It stays a default instance until
     * it is replaced or filled in.
     */
    var changeUserNotificationStatusRequest = ChangeUserNotificationStatusRequest()
    val changeUserNotificationStatus: ActionStateLiveData<ChangeUserNotificationStatusRequest> =
        ActionStateLiveData(
            viewModelScope.coroutineContext + Dispatchers.Main,
            { renvirioRepo.changeUserNotificationStatus(changeUserNotificationStatusRequest) })
}
