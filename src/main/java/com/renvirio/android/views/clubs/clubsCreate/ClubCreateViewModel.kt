/*
 * Holds three remote club-creation actions, each an ActionStateLiveData wrapping one repository
 * call. Callers assign the matching input property first, then trigger the action, whose block
 * reads that property only when it runs.
 */
package com.renvirio.android.views.clubs.clubsCreate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.clubs.CreateClubRequestResponse
import com.renvirio.android.data.remote.model.clubs.clubSuggestion.GetClubSuggestionsResponse
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody

class ClubCreateViewModel(val renvirioRepo: RenvirioRepository):ViewModel() {
    /**
     * Assign before triggering getClubSuggestion, because its block reads this value at run time.
     */
    var suggestionId = ""
    /**
     * Adding Dispatchers.Main to viewModelScope's context keeps the work on the main thread while
     * tying it to the ViewModel's lifetime.
     */
    val getClubSuggestion = ActionStateLiveData<GetClubSuggestionsResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getClubSuggestion(suggestionId)
    }


    /**
     * Must be initialized before createClub runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var createClubRequest : CreateClubRequestResponse
    val createClub = ActionStateLiveData<CreateClubRequestResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.createClub(createClubRequest)
    }

    /**
     * Must be set before createMediaFile runs, under the same lateinit rule.
     */
    lateinit var requestBody:MultipartBody.Part
    val createMediaFile = ActionStateLiveData<CreateMediaResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.createMediaFile(requestBody)
    }

}
