/*
 * Holds the paging and filter values for one clubs list and exposes one repository request,
 * wrapped in ActionStateLiveData, that the fragment triggers with load().
 */
package com.renvirio.android.views.clubs.clubsList.viewPagerInit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.clubs.GetClubResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.ChallengeFilterEnum
import kotlinx.coroutines.Dispatchers

class ClubsListViewPagerViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    var pageNumber = 1
    var pageSize = 20
    var filterType = ChallengeFilterEnum.DEFAULT.value

    /**
     * The lambda reads pageNumber, pageSize and filterType each time it executes, not at
     * construction, so values the fragment sets before load() are the ones sent.
     */
    var getClubsPagedBySearch = ActionStateLiveData<List<GetClubResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getClubsPagedBySearch(
            pageNumber,
            pageSize,
            filterType,
            null
        )
    }


}
