/*
 * Exposes two repository calls to the leaderboard screen as ActionStateLiveData actions, run in
 * the ViewModel's scope on the main dispatcher.
 */
package com.renvirio.android.views.gamification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.gamification.GetMyRankingResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class GamificationLeaderBoardViewModel(
    val renvirioRepo: RenvirioRepository
) : ViewModel() {

    var getMyRanking = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getMyRanking()
    }

    var pageNumber=1
    var pageSize=20
    /**
     * The lambda reads pageNumber and pageSize when it runs, so with pageNumber 3 it requests
     * getCompanyLeaderboard(3, 20).
     */
    var getCompanyLeaderboard = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getCompanyLeaderboard(pageNumber,pageSize)
    }


}
