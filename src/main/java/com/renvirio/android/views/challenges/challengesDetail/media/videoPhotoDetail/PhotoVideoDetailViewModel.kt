/*
 * Holds the state for a challenge photo or video detail screen and exposes five repository calls,
 * each wrapped in its own ActionStateLiveData. The id fields are plain mutable properties that the
 * wrapped blocks read, so the screen must assign them before starting the matching action.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.videoPhotoDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.challenges.GetChallengeParticipantsResponse
import com.renvirio.android.data.remote.model.challenges.GetChallengeSharedPhotoDetailResponse
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class PhotoVideoDetailViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Passed unchanged, alongside challengeId, to getShareUrl; it stays 0 unless the caller
     * assigns it.
     */
    var type = 0

    var challengeId: String = ""
    /**
     * The block reads challengeId only when it runs, so an action started before the id is
     * assigned sends an empty string.
     */
    val getChallengeSharedPhotoDetail = ActionStateLiveData<GetChallengeSharedPhotoDetailResponse>(viewModelScope.coroutineContext + Dispatchers.Main){
        renvirioRepo.getChallengeSharedPhotoDetail(challengeId)
    }

    var friendId: String = ""
    /**
     * Unlike the other actions, this one gets only the viewModelScope context, with no
     * Dispatchers.Main added.
     */
    val followUser = ActionStateLiveData<UsersResponse>(viewModelScope.coroutineContext){
        renvirioRepo.followUsers(friendId)
    }

    /**
     * Shares challengeId with getChallengeSharedPhotoDetail, so both calls go to whichever
     * challenge was assigned last.
     */
    val getShareUrl = ActionStateLiveData<GetShareUrlResponse>(viewModelScope.coroutineContext + Dispatchers.Main){
        renvirioRepo.getShareUrl(type, challengeId)
    }

    var eventParticipantVideoId: String = ""
    val likeEventParticipantVideo = ActionStateLiveData<GetChallengeParticipantsResponse>(viewModelScope.coroutineContext + Dispatchers.Main){
        renvirioRepo.likeEventParticipantVideo(eventParticipantVideoId)
    }

    var eventParticipantPhotoId: String = ""
    val likeEventParticipantPhoto = ActionStateLiveData<GetChallengeParticipantsResponse>(viewModelScope.coroutineContext + Dispatchers.Main){
        renvirioRepo.likeEventParticipantPhoto(eventParticipantPhotoId)
    }



}
