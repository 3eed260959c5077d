/*
 * Holds the comment screen's remote calls. Each ActionStateLiveData wraps a repository request
 * that reads a mutable input field (model, requestBody or searchText) when its block runs, so
 * callers set that field before starting the action. The work runs in viewModelScope's context on
 * the Main dispatcher, which ties it to this ViewModel's lifetime.
 */
package com.renvirio.android.views.makeComment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.local.entity.UserDataInformation
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.addMessage.AddMessageRequest
import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.data.remote.model.mention.MentionPerson
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

import okhttp3.MultipartBody

class CommentViewModel(
    val renvirioRepo: RenvirioRepository,
    val userDataRepository: UserDataRepository,
) : ViewModel() {

    /**
     * Passes straight through to the local user repository and must be called from a coroutine.
     */
    suspend fun getInformationUser(): List<UserDataInformation> {
        return userDataRepository.getAllUserDataInformation()
    }

    var addMessage: ActionStateLiveData<ArrayList<GetCommentResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.addMessageRequest(
                model
            )
        }
    /**
     * Must be assigned before addMessage runs its block; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: AddMessageRequest

    var createMediaFile: ActionStateLiveData<CreateMediaResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.createMediaFile(
                requestBody
            )
        }
    /**
     * Follows the same rule as model, but for createMediaFile.
     */
    lateinit var requestBody: MultipartBody.Part

    /**
     * Starts empty, so a search started before any assignment sends an empty query.
     */
    var searchText = ""

    var getUsersForMention: ActionStateLiveData<List<MentionPerson>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getUsersForMention(
                searchText
            )
        }
}
