/*
 * Holds the inputs for a step challenge's progress screen and exposes three ActionStateLiveData
 * loaders, for its increment, achievements and step graph, each backed by a RenvirioRepository
 * call. The loader lambdas read challengeId and startDate when they run, not when the loaders are
 * built, so those fields must be set before a load starts.
 */
package com.renvirio.android.views.challenges.challengesDetail.step.yourProgress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.profile.GetStepChallengeAchievementsResponse
import com.renvirio.android.data.remote.model.profile.GetStepChallengeIncrementResponse
import com.renvirio.android.data.remote.model.profile.GetStepChallengeStepGraphicResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.utils.ConvertDateTime

import kotlinx.coroutines.Dispatchers

class SeeYourProgressViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    var filterType = 0
    var challengeId = ""

    /**
     * Defaults to the current time plus one day, passed through convertDateTimeZoneBackString
     * before the step graph call uses it as its start date.
     */
    var startDate = ConvertDateTime().convertDateTimeZoneBackString(
        ConvertDateTime().convertDateTimeNowPlusOneDay()
    )

    var pageNumber = 1
    var pageSize = 20

    val stepChallengeIncrement = ActionStateLiveData<GetStepChallengeIncrementResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main,
        { renvirioRepo.getStepChallengeIncrement(challengeId) }
    )

    val stepChallengeAchievements = ActionStateLiveData<List<GetStepChallengeAchievementsResponse>>(
        viewModelScope.coroutineContext + Dispatchers.Main,
        { renvirioRepo.getStepChallengeAchievements(challengeId) }
    )

    val stepChallengeStepGraphic = ActionStateLiveData<GetStepChallengeStepGraphicResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main,
        { renvirioRepo.getStepChallengeStepGraphic(challengeId, startDate) }
    )
}
