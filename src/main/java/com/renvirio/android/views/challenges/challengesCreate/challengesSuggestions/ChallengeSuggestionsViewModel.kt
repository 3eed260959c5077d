/*
 * Wraps the repository's challenge-suggestions request in an ActionStateLiveData; the fragment
 * observes its state and starts the request by calling load().
 */
package com.renvirio.android.views.challenges.challengesCreate.challengesSuggestions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.challenges.GetSuggestionsResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class ChallengeSuggestionsViewModel(
    val renvirioRepo: RenvirioRepository,
) : ViewModel() {

    /**
     * The request runs in viewModelScope on the main dispatcher, so it is tied to this view
     * model's lifetime.
     */
    var getChallengeSuggestions = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getChallengeSuggestions()
    }
}
