/*
 * Loads a club's comments page by page, and likes, deletes and translates messages, each through
 * an ActionStateLiveData whose block reads the view model's mutable fields when it runs. Callers
 * must set groupId, the page fields, messageId or target before starting an action, because the
 * blocks read these properties at run time, not at construction.
 */
package com.renvirio.android.views.clubs.clubsDetails.viewPagerPages.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.data.remote.model.translation.GetTranslationResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class CommentsViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    var groupId=""
    var pageNumber = 1
    var pageSize = 20
    var getClubComment = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getClubComment(groupId, pageNumber, pageSize)
    }

    /**
     * messageId is shared by like, delete and translation, so setting it for one action also
     * changes what the others send.
     */
    var messageId=""
    var likeComment = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.likeComment(messageId)
    }
    var deleteMessage = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.deleteMessage(messageId)
    }

    var target=""
    var getTranslation = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getTranslate(messageId, target)
    }



}
