/*
 * Keeps the inputs for creating a duel and exposes two repository actions that read them: loading
 * suggestions for suggestionId and submitting duelCreateRequest.
 */
package com.renvirio.android.views.challenges.challengesCreate.duel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.challenges.GetSuggestionsResponse
import com.renvirio.android.data.remote.model.events.CreateChallengeEventRequest
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class DuelCreateViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Assign before createStepChallenge runs, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var duelCreateRequest: CreateChallengeEventRequest
    var suggestionId: String = ""

    /**
     * Both actions receive the view model scope's context with Dispatchers.Main, so assign their
     * inputs before triggering them.
     */
    val getChallengeSuggestion = ActionStateLiveData<GetSuggestionsResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getChallengeSuggestion(suggestionId)
    }

    var createStepChallenge = ActionStateLiveData<CreateChallengeEventRequest>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.createStepChallenge(duelCreateRequest)
    }
}
