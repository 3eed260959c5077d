/*
 * Holds the paging, filter and search state for a paged challenge list. It exposes three
 * repository calls as ActionStateLiveData actions on the main dispatcher. Each block reads the
 * current field values when invoked, so callers set pageNumber, search, filterType or eventId
 * before triggering the matching action.
 */
package com.renvirio.android.views.challenges.challengesList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.ChallengeFilterEnum
import kotlinx.coroutines.Dispatchers

class ChallengeListViewPagerFilterViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    var pageNumber: Int = 1
    /**
     * This counter is separate from pageNumber, so search results page independently of the plain
     * list; both counters start at 1.
     */
    var pageNumberSearch: Int = 1
    var pageSize: Int = 20
    var filterType: Int = ChallengeFilterEnum.DEFAULT.value

    var getChallengesPaged = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getChallengesPaged(pageNumber, pageSize, filterType)
    }

    var eventId: String = ""
    var addUserToEvent = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.addUserToEvent(eventId)
    }

    var search: String = ""
    var getChallengesBySearchPaged = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getChallengesBySearchPaged(
            search,
            pageNumberSearch,
            pageSize,
            filterType
        )
    }
}
