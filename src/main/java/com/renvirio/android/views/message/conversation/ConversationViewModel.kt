/*
 * Wraps four remote conversation calls in ActionStateLiveData objects whose blocks read this view
 * model's mutable fields. A caller sets the fields and then triggers the matching wrapper, so each
 * block sends the values present when it runs. getInformationUser reads the stored user's id from
 * local data.
 */
package com.renvirio.android.views.message.conversation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.addMessage.CreateMessageFileResponse
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.message.GetConversationsResponse
import com.renvirio.android.data.remote.model.message.MessageSendWithConversation
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ConversationViewModel(val renvirioRepo: RenvirioRepository,
                            val userDataRepository: UserDataRepository): ViewModel() {

    var conversationId: String = ""
    /**
     * With no reassignment, each message fetch asks for page 1 with a page size of 100.
     */
    var pageNumber: Int = 1
    var pageSize: Int = 100

    /**
     * The block reads conversationId, pageNumber and pageSize when it runs, not when it is built,
     * so reassign them before each fetch.
     */
    var getConversationMessages = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getConversationMessages(conversationId, pageNumber, pageSize)
    }

    var createMessageRequest: MessageSendWithConversation = MessageSendWithConversation()
    var createMessage = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.createMessage(createMessageRequest)
    }

    var userProfileId: String = ""
    var checkConversation = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.checkConversation(userProfileId)
    }

    /**
     * Assign both lateinit parts before the createMessageFile block runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestBodyConversationId: RequestBody
    lateinit var requestBody: MultipartBody.Part
    var createMessageFile = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.createMessageFile(requestBodyConversationId, requestBody)
    }

    /**
     * Calls getAllUserDataInformation up to four times and returns the first entry's userId, or
     * null when the list is null, empty or starts with null.
     */
    suspend fun getInformationUser(): String?{
        return if(userDataRepository.getAllUserDataInformation() == null)
            null
        else if(userDataRepository.getAllUserDataInformation()!!.isEmpty())
            null
        else if(userDataRepository.getAllUserDataInformation()!!.first() == null)
            null
        else
            userDataRepository.getAllUserDataInformation()!!.first().userId
    }

}
