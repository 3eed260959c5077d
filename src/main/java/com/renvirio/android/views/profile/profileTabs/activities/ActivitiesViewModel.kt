/*
 * Holds three loaders for the profile activities tab. Each is an ActionStateLiveData that runs its
 * repository call in the ViewModel's coroutine context on the main dispatcher, so the work is
 * cancelled when the ViewModel is cleared. The loaders for own clubs, active programs and own
 * challenges do not depend on each other.
 */
package com.renvirio.android.views.profile.profileTabs.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.clubs.GetChallengesResponse
import com.renvirio.android.data.remote.model.clubs.GetClubResponse
import com.renvirio.android.data.remote.model.getPrograms.GetProgramsResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.ChallengeFilterEnum

import kotlinx.coroutines.Dispatchers

class ActivitiesViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * The clubs lambda reads these three fields each time it runs, so a caller must set them
     * before asking for the next page or filter.
     */
    var pageNumber = 1
    var pageSize = 20
    var filterType = ChallengeFilterEnum.OWN.value

    val getMyOwnClubs: ActionStateLiveData<List<GetClubResponse>?>
    val getMySpecialistPrograms: ActionStateLiveData<List<GetProgramsResponse>?>
    val getChallenges: ActionStateLiveData<List<GetChallengesResponse>?>

    init {
        getMyOwnClubs =
            ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main, {
                renvirioRepo.getClubsPagedBySearch(pageNumber, pageSize, filterType, null)
            })

        getMySpecialistPrograms =
            ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main, {
                renvirioRepo.getMyActivePrograms()
            })

        getChallenges =
            ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main, {
                // This call uses fixed arguments, so changing pageNumber, pageSize or filterType
                // has no effect on the challenges list.
                renvirioRepo.getChallengesPaged(1, 20, ChallengeFilterEnum.OWN.value)
            })
    }
}
