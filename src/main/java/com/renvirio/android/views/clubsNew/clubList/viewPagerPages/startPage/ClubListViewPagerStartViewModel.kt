/*
 * Holds one ActionStateLiveData per club query, each built from the ViewModel's coroutine context
 * and a lambda that calls a single repository method.
 */
package com.renvirio.android.views.clubsNew.clubList.viewPagerPages.startPage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.clubs.GetClubResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class ClubListViewPagerStartViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Adding Dispatchers.Main replaces viewModelScope's Main.immediate dispatcher but keeps its
     * Job, which viewModelScope cancels when the ViewModel is cleared.
     */
    var getJoinedClubs: ActionStateLiveData<List<GetClubResponse>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main){ renvirioRepo.getJoinedClubs() }
    /**
     * Unlike the other fields, this one holds a single club rather than a list.
     */
    var getPopularClub: ActionStateLiveData<GetClubResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main){ renvirioRepo.getPopularClub() }
    var getActiveClubs: ActionStateLiveData<List<GetClubResponse>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main){ renvirioRepo.getActiveClubs() }
    var getMyOwnClubs: ActionStateLiveData<List<GetClubResponse>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main){ renvirioRepo.getMyOwnClubs() }
    var getLocationClubs: ActionStateLiveData<List<GetClubResponse>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main){ renvirioRepo.getLocationClubs() }
    /**
     * Every field is a var, so a screen could swap in a new instance and lose observers attached
     * to the old one.
     */
    var getNewClubs: ActionStateLiveData<List<GetClubResponse>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main){ renvirioRepo.getNewClubs() }
}
