/*
 * Builds the club suggestion load action from the view model scope's context plus the main
 * dispatcher, with a block that calls the repository. The fragment calls load on this action and
 * observes its state.
 */
package com.renvirio.android.views.clubs.clubsCreate.clubsSuggestion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.clubs.clubSuggestion.GetClubSuggestionsResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class ClubSuggestionsViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    var getClubSuggestions: ActionStateLiveData<List<GetClubSuggestionsResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getClubSuggestions()
        }
}
