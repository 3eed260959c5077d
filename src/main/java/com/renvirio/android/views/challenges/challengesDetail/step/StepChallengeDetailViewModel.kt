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
    var challengeId: String = ""

    val stepChallengeHeader = ActionStateLiveData<StepChallengeHeaderResponse>(context = viewModelScope.coroutineContext + Dispatchers.Main) {
        return@ActionStateLiveData renvirioRepo.getStepChallengeHeader(challengeId)
    }

    val addUserToStepChallenge = ActionStateLiveData<StepChallengeHeaderResponse>(context = viewModelScope.coroutineContext + Dispatchers.Main) {
        return@ActionStateLiveData renvirioRepo.addUserToStepChallenge(challengeId)
    }

    val leaveUserToStepChallenge = ActionStateLiveData<StepChallengeHeaderResponse>(context = viewModelScope.coroutineContext + Dispatchers.Main) {
        return@ActionStateLiveData renvirioRepo.leaveUserToStepChallenge(challengeId)
    }

    val cancelChallenge = ActionStateLiveData<String>(context = viewModelScope.coroutineContext + Dispatchers.Main) {
        return@ActionStateLiveData renvirioRepo.cancelEvent(challengeId)
    }

    var conversationId: String = ""

    val updateUserConversationNotificationPermission = ActionStateLiveData<String>(context = viewModelScope.coroutineContext + Dispatchers.Main) {
        return@ActionStateLiveData renvirioRepo.updateUserConversationNotificationPermission(conversationId)
    }

    var type: Int = 0

    val getShareUrl = ActionStateLiveData<GetShareUrlResponse>(context = viewModelScope.coroutineContext + Dispatchers.Main) {
        return@ActionStateLiveData renvirioRepo.getShareUrl(
            shareSourceType = type,
            sourceId = challengeId)
    }

    var sourceId: String = ""
    var translateSourceType: Int = 0

    val getEventTranslate = ActionStateLiveData<GetEventTranslateResponse>(context = viewModelScope.coroutineContext + Dispatchers.Main) {
        return@ActionStateLiveData renvirioRepo.getEventTranslate(
            sourceId = sourceId,
            translateSourceType = translateSourceType)
    }

    val stepChallengeTopThree = ActionStateLiveData<List<StepChallengeBaseResponse>>(context = viewModelScope.coroutineContext + Dispatchers.Main) {
        return@ActionStateLiveData renvirioRepo.getStepChallengeTopThree(challengeId)
    }
}
