/*
 * Exposes three repository calls for a challenge leaderboard, each wrapped in an
 * ActionStateLiveData that runs in viewModelScope on the main dispatcher. The request parameters
 * are plain mutable fields that the wrapped lambdas read when they run, not when they are built,
 * so callers set them before starting a request.
 */
package com.renvirio.android.views.challenges.challengesDetail.videoPhoto.leaderBoardVideoPhoto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.challenges.GetChallengeParticipantsResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class LeaderBoardVideoPhotoViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    var filterType = 0
    var pageNumber = 0
    var eventId = ""
    var pageSize: Int = 20
    /**
     * Fetches one page of pageSize participants for eventId, passing pageNumber and filterType
     * through unchanged.
     */
    var getChallengesParticipant: ActionStateLiveData<List<GetChallengeParticipantsResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main, { renvirioRepo.getChallengeParticipants(eventId, pageNumber, pageSize, filterType) })

    var eventParticipantVideoId = ""
    /**
     * Reads eventParticipantVideoId at call time, so set it before each like.
     */
    var likeEventParticipantVideo: ActionStateLiveData<GetChallengeParticipantsResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main, { renvirioRepo.likeEventParticipantVideo(eventParticipantVideoId) })

    var eventParticipantPhotoId = ""
    /**
     * Reads eventParticipantPhotoId at call time, so set it before each like.
     */
    var likeEventParticipantPhoto: ActionStateLiveData<GetChallengeParticipantsResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main, { renvirioRepo.likeEventParticipantPhoto(eventParticipantPhotoId) })

}
