/*
 * Provides repository actions for one duel: loading its header and detail, cancelling it, and
 * adding the user to it. All four actions use the shared duelId.
 */
package com.renvirio.android.views.duel.duelDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class DuelDetailViewModel(
    val renvirioRepo: RenvirioRepository
) : ViewModel() {

    /**
     * Empty until a caller sets it. Each action block reads duelId only when it runs, so the id
     * must be set before any action is triggered.
     */
    var duelId: String = ""

    var getDuelHeader = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getDuelHeader(duelId)
    }

    var getDuelDetail = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getDuelDetail(duelId)
    }

    var cancelDuel = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.cancelEvent(duelId)
    }

    var addUserToEvent = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.addUserToEvent(duelId)
    }

}
