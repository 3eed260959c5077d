/*
 * Wraps five RenvirioRepository calls as ActionStateLiveData values for the screen to use. Each
 * lambda reads the mutable id fields when it runs, not when it is built. Callers must therefore
 * assign groupId, conversationId, or sourceId and translateSourceType first, since these start as
 * "" and 0.
 */
package com.renvirio.android.views.clubs.clubsDetails.manage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.clubs.GetClubHeaderResponse
import com.renvirio.android.data.remote.model.getPopularClubs.GetPopularClubsModel
import com.renvirio.android.data.remote.model.getTranslate.GetEventTranslateResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class ClubsManageViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    var groupId = ""
    /**
     * The context adds viewModelScope's job, so the work is tied to the ViewModel's lifetime, and
     * Dispatchers.Main replaces the scope's own dispatcher.
     */
    var getClubHeader: ActionStateLiveData<GetClubHeaderResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getClubHeader(groupId)
        }

    /**
     * This reads the same groupId as getClubHeader and deleteClub, so changing groupId changes
     * which id all three use.
     */
    var addUserToGroup: ActionStateLiveData<GetPopularClubsModel> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.addUserToGroup(groupId)
        }

    var deleteClub: ActionStateLiveData<String> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.deleteClub(groupId)
        }

    var conversationId = ""
    /**
     * This is keyed by conversationId rather than groupId, so it must be set separately.
     */
    var updateUserConversationNotificationPermission: ActionStateLiveData<String> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.updateUserConversationNotificationPermission(conversationId)
        }


    // translate
    var sourceId: String = ""
    var translateSourceType: Int = 0

    /**
     * Both sourceId and translateSourceType are read together when the call runs, so set both
     * before triggering it.
     */
    var getEventTranslate: ActionStateLiveData<GetEventTranslateResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getEventTranslate(sourceId, translateSourceType)
        }


}
