/*
 * Keeps paging inputs and a load action that asks the repository for one page of an event's
 * photos.
 */
package com.renvirio.android.views.events.eventsDetails.eventPhotos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.events.GetEventLastPhotosResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class EventAllPhotosViewModel(
    val renvirioRepo: RenvirioRepository
) : ViewModel() {
    /**
     * The load block reads eventId, pageNumber and pageSize each time it runs, so set them before
     * triggering it.
     */
    var eventId: String = ""
    var pageNumber: Int = 1
    var pageSize: Int = 20

    var getEventAllPhotos: ActionStateLiveData<List<GetEventLastPhotosResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getEventAllPhotos(eventId, pageNumber, pageSize)
        }
}
