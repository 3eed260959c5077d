/*
 * Holds a step-challenge request and an action that sends it through the repository on the view
 * model's scope and the main dispatcher.
 */
package com.renvirio.android.views.duel.duelCreate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.events.CreateChallengeEventRequest
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class AddDuelViewModel(
    val renvirioRepo: RenvirioRepository
) : ViewModel() {

    /**
     * Assign this before triggering the action, because the lambda reads it when it runs.
     */
    lateinit var eventRequest: CreateChallengeEventRequest

    var createStepChallenge =
        ActionStateLiveData<CreateChallengeEventRequest>(viewModelScope.coroutineContext + Dispatchers.Main)
        { renvirioRepo.createStepChallenge(eventRequest) }

}
