/*
 * Holds the eventId and routeId that the two repository calls read. Each lambda reads the field
 * when it runs, not when it is built. Set eventId before loading routes and routeId before
 * deleting one.
 */
package com.renvirio.android.views.map.myRoutes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.challenges.map.DeleteRouteResponse
import com.renvirio.android.data.remote.model.challenges.map.GetMyRoutesResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class MyRoutesViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    var eventId: String? = null
    var routeId: String? = null

    /**
     * The context joins viewModelScope's job with the main dispatcher.
     */
    val getMyRoutes: ActionStateLiveData<GetMyRoutesResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getMyRoutes(eventId)
        }
    val deleteRoute: ActionStateLiveData<DeleteRouteResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.deleteRoute(routeId)
        }
}
