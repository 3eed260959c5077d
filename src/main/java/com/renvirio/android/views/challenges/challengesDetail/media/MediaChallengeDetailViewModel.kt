/*
 * Exposes challenge-detail actions to a screen: each ActionStateLiveData wraps a repository call
 * whose lambda reads this view model's mutable fields when it runs. Callers therefore set
 * challengeId, type, the paging fields, the add request or conversationId before that action runs.
 * Most calls share challengeId, so changing it retargets all of them at once.
 */
package com.renvirio.android.views.challenges.challengesDetail.media

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.challenges.AddUserToVideoPhotoChallengeRequest
import com.renvirio.android.data.remote.model.challenges.GetChallengeEventsDetailResponse
import com.renvirio.android.data.remote.model.challenges.GetChallengeLeaderBoardListResponse
import com.renvirio.android.data.remote.model.challenges.GetChallengeParticipantsResponse
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.LeaderBoardFilterTypeEnum
import kotlinx.coroutines.Dispatchers

class MediaChallengeDetailViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    // Get Challenges Detail
    var type = 0
    /**
     * Empty until the screen assigns it; read by the detail, leaderboard, participants, share and
     * cancel lambdas.
     */
    var challengeId = ""
    /**
     * Adding Dispatchers.Main replaces the scope's own dispatcher element while keeping its Job,
     * so the work is tied to this view model's lifetime.
     */
    val getChallengesDetail = ActionStateLiveData<GetChallengeEventsDetailResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getChallengeDetail(challengeId)
    }

    // User Can Add Another Video
    var addUserToVideoPhotoChallengeRequest = AddUserToVideoPhotoChallengeRequest()
    /**
     * The video and photo calls send the same request object, so whatever was last assigned goes
     * to whichever one runs.
     */
    val addUserToVideoChallenge = ActionStateLiveData<AddChallengesResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.addUserToVideoChallenge(addUserToVideoPhotoChallengeRequest)
    }

    // User Can Add Another Photo
    val addUserToPhotoChallenge = ActionStateLiveData<AddChallengesResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.addUserToPhotoChallenge(addUserToVideoPhotoChallengeRequest)
    }

    // Get Leader Board League List
    val getChallengeLeaderBoardList = ActionStateLiveData<List<GetChallengeLeaderBoardListResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getChallengeLeaderBoardList(challengeId)
    }

    // get Participants of a challenge
    var pageNumber = 1
    /**
     * Page starts at 1 with 20 items per page; the values are read each time the participants
     * lambda runs.
     */
    var pageSize = 20
    var filterType = LeaderBoardFilterTypeEnum.NoFilter.value
    val getChallengesParticipant = ActionStateLiveData<List<GetChallengeParticipantsResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getChallengeParticipants(challengeId, pageNumber, pageSize, filterType)
    }

    // do/don't disturb conversation
    var conversationId = ""
    val updateUserConversationNotificationPermission = ActionStateLiveData<String>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.updateUserConversationNotificationPermission(conversationId)
    }

    // Share Url
    val getShareUrl = ActionStateLiveData<GetShareUrlResponse>(coroutineContext = viewModelScope.coroutineContext + Dispatchers.Main) {
        // The type field is read here only, paired with challengeId as the action id.
        renvirioRepo.getShareUrl(
            type = type,
            actionId = challengeId

        )
    }

    // Cancel Challenge
    val cancelChallenge = ActionStateLiveData<String>(coroutineContext = viewModelScope.coroutineContext + Dispatchers.Main) {
        // Cancels whatever challengeId holds when this runs.
        renvirioRepo.cancelEvent(challengeId)
    }
}
