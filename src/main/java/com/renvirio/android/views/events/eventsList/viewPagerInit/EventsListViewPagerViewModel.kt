/*
 * Holds four repository-backed ActionStateLiveData loaders for events: the full list, a paged
 * list, a paged search and adding the user to an event. Each loader's lambda reads the view
 * model's mutable fields (page numbers, filter, search text, event id) only when it runs, so
 * callers must set those fields before the loader fetches. All loaders use the view model's
 * coroutine context with the main dispatcher.
 */
package com.renvirio.android.views.events.eventsList.viewPagerInit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.events.GetEventsResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.ChallengeFilterEnum

import kotlinx.coroutines.Dispatchers

class EventsListViewPagerViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    var pageNumber: Int = 1
    /**
     * Kept apart from pageNumber so search paging and plain paging advance independently; both
     * share pageSize and filterType.
     */
    var pageNumberSearch: Int = 1
    var filterType: Int = ChallengeFilterEnum.DEFAULT.value
    var pageSize: Int = 20

    var getEvents: ActionStateLiveData<List<GetEventsResponse>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getEvents() }
    var getEventsPaged: ActionStateLiveData<List<GetEventsResponse>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getEventsPaged(pageNumber, pageSize, filterType) }
    // Text variable for live data search
    var searchText = ""
    var getEventsSearch: ActionStateLiveData<List<GetEventsResponse>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getEventsBySearchPaged(searchText, pageNumberSearch, pageSize, filterType) }
    // Id of the event the user is added to
    var eventId = ""
    var addUserToEvent: ActionStateLiveData<AddChallengesResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.addUserToEvent(eventId) }
}
