/*
 * Exposes three repository calls to the support screen as ActionStateLiveData actions, each built
 * on the view model's coroutine context with the main dispatcher. The FAQ and conversation calls
 * read faqType and userProfileId, so callers must set those fields before triggering them.
 */
package com.renvirio.android.views.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.support.GetFaqsResponse
import com.renvirio.android.data.remote.model.support.GetSupportUserIdResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class SupportFaqViewModel(val renvirioRepo: RenvirioRepository): ViewModel() {
    var faqType = ""

    val getFaqs: ActionStateLiveData<List<GetFaqsResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            // The lambda reads faqType when it runs, not when getFaqs is built, so whatever value
            // was set last before the request is the one sent.
            renvirioRepo.getFaqs(faqType)
        }

    val getSupportUserId: ActionStateLiveData<GetSupportUserIdResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getSupportUserId()
        }

    var userProfileId = ""

    var checkConversation: ActionStateLiveData<CheckConversationResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.checkConversation(userProfileId)
        }
}
