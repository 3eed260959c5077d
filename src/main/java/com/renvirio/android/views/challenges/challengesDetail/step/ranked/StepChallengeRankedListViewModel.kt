/*
 * Holds the paging and filter settings for a step challenge leaderboard and exposes two
 * ActionStateLiveData sources backed by repository calls. Each block reads eventId, filterType,
 * pageNumber and pageSize at the moment it is invoked, so callers set these fields before starting
 * a load.
 */
package com.renvirio.android.views.challenges.challengesDetail.step.ranked

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.challenges.StepChallengeBaseResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class StepChallengeRankedListViewModel(
    val renvirioRepo: RenvirioRepository,
) : ViewModel() {
    var eventId: String = ""

    var pageNumber = 1

    var pageSize = 20

    var filterType: Int = 0

    /**
     * Combines the ViewModel scope's context with the main dispatcher, so the work ends when the
     * ViewModel is cleared.
     */
    val stepChallengeLeaderBoard = ActionStateLiveData<List<StepChallengeBaseResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getStepChallengeLeaderBoard(eventId, filterType, pageNumber, pageSize )
    }

    val stepChallengeMyRating = ActionStateLiveData<StepChallengeBaseResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getStepChallengeMyRating(eventId)
    }
}
