/*
 * Holds the social screen's data: seven ActionStateLiveData holders and a suspend lookup of the
 * stored user record through UserDataRepository. Each holder wraps one RenvirioRepository call.
 * Each holder is handed viewModelScope's coroutine context with Dispatchers.Main replacing its
 * dispatcher, together with a lambda that calls the repository.
 */
package com.renvirio.android.views.social

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.local.entity.UserDataInformation
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.clubs.GetClubResponse
import com.renvirio.android.data.remote.model.gamification.GetMyRankingResponse
import com.renvirio.android.data.remote.model.getNewUsers.GetNewUsersModel
import com.renvirio.android.data.remote.model.getPopularEvents.GetPopularEventsModel
import com.renvirio.android.data.remote.model.social.HeadlinesResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class SocialViewModel constructor(
  val renvirioRepo: RenvirioRepository,
  val userRepo: UserDataRepository
) : ViewModel() {


    val getHeadlines: ActionStateLiveData<List<HeadlinesResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getHeadlines() }

    /**
     * Challenges and events share GetPopularEventsModel but come from separate repository calls,
     * getPopularEvents and getPopularEventsNew, so a change to one list does not carry over to the
     * other.
     */
    val popularChallenges: ActionStateLiveData<List<GetPopularEventsModel>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getPopularEvents() }

    val popularEvents: ActionStateLiveData<List<GetPopularEventsModel>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getPopularEventsNew() }


    val getNewUsers: ActionStateLiveData<List<GetNewUsersModel>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getNewUsers() }

    val getTopRankings: ActionStateLiveData<List<GetMyRankingResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getTopRankings() }

    val getRecommendedClubs: ActionStateLiveData<List<GetClubResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getRecommendedClubs() }

    val getCompanyBudgetClubs: ActionStateLiveData<List<GetClubResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getCompanyBudgetClubs() }


    // функция получения данных пользователя
    suspend fun getInformationUser(): UserDataInformation? {

        // Returns null when the stored list is null, empty, or starts with null; otherwise its
        // first element, so a list [a, b] yields a. The inner returns leave the function directly.
        return if (userRepo.getAllUserDataInformation() == null) {
            return null
        } else {
            // Each check calls getAllUserDataInformation again, so the repository is queried up to
            // four times and the branches assume its answer does not change between calls.
            if (userRepo.getAllUserDataInformation().isEmpty()) {
                return null
            } else {
                if (userRepo.getAllUserDataInformation().first() == null) {
                    return null
                } else userRepo.getAllUserDataInformation().first()
            }
        }


    }
}
