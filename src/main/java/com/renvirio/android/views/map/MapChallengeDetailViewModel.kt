/*
 * Holds the requests for one map challenge screen as separate ActionStateLiveData holders, each
 * wrapping a single repository call. The eventId, conversationId, type, sourceId and
 * translateSourceType properties serve as shared inputs that the holders' blocks read when they
 * run. Callers assign the relevant property first, then trigger the holder. Results are read from
 * the holder itself.
 */
package com.renvirio.android.views.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.challenges.map.GetMapChallengeResponse
import com.renvirio.android.data.remote.model.challenges.map.GetMapChallengeUserResponse
import com.renvirio.android.data.remote.model.challenges.map.GetRouteImagesResponse
import com.renvirio.android.data.remote.model.getTranslate.GetEventTranslateResponse
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class MapChallengeDetailViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Each challenge block reads this property when it executes, not when the holder is built.
     * Changing it later therefore affects the next request, and a null value is handed to the
     * repository unchanged.
     */
    var eventId: String? = null
    var conversationId: String? = null


    val getMapChallenge: ActionStateLiveData<GetMapChallengeResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getMapChallenge(eventId)
        }

    val getMapChallengeMyRating: ActionStateLiveData<GetMapChallengeUserResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getMapChallengeMyRating(eventId)
        }

    val getMapChallengeTop3: ActionStateLiveData<List<GetMapChallengeUserResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getMapChallengeTop3(eventId)
        }

    val getMapChallengeImages: ActionStateLiveData<List<GetRouteImagesResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getMapChallengeImages(eventId)
        }

    val joinMapChallenge: ActionStateLiveData<GetMapChallengeResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.joinMapChallenge(eventId)
        }

    val leaveMapChallenge: ActionStateLiveData<GetMapChallengeResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.leaveMapChallenge(eventId)
        }

    val updateUserConversationNotificationPermission: ActionStateLiveData<String> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            // This holder uses conversationId rather than eventId, so it needs its own property
            // set before triggering.
            renvirioRepo.updateUserConversationNotificationPermission(conversationId)
        }

    /**
     * Sent alongside eventId when the share URL block runs, and defaults to 0 if never assigned.
     */
    var type: Int = 0
    val getShareUrl: ActionStateLiveData<GetShareUrlResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getShareUrl(type, eventId)
        }

    // cancel challenge
    val cancelChallenge: ActionStateLiveData<String> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.cancelEvent(eventId)
        }

    // get translate
    var sourceId: String = ""
    /**
     * Read together with sourceId when the translate block runs, so both should be assigned before
     * it is triggered.
     */
    var translateSourceType: Int = 0
    val getEventTranslate: ActionStateLiveData<GetEventTranslateResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getEventTranslate(sourceId, translateSourceType)
        }
}
