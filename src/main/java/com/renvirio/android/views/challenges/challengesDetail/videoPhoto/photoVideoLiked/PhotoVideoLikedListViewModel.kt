/*
 * Fetches the users who liked a challenge photo or video and lets the screen follow or message one
 * of them. Callers set the public fields first, then trigger an ActionStateLiveData action; each
 * action's lambda reads those fields when it runs, so changing a field changes what the next call
 * sends.
 */
package com.renvirio.android.views.challenges.challengesDetail.videoPhoto.photoVideoLiked

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class PhotoVideoLikedListViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * To User Id
     */
    var friendId: String = ""

    /**
     * Current Page Number
     */
    var pageNumber: Int = 1

    /**
     * Number of item per page
     */
    var pageSize: Int = 20

    /**
     * Event Id
     */
    var eventPhotoVideoId: String = ""


    /**
     * Follow User API Call
     */
    val followUser = ActionStateLiveData<UsersResponse>(viewModelScope.coroutineContext) {
        // Runs in the plain viewModelScope context, without the Dispatchers.Main the other actions
        // add; it sends whatever friendId holds, which is an empty string if it was never set.
        renvirioRepo.followUsers(
            friendId
        )
    }

    /**
     * Check Conversation  API Call
     */
    val checkConversation =
        ActionStateLiveData<CheckConversationResponse>(viewModelScope.coroutineContext + Dispatchers.Main){
            // Uses the same friendId as followUser, so both act on the user last chosen.
            renvirioRepo.checkConversation(
                friendId
            )
        }


    /**
     * Get Photo Challenge Likers API Call
     */
    val getPhotoChallengeLikers =
        ActionStateLiveData<List<UsersResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
            // With the defaults, this requests page 1 with 20 likers per page.
            renvirioRepo.getPhotoChallengeLikers(
                eventParticipantPhotoId = eventPhotoVideoId,
                pageNumber = pageNumber,
                pageSize = pageSize,
            )
        }


    /**
     * Get Video Challenge Likers API Call
     */
    val getVideoChallengeLikers =
        ActionStateLiveData<List<UsersResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
            // Reuses eventPhotoVideoId and the paging fields of the photo query, so they must be
            // reset before switching between photo and video.
            renvirioRepo.getVideoChallengeLikers(
                eventParticipantVideoId = eventPhotoVideoId,
                pageNumber = pageNumber,
                pageSize = pageSize,
            )
        }

}
