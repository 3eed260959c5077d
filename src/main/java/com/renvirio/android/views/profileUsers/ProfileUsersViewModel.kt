/*
 * Backs another user's profile screen with one observable action per repository request, each
 * built on the view model's coroutine context. The followUser block reads friendId and every other
 * block reads userProfileId when it runs, so the screen must set those fields before triggering
 * the matching action.
 */
package com.renvirio.android.views.profileUsers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.profile.ClubResponse
import com.renvirio.android.data.remote.model.profile.GetMyProfileHeaderResponse
import com.renvirio.android.data.remote.model.profile.MyFriendAchievementsResponse
import com.renvirio.android.data.remote.model.profile.RecentlyActivitiesResponse
import com.renvirio.android.data.remote.model.profile.UserInterestsResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class ProfileUsersViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    /**
     * Each block reads this when it runs, so a new value changes which profile the next run
     * requests.
     */
    var userProfileId: String = ""
    val getUserProfileHeader = ActionStateLiveData<GetMyProfileHeaderResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getUserProfileHeader(userProfileId)
    }
    /**
     * Only followUser reads this, so the follow target can differ from the viewed profile.
     */
    var friendId: String = ""
    val followUser = ActionStateLiveData<UsersResponse>(viewModelScope.coroutineContext) {
        renvirioRepo.followUsers(friendId)
    }
    val checkConversation = ActionStateLiveData<CheckConversationResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.checkConversation(userProfileId)
    }
    val getUserRecentlyActivities = ActionStateLiveData<List<RecentlyActivitiesResponse>>(viewModelScope.coroutineContext) {
        renvirioRepo.getUserRecentlyActivities(userProfileId)
    }
    val getUserPopularClubs = ActionStateLiveData<List<ClubResponse>>(viewModelScope.coroutineContext) {
        renvirioRepo.getUserPopularClubs(userProfileId)
    }
    val getUserInterests = ActionStateLiveData<List<UserInterestsResponse>>(viewModelScope.coroutineContext) {
        renvirioRepo.getUserInterests(userProfileId)
    }
    val getMyFriendAchievements = ActionStateLiveData<List<MyFriendAchievementsResponse>>(viewModelScope.coroutineContext) {
        renvirioRepo.getMyFriendAchievements(userProfileId)
    }
}
