/*
 * Holds the paging values and a load action that fetches one page of point history from the
 * repository, on the main dispatcher within the view model's scope.
 */
package com.renvirio.android.views.gamification.summary.viewPagerPaged.gamificationSummaryPoint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.gamification.GetMyPointHistoryResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class GamificationSummaryPointViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    var pageNumber = 1
    var pageSize = 20

    var getMyPointHistory =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            // pageNumber and pageSize are read when the action runs, so callers set pageNumber
            // before calling load. With the defaults it asks for page 1 with 20 entries.
            renvirioRepo.getMyPointHistory(this.pageNumber, this.pageSize)
        }
}
