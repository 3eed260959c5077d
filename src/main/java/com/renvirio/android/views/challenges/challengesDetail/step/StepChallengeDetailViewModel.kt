/*
 * Holds one live-data action for each server call the step-challenge detail screen makes. Each
 * action is built from the view model's coroutine context on the main dispatcher and a block that
 * calls the repository. The blocks take no arguments. They read the mutable fields challengeId,
 * conversationId, type, sourceId and translateSourceType when they run, so a caller sets the
 * matching fields before triggering an action.
 */
package com.renvirio.android.views.challenges.challengesDetail.step

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.challenges.StepChallengeBaseResponse
import com.renvirio.android.data.remote.model.challenges.StepChallengeHeaderResponse
import com.renvirio.android.data.remote.model.getTranslate.GetEventTranslateResponse
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class StepChallengeDetailViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    /**
     * Empty until the screen assigns it. The header, join, leave, cancel, share-url and top-three
     * blocks all pass whatever value it holds when they run.
     */
    var challengeId: String = ""

    /**
     * Adding Dispatchers.Main to viewModelScope's context keeps that scope's job, so work started
     * here is tied to the view model's lifetime.
     */
    val stepChallengeHeader = ActionStateLiveData<StepChallengeHeaderResponse>(coroutineContext = viewModelScope.coroutineContext + Dispatchers.Main) {
        return@ActionStateLiveData renvirioRepo.getStepChallengeHeader(challengeId)
    }

    /**
     * Joining and leaving both return the same header response type as the header fetch.
     */
    val addUserToStepChallenge = ActionStateLiveData<StepChallengeHeaderResponse>(coroutineContext = viewModelScope.coroutineContext + Dispatchers.Main) {
        return@ActionStateLiveData renvirioRepo.addUserToStepChallenge(challengeId)
    }

    val leaveUserToStepChallenge = ActionStateLiveData<StepChallengeHeaderResponse>(coroutineContext = viewModelScope.coroutineContext + Dispatchers.Main) {
        return@ActionStateLiveData renvirioRepo.leaveUserToStepChallenge(challengeId)
    }

    val cancelChallenge = ActionStateLiveData<String>(coroutineContext = viewModelScope.coroutineContext + Dispatchers.Main) {
        return@ActionStateLiveData renvirioRepo.cancelEvent(challengeId)
    }

    /**
     * Read only by the notification-permission block, separately from challengeId.
     */
    var conversationId: String = ""

    val updateUserConversationNotificationPermission = ActionStateLiveData<String>(coroutineContext = viewModelScope.coroutineContext + Dispatchers.Main) {
        return@ActionStateLiveData renvirioRepo.updateUserConversationNotificationPermission(conversationId)
    }

    /**
     * Sent as the share type together with challengeId, so set both before requesting a share URL.
     */
    var type: Int = 0

    val getShareUrl = ActionStateLiveData<GetShareUrlResponse>(coroutineContext = viewModelScope.coroutineContext + Dispatchers.Main) {
        return@ActionStateLiveData renvirioRepo.getShareUrl(
            type = type,
            actionId = challengeId)
    }

    /**
     * Only the translate block reads these two fields, so a translation can target a source other
     * than the challenge.
     */
    var sourceId: String = ""
    var translateSourceType: Int = 0

    val getEventTranslate = ActionStateLiveData<GetEventTranslateResponse>(coroutineContext = viewModelScope.coroutineContext + Dispatchers.Main) {
        return@ActionStateLiveData renvirioRepo.getEventTranslate(
            sourceId = sourceId,
            translateSourceType = translateSourceType)
    }

    val stepChallengeTopThree = ActionStateLiveData<List<StepChallengeBaseResponse>>(coroutineContext = viewModelScope.coroutineContext + Dispatchers.Main) {
        return@ActionStateLiveData renvirioRepo.getStepChallengeTopThree(challengeId)
    }
}
