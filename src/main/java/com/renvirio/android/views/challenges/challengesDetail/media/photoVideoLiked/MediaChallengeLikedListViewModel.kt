/*
 * Holds two loaders for who liked a challenge entry, one calling getPhotoChallengeLikers and one
 * getVideoChallengeLikers. Both read the same eventPhotoVideoId and paging fields when they run,
 * so setting those once serves whichever loader is then called.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.photoVideoLiked

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class MediaChallengeLikedListViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Empty until set; set it before calling load() on either loader.
     */
    var eventPhotoVideoId: String = ""
    var pageNumber: Int = 1
    var pageSize: Int = 20

    val getPhotoChallengeLikers =
        ActionStateLiveData<List<UsersResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getPhotoChallengeLikers(eventPhotoVideoId, pageNumber, pageSize)
        }

    val getVideoChallengeLikers =
        ActionStateLiveData<List<UsersResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getVideoChallengeLikers(eventPhotoVideoId, pageNumber, pageSize)
        }
}
