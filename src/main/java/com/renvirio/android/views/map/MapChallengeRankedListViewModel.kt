/*
 * Keeps the parameters for one leaderboard page request. The loader lambda reads eventId,
 * filterType, pageNumber and pageSize at the moment it runs, so callers set them before calling
 * load. The loader runs in viewModelScope's context on the main dispatcher.
 */
package com.renvirio.android.views.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.challenges.map.GetMapChallengeUserResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class MapChallengeRankedListViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    var eventId :String? = null
    var filterType: Int = 0
    var pageNumber = 1
    var pageSize = 20

    val getMapChallengeLeaderBoard = ActionStateLiveData<List<GetMapChallengeUserResponse>>(
        viewModelScope.coroutineContext + Dispatchers.Main){ renvirioRepo.getMapChallengeLeaderBoard(eventId, filterType, pageNumber, pageSize) }
}
