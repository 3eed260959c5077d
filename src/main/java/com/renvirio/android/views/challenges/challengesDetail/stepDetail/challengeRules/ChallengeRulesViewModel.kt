/*
 * Loads the rule entries for one step challenge from the repository through a live-data action.
 * The block reads challengeId each time it runs, so callers set it before triggering
 * getStepChallengeDetail.
 */
package com.renvirio.android.views.challenges.challengesDetail.stepDetail.challengeRules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.challenges.GetStepChallengeDetailResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class ChallengeRulesViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    var challengeId = ""

    val getStepChallengeDetail =
        ActionStateLiveData<List<GetStepChallengeDetailResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getStepChallengeDetail(challengeId)
        }
}
