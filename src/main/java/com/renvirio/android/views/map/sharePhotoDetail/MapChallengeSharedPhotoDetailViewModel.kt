/*
 * Holds the remote actions of the shared photo detail screen: loading a photo's detail, liking it
 * and following a user. Each action wraps one repository call in an ActionStateLiveData. The calls
 * read routeImageId and friendId when they run, so set these fields first.
 */
package com.renvirio.android.views.map.sharePhotoDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.challenges.map.GetMapChallengeSharedPhotoDetailResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class MapChallengeSharedPhotoDetailViewModel(val renvirioRepo : RenvirioRepository) : ViewModel() {

    /**
     * Both photo actions read this, and they pass it on as null until it is assigned.
     */
    var routeImageId :String? = null


    val getMapChallengeSharedPhotoDetail: ActionStateLiveData<GetMapChallengeSharedPhotoDetailResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getMapChallengeSharedPhotoDetail(routeImageId)
        }

    val likeRouteImage: ActionStateLiveData<GetMapChallengeSharedPhotoDetailResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.likeRouteImage(routeImageId)
        }



    /**
     * The context here is the view model scope alone, without the Dispatchers.Main added to the
     * two photo actions.
     */
    val followUser: ActionStateLiveData<UsersResponse> = ActionStateLiveData(viewModelScope.coroutineContext) {
        renvirioRepo.followUsers(friendId)
    }

    /**
     * Starts empty, and followUser's block reads it each time that block runs.
     */
    var friendId:String = ""

}
