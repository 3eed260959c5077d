/*
 * Exposes club detail operations to the UI as ActionStateLiveData holders, each wrapping one
 * RenvirioRepository call. The lambdas read the ViewModel's mutable properties when they run, so
 * callers set groupId, messageId, conversationId, sourceId or the paging fields first and then
 * trigger the matching holder. Every holder runs in viewModelScope's context with Dispatchers.Main
 * added, which keeps the scope's job, so its work is cancelled when the ViewModel is cleared.
 */
package com.renvirio.android.views.clubs.clubsDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.clubs.GetClubHeaderResponse
import com.renvirio.android.data.remote.model.clubs.getClubActivities.GetClubActivitiesResponse
import com.renvirio.android.data.remote.model.clubs.getClubWebinar.GetClubWebinarResponse
import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.data.remote.model.getPopularClubs.GetPopularClubsModel
import com.renvirio.android.data.remote.model.getTranslate.GetEventTranslateResponse
import com.renvirio.android.data.remote.model.translation.GetTranslationResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class ClubsDetailViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * Shared by the header, join, delete, comment, activity and webinar calls; it starts empty, so
     * it must be assigned before any of them runs.
     */
    var groupId: String = ""
    var getClubHeader = ActionStateLiveData<GetClubHeaderResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main
    )
    {
        renvirioRepo.getClubHeader(groupId)
    }


    var addUserToGroup = ActionStateLiveData<GetPopularClubsModel>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) { renvirioRepo.addUserToGroup(groupId) }

    var deleteClub = ActionStateLiveData<String>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) { renvirioRepo.deleteClub(groupId) }

    var conversationId = ""

    var updateUserConversationNotificationPermission = ActionStateLiveData<String>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) { renvirioRepo.updateUserConversationNotificationPermission(conversationId) }

    var sourceId = ""
    /**
     * Sent with sourceId to getEventTranslate and stays 0 until the caller sets it.
     */
    var translateSourceType = 0
    var getEventTranslate = ActionStateLiveData<GetEventTranslateResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) { renvirioRepo.getEventTranslate(sourceId, translateSourceType) }

    /**
     * Read at call time, so to load the next page a caller raises pageNumber, for example from 1
     * to 2 with pageSize 20, before triggering getClubComment.
     */
    var pageNumber = 1
    var pageSize = 20
    var getClubComment = ActionStateLiveData<List<GetCommentResponse>>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getClubComment(
            groupId,
            pageNumber,
            pageSize
        )
    }

    /**
     * One id serves likeComment, deleteMessage and getTranslation, so setting it for one action
     * changes what the others act on next.
     */
    var messageId = ""
    var likeComment = ActionStateLiveData<GetCommentResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.likeComment(messageId)
    }

    var deleteMessage = ActionStateLiveData<String>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.deleteMessage(messageId)
    }

    var target = ""
    var getTranslation = ActionStateLiveData<GetTranslationResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getTranslate(messageId, target)
    }

    /**
     * Declared val, unlike the holders above, so these two cannot be replaced; both read groupId.
     */
    val getClubActivities = ActionStateLiveData<List<GetClubActivitiesResponse>>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) { renvirioRepo.getClubActivities(groupId) }

    val getClubWebinar = ActionStateLiveData<GetClubWebinarResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) { renvirioRepo.getClubWebinar(groupId) }

}
