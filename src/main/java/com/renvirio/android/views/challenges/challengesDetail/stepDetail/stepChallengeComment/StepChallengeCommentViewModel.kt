/*
 * Backs a step challenge's comment feed with four live-data actions: load a page of comments,
 * translate, like and delete a message. None takes arguments; each block reads the mutable fields
 * when it runs, so callers set eventId, pageNumber and pageSize, or messageId and target, first.
 * messageId is shared by translation, like and delete, so setting it for one action also changes
 * what the others act on.
 */
package com.renvirio.android.views.challenges.challengesDetail.stepDetail.stepChallengeComment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.data.remote.model.translation.GetTranslationResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class StepChallengeCommentViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    var eventId = ""
    /**
     * Paging starts at page 1 with 20 items; the view model never changes these, so callers
     * advance pageNumber themselves before loading the next page.
     */
    var pageNumber = 1
    var pageSize = 20
    var messageId = ""
    var target = ""
    val getChallengesFeed =
        ActionStateLiveData<ArrayList<GetCommentResponse>>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getChallengesFeed(eventId, pageNumber, pageSize)
        }

    val getTranslation =
        ActionStateLiveData<GetTranslationResponse?>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getTranslate(messageId, target)
        }

    val likeComment =
        ActionStateLiveData<GetCommentResponse?>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.likeComment(messageId)
        }

    val deleteMessage =
        ActionStateLiveData<String?>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.deleteMessage(messageId)
        }
}
