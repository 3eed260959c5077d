/*
 * Exposes two remote fetches for the achievements tab: the user's total point level and the user's
 * list of achievements. Each is an ActionStateLiveData that calls the repository through its
 * fetchData lambda.
 */
package com.renvirio.android.views.profile.profileTabs.achievements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.profile.GetUserAchievementsResponse
import com.renvirio.android.data.remote.model.profile.GetUserTotalPointLevelResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class AchievementsViewModel(
    val renvirioRepo: RenvirioRepository
) : ViewModel() {

    /**
     * Adding Dispatchers.Main to the viewModelScope context replaces only the dispatcher and keeps
     * the scope's job, so this work is cancelled when the ViewModel is cleared.
     */
    val getUserTotalPointLevel = ActionStateLiveData<GetUserTotalPointLevelResponse>(
        coroutineContext = viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = { renvirioRepo.getUserTotalPointLevel() }
    )

    val getUserAchievements = ActionStateLiveData<List<GetUserAchievementsResponse>>(
        coroutineContext = viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = { renvirioRepo.getUserAchievements() }
    )
}
