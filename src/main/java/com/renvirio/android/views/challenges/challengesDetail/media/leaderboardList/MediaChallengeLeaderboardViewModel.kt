/*
 * Fetches one page of a challenge's entries through the repository, asking for the top-liked
 * ordering.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.leaderboardList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.challenges.GetChallengeParticipantsResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.LeaderBoardFilterTypeEnum
import kotlinx.coroutines.Dispatchers

class MediaChallengeLeaderboardViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Set by the fragment before load(); the block reads eventId and the paging fields each time
     * it runs, so a change applies to the next load.
     */
    var eventId: String = ""
    var pageNumber: Int = 1
    var pageSize: Int = 20

    /** The entries ranked by their likes. */
    val getChallengeLeaderboard =
        ActionStateLiveData<List<GetChallengeParticipantsResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getChallengeParticipants(eventId, pageNumber, pageSize, LeaderBoardFilterTypeEnum.TopLiked.value)
        }
}
