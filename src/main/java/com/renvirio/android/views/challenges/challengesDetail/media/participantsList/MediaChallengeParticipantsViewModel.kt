/*
 * Fetches one page of an event's participants; eventId, pageNumber and pageSize are read when the
 * block runs, so set them before load(), as the fragment does with a page size of 100.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.participantsList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class MediaChallengeParticipantsViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    var eventId: String = ""
    var pageNumber: Int = 1
    var pageSize: Int = 20

    val getParticipants =
        ActionStateLiveData<List<UsersResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getEventParticipants(eventId, pageNumber, pageSize)
        }
}
