/*
 * Holds the inputs for creating an event and exposes four ActionStateLiveData actions, each
 * wrapping one RenvirioRepository call and given the view model scope's context plus the main
 * dispatcher. Three of the blocks read a mutable property of this view model when they run, so
 * callers assign suggestionId, eventRequest or requestBody before triggering the matching action.
 */
package com.renvirio.android.views.events.eventsCreate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.challenges.GetSuggestionsResponse
import com.renvirio.android.data.remote.model.challenges.friends.GetInviteItemsResponse
import com.renvirio.android.data.remote.model.events.CreateChallengeEventRequest
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody

class EventCreateViewModel(
    val renvirioRepo: RenvirioRepository
) : ViewModel() {

    /**
     * Must be assigned before createMediaFile's block runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestBody: MultipartBody.Part

    /**
     * Starts empty; the block reads it each time it runs, so the id set at that moment is sent.
     */
    var suggestionId: String = String()

    val getEventSuggestion: ActionStateLiveData<GetSuggestionsResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getEventSuggestion(suggestionId = suggestionId)
        }

    /**
     * Replaced or filled in by callers; addEvent sends whatever instance is here when its block
     * runs.
     */
    var eventRequest: CreateChallengeEventRequest = CreateChallengeEventRequest()

    val addEvent: ActionStateLiveData<CreateChallengeEventRequest> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.addEvent(eventRequest)
        }

    val createMediaFile: ActionStateLiveData<CreateMediaResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.createMediaFile(requestBody)
        }

    /**
     * The only action whose block reads no property of this view model.
     */
    val getInviteItems: ActionStateLiveData<List<GetInviteItemsResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getInviteItems()
        }
}
