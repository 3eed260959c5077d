/*
 * Exposes event suggestions as an ActionStateLiveData whose load calls the repository's
 * getEventSuggestions in viewModelScope on the main dispatcher, so the work is cancelled when the
 * view model is cleared.
 */
package com.renvirio.android.views.events.eventsCreate.eventsSuggestions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.challenges.GetSuggestionsResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class EventSuggestionsViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    val getEventSuggestions = ActionStateLiveData<List<GetSuggestionsResponse>>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) { renvirioRepo.getEventSuggestions() }
}
