/*
 * Holds the request parameters and the two request actions behind the club events page. The
 * fragment sets the parameters just before calling load().
 */
package com.renvirio.android.views.clubs.clubsDetails.viewPagerPages.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.getPopularEvents.GetPopularEventsModel
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class EventsViewModel(val renvirioRepo: RenvirioRepository)  : ViewModel(){

    var groupId = ""
    var pageNumber = 1
    /**
     * Each page asks for 20 events. The lambdas below read groupId, pageNumber and pageSize when
     * load() runs, not when the actions are created.
     */
    var pageSize = 20
    var getClubEvents = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getClubEvents(groupId,pageNumber,pageSize) }

    var eventId = ""
    /**
     * Reads eventId at load time, so the latest value set by the fragment is the one sent.
     */
    var addUserToEvent = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.addUserToEvent(eventId) }


}
