/*
 * Keeps the request parameters for one event in mutable fields and exposes one ActionStateLiveData
 * per repository call. Each lambda reads those fields when it runs, not when the property is
 * built. Callers must therefore set eventId, messageId, conversationId, target, sourceId or the
 * paging values before starting the matching action. Every action shares a context made of
 * viewModelScope plus Dispatchers.Main, so its work is tied to this ViewModel's lifetime.
 */
package com.renvirio.android.views.events.eventsDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.challenges.GetChallengeEventsDetailResponse
import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.data.remote.model.events.GetEventLastPhotosResponse
import com.renvirio.android.data.remote.model.getTranslate.GetEventTranslateResponse
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.model.translation.GetTranslationResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class EventsDetailViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Only getShareUrl uses this, together with eventId; getEventTranslate takes
     * translateSourceType instead.
     */
    var type = 0
    var eventId = ""
    /**
     * Paging values read by getEventFeed; the defaults request page 1 with 20 items.
     */
    var pageNumber = 1
    var pageSize = 20
    /**
     * Changing pageNumber between runs changes which page is requested, because the value is read
     * at call time.
     */
    var getEventFeed = ActionStateLiveData<List<GetCommentResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getEventFeed(eventId, pageNumber, pageSize) }
    /**
     * This action and the next three depend only on eventId.
     */
    var cancelEvent = ActionStateLiveData<String>(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.cancelEvent(eventId) }
    var getEventDetail = ActionStateLiveData<GetChallengeEventsDetailResponse>(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getEventDetail(eventId) }
    var getEventLastPhotos = ActionStateLiveData<List<GetEventLastPhotosResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getEventLastPhotos(eventId) }
    var addUserToEvent = ActionStateLiveData<AddChallengesResponse>(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.addUserToEvent(eventId) }
    /**
     * Shared by likeComment, deleteMessage and getTranslation, so it must name the intended
     * message before any of them runs.
     */
    var messageId = ""
    var likeComment = ActionStateLiveData<GetCommentResponse>(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.likeComment(messageId) }
    var deleteMessage = ActionStateLiveData<String>(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.deleteMessage(messageId) }
    var conversationId = ""
    var updateUserConversationNotificationPermission = ActionStateLiveData<String>(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.updateUserConversationNotificationPermission(conversationId) }
    /**
     * Passed with messageId to getTranslate.
     */
    var target = ""
    var getTranslation =
        ActionStateLiveData<GetTranslationResponse>(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getTranslate(messageId, target) }

    var getShareUrl = ActionStateLiveData<GetShareUrlResponse>(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getShareUrl(type, eventId) }
     /**
      * Only getEventTranslate reads sourceId and translateSourceType; getTranslation uses
      * messageId and target instead.
      */
     var sourceId = ""
     var translateSourceType = 0
    var getEventTranslate =
        ActionStateLiveData<GetEventTranslateResponse>(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getEventTranslate(sourceId,translateSourceType) }

}
