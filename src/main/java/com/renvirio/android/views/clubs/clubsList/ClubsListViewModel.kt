/*
 * Exposes the clubs screen's remote actions. Each action is an ActionStateLiveData that runs in
 * the view model's scope on the main dispatcher and wraps one repository call. The blocks read
 * groupId, pageNumber, pageSize and searchText when they run, so those fields must be set first.
 */
package com.renvirio.android.views.clubs.clubsList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.clubs.GetClubResponse
import com.renvirio.android.data.remote.model.getPopularClubs.GetPopularClubsModel
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class ClubsListViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    var getClubsList: ActionStateLiveData<List<GetPopularClubsModel>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getClubsList()
        }

    /**
     * Starts empty, and addUserToGroup sends whatever value it holds at run time.
     */
    var groupId = ""

    var addUserToGroup: ActionStateLiveData<GetPopularClubsModel> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.addUserToGroup(groupId)
        }

    var pageNumber = 1
    var pageSize = 20
    var searchText = ""

    val getClubsPagedBySearch: ActionStateLiveData<List<GetClubResponse>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main){
        // The third argument is always passed as null here.
        renvirioRepo.getClubsPagedBySearch(pageNumber, pageSize, null, searchText)
    }


}
