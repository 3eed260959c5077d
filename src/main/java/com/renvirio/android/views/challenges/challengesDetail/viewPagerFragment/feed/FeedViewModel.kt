/*
 * Exposes the challenge feed's remote actions, each an ActionStateLiveData wrapping one repository
 * call run in viewModelScope's context with the Main dispatcher. Inputs are plain mutable fields
 * that the suspend lambdas read when they run, not when built, so callers set them before starting
 * an action. messageId feeds the like, delete and translate actions alike.
 */
package com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.data.remote.model.translation.GetTranslationResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class FeedViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    // <editor-fold desc="get Event Challenges objects">
    var eventId: String = ""
    var pageNumber: Int = 1
    var pageSize: Int = 20
    /**
     * Paging is read at run time: setting pageNumber to 2 with pageSize 20 before running fetches
     * the second twenty entries.
     */
    var getChallengesFeed = ActionStateLiveData<ArrayList<GetCommentResponse>?>(viewModelScope.coroutineContext + Dispatchers.Main, suspend { renvirioRepo.getChallengesFeed(eventId, pageNumber, pageSize) })
    // </editor-fold>

    // <editor-fold desc="like comment objects">
    var messageId: String = ""
    var likeComment = ActionStateLiveData<GetCommentResponse?>(viewModelScope.coroutineContext + Dispatchers.Main, suspend { renvirioRepo.likeComment(messageId) })
    // </editor-fold>

    // <editor-fold desc="delete comment objects">
    var deleteMessage =
        ActionStateLiveData<String?>(viewModelScope.coroutineContext + Dispatchers.Main, suspend { renvirioRepo.deleteMessage(messageId) })
    // </editor-fold>

    // <editor-fold desc="translation">
    var target: String = ""
    /**
     * Translates whichever messageId is set when it runs, into the current target value.
     */
    var getTranslation =
        ActionStateLiveData<GetTranslationResponse?>(viewModelScope.coroutineContext + Dispatchers.Main,
            suspend { renvirioRepo.getTranslate(messageId, target) })
    // </editor-fold>
}
