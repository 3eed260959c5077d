/*
 * Exposes two repository calls to the challenge list screen as ActionStateLiveData actions built
 * on the ViewModel's coroutine context plus the main dispatcher. The add-user block reads eventId
 * only when it is invoked, so set eventId before triggering it.
 */
package com.renvirio.android.views.challenges.challengesList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class ChallengeListViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    var getChallenges = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getChallenges()
    }

    var eventId: String = ""
    var addUserToEvent = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.addUserToEvent(eventId)
    }
}
