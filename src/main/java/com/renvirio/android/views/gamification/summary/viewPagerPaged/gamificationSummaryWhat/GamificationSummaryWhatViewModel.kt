/*
 * Supplies the default point list from the repository to the fragment as an action whose state is
 * observed as LiveData.
 */
package com.renvirio.android.views.gamification.summary.viewPagerPaged.gamificationSummaryWhat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.gamification.GetDefaultPointsResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class GamificationSummaryWhatViewModel(val renvirioRepo: RenvirioRepository ): ViewModel() {

    /**
     * The context combines the view model scope's job, cancelled when the view model is cleared,
     * with the main dispatcher.
     */
    var getDefaultPoints = ActionStateLiveData<List<GetDefaultPointsResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getDefaultPoints()
    }
}
