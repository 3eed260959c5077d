/*
 * Exposes three route actions, start, end and delete, each wrapping one repository call in an
 * ActionStateLiveData. The lambdas read the mutable request and id fields when they run, not when
 * they are built, so callers set those fields before triggering an action.
 */
package com.renvirio.android.views.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.challenges.map.DeleteRouteResponse
import com.renvirio.android.data.remote.model.challenges.map.EndRouteRequest
import com.renvirio.android.data.remote.model.challenges.map.EndRouteResponse
import com.renvirio.android.data.remote.model.challenges.map.StartRouteRequest
import com.renvirio.android.data.remote.model.challenges.map.StartRouteResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class MapViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Starts as null and is handed unchanged to deleteRoute, so it must be assigned before a
     * delete is triggered.
     */
    var routeId: String? = null
    var startRouteRequest: StartRouteRequest = StartRouteRequest()
    val startRoute =
        ActionStateLiveData<StartRouteResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.startRoute(startRouteRequest)
        }

    /**
     * Replaced or filled in before endRoute runs, because the lambda below reads whichever object
     * is current.
     */
    var endRouteRequest: EndRouteRequest = EndRouteRequest()
    val endRoute =
        ActionStateLiveData<EndRouteResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.endRoute(endRouteRequest)
        }

    val deleteRoute =
        ActionStateLiveData<DeleteRouteResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.deleteRoute(routeId)
        }
}
