/*
 * Keeps the event, search and paging values for an event's participant routes and exposes two
 * repository loaders bound to the view model's scope on the main dispatcher.
 */
package com.renvirio.android.views.map.seeAll

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.challenges.map.GetParticipantsRoutesResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class MapSeeAllViewModel(
    val renvirioRepo: RenvirioRepository
) : ViewModel() {


    var eventId: String? = null
    var searchText: String? = null
    /**
     * Shared by both loaders, so each loader uses whatever page the other last set.
     */
    var pageNumber = 1
    var pageSize = 20

    val getParticipantsRoutes: ActionStateLiveData<List<GetParticipantsRoutesResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main){
        renvirioRepo.getParticipantsRoutes(eventId, pageNumber, pageSize)
    }
    val getParticipantsRoutesPagedBySearch: ActionStateLiveData<List<GetParticipantsRoutesResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main){
        renvirioRepo.getParticipantsRoutesPagedBySearch(eventId, searchText, pageNumber, pageSize)
    }

}
