/*
 * Exposes the ranking request as an ActionStateLiveData that the summary fragment observes and
 * starts with load(), with the repository's getMyRanking call doing the fetch.
 */
package com.renvirio.android.views.gamification.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.gamification.GetMyRankingResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class GamificationSummaryViewModel(val renvirioRepo: RenvirioRepository) :
    ViewModel() {
    var getMyRanking: ActionStateLiveData<GetMyRankingResponse?>

    init {
        // The context pairs viewModelScope's job, which is cancelled when the view model is
        // cleared, with Dispatchers.Main in place of that scope's default dispatcher.
        getMyRanking = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main){
            renvirioRepo.getMyRanking()
        }
    }

}
