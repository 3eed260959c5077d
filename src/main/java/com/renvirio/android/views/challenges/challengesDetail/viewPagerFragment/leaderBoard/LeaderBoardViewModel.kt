/*
 * Holds the query values for a paged participant request and one ActionStateLiveData that calls
 * the repository with them. The lambda reads the fields only when the action runs, so callers must
 * set them before calling load().
 */
package com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.leaderBoard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.challenges.GetChallengeParticipantsResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class LeaderBoardViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

  var eventId: String = ""
  var filterType: Int = 0
  /**
   * Starts at 0, but the fragment overwrites it with the pagination's current page before each
   * load.
   */
  var pageNumber: Int = 0
  var pageSize: Int = 20


  //This is use to get all the participants within the challenge
  var getChallengesParticipant: ActionStateLiveData<List<GetChallengeParticipantsResponse>> = ActionStateLiveData(
      viewModelScope.coroutineContext + Dispatchers.Main) {
    renvirioRepo.getChallengeParticipants(eventId, pageNumber, pageSize, filterType)
  }

}
