/*
 * Holds the target and event id for joining a water challenge and exposes the join request as an
 * action the set-target dialog observes.
 */
package com.renvirio.android.views.challenges.challengesDetail.water.joinWaterChallenge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class WaterChallengeSetTargetViewModel(val renvirioRepo: RenvirioRepository):ViewModel() {
    var target: Int = 0
    var eventId: String = ""

    /**
     * The lambda reads eventId and target when invoked, so callers set both first; it runs on the
     * main dispatcher in viewModelScope.
     */
    var addUserToWaterChallenge: ActionStateLiveData<AddChallengesResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.addUserToWaterChallenge(eventId,target) }
}
