/*
 * Holds one ActionStateLiveData per remote request a water challenge detail screen makes, each
 * built from a lambda that calls the repository. The lambdas read this class's mutable input
 * fields when they run, not when they are built, so callers set fields such as challengeId or
 * target before starting an action. Every action shares the ViewModel's coroutine context, so its
 * work is bound to the ViewModel's lifetime.
 */
package com.renvirio.android.views.challenges.challengesDetail.water

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.challenges.GetChallengeEventsDetailResponse
import com.renvirio.android.data.remote.model.challenges.WaterChallengeResponse
import com.renvirio.android.data.remote.model.getTranslate.GetEventTranslateResponse
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class WaterChallengeDetailViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Read by six of the actions, including detail, join, cancel, share, today's data and set
     * data; until assigned, the empty default is passed to the repository unchanged.
     */
    var challengeId: String = ""


    /**
     * Adding Dispatchers.Main replaces the dispatcher element of viewModelScope's context while
     * keeping its job, so cancellation still follows the ViewModel.
     */
    var getChallengesDetail: ActionStateLiveData<GetChallengeEventsDetailResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getChallengeDetail(challengeId)
    }

    /**
     * Sent together with challengeId when adding the user to the water challenge.
     */
    var target: Int = 0
    var addUserToWaterChallenge: ActionStateLiveData<AddChallengesResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.addUserToWaterChallenge(challengeId,target)
    }

    var cancelChallenge: ActionStateLiveData<String> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.cancelEvent(challengeId)
    }

    /**
     * Only the notification permission update reads this; it does not use challengeId.
     */
    var conversationId: String = ""
    var updateUserConversationNotificationPermission: ActionStateLiveData<String> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.updateUserConversationNotificationPermission(conversationId)
    }

    /**
     * Paired with challengeId to request the share link.
     */
    var type: Int = 0
    var getShareUrl: ActionStateLiveData<GetShareUrlResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getShareUrl(type, challengeId)
    }


    /**
     * The translation request uses this and translateSourceType instead of challengeId.
     */
    var sourceId: String = ""
    var translateSourceType: Int = 0
    var getEventTranslate: ActionStateLiveData<GetEventTranslateResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getEventTranslate(sourceId, translateSourceType)
    }

    var getTodaysWaterData: ActionStateLiveData<WaterChallengeResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getTodaysWaterData(challengeId)
    }

    /**
     * Only challengeId is passed here.
     */
    var setWaterChallengeData: ActionStateLiveData<String> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.setWaterChallengeData(challengeId)
    }

}
