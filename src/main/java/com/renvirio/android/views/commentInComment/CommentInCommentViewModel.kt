/*
 * Wraps each comment-thread action in an ActionStateLiveData whose block calls the remote
 * repository with a field of this view model, on the Main dispatcher within viewModelScope. Each
 * block reads its field when it runs, not when the live data is built, so callers set the field
 * first and then trigger the live data. messageId is shared by like, reply like, delete and
 * translate, so one assignment targets all four. The local user record comes from a separate
 * repository through a suspend call.
 */
package com.renvirio.android.views.commentInComment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.local.entity.UserDataInformation
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.addMessage.AddMessageRequest
import com.renvirio.android.data.remote.model.comment.ConversationReplyMessageList
import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.data.remote.model.mention.MentionPerson
import com.renvirio.android.data.remote.model.translation.GetTranslationResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class CommentInCommentViewModel(val renvirioRepo: RenvirioRepository,val userDataRepository: UserDataRepository) : ViewModel() {
    /**
     * Read only by the addMessage block; if that block runs before this is assigned, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: AddMessageRequest
    var commentId: String = ""
    var getReplyMessages: ActionStateLiveData<GetCommentResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getReplyMessages(commentId)
    }
    var addMessage: ActionStateLiveData<java.util.ArrayList<GetCommentResponse>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.addMessageRequest(model)
    }

    var messageId: String = ""
    var likeComment: ActionStateLiveData<GetCommentResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.likeComment(messageId)
    }

    /**
     * Uses the same messageId as likeComment but calls likeCommentInComment, and its result is a
     * single reply-list item rather than a whole comment.
     */
    var likeCommentAdapter: ActionStateLiveData<ConversationReplyMessageList> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.likeCommentInComment(messageId)
    }

    var searchText: String = ""
    var getUsersForMention: ActionStateLiveData<List<MentionPerson>> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getUsersForMention(searchText)
    }

    var deleteMessage: ActionStateLiveData<String> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.deleteMessage(messageId)
    }

    var target: String = ""
    /**
     * Sends both messageId and target, so both must be set before this runs.
     */
    var getTranslation: ActionStateLiveData<GetTranslationResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getTranslate(messageId,target)
    }

    var conversationId: String = ""
    /**
     * Paging for getChallengeConversationMessages starts at page 1 with 20 items per page; the
     * caller changes pageNumber to load later pages.
     */
    var pageNumber: Int = 1
    var pageSize: Int = 20
    val getChallengeConversationMessages = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getChallengeConversationMessages(conversationId,pageNumber,pageSize)
    }

    /**
     * Calls getAllUserDataInformation again for each check and returns the first entry. It returns
     * null when the list is null, when it is empty, or when its first element is null.
     */
    suspend fun getInformationUser(): UserDataInformation? {

        return if(userDataRepository.getAllUserDataInformation() == null){
            null
        } else if (userDataRepository.getAllUserDataInformation()!!.isEmpty()){
            null
        } else if (userDataRepository.getAllUserDataInformation()!!.first() == null){
            null
        } else {
            userDataRepository.getAllUserDataInformation()!!.first()
        }
    }
}
