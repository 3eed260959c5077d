/*
 * Holds the route detail screen's three remote actions, each an ActionStateLiveData wrapping one
 * repository call. The lambdas read routeId and routeImageId when they execute, not when the
 * ViewModel is built, so callers set the right id before triggering the matching action.
 */
package com.renvirio.android.views.map.routeDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.challenges.map.GetRouteImagesResponse
import com.renvirio.android.data.remote.model.challenges.map.GetRouteResponse
import com.renvirio.android.data.remote.model.survey.GlobalResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class RouteDetailViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    var routeId:String?=null
    var routeImageId:String?=null

    /**
     * Adding Dispatchers.Main to viewModelScope's context keeps its job, so the work is tied to
     * this ViewModel's lifetime while running on the main dispatcher.
     */
    val getRoute=ActionStateLiveData<GetRouteResponse>(viewModelScope.coroutineContext+Dispatchers.Main) {
        renvirioRepo.getRoute(routeId)
    }

    val getRouteImages=ActionStateLiveData<List<GetRouteImagesResponse>>(viewModelScope.coroutineContext+Dispatchers.Main){
        renvirioRepo.getRouteImages(routeId)
    }
    /**
     * Uses routeImageId, not routeId, so that id has to be set on its own.
     */
    val deleteMyRouteImage =ActionStateLiveData<GlobalResponse>(viewModelScope.coroutineContext+Dispatchers.Main) {
        renvirioRepo.deleteMyRouteImage(routeImageId)
    }
}
