/*
 * Gives the agreement screen two repository-backed actions. One fetches the form shown in the
 * WebView and the other submits the user's approval. Each action runs in the view model's scope on
 * the main dispatcher.
 */
package com.renvirio.android.views.kvkk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.login.UserAgreementResponse
import com.renvirio.android.data.remote.model.survey.GlobalResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.WebViewLinkEnum
import kotlinx.coroutines.Dispatchers

class UserAgreementKvkkViewModel (
    val renvirioRepo: RenvirioRepository,
): ViewModel() {
    var getCompanyGDPRForm: ActionStateLiveData<UserAgreementResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            // Requests the form using the PrivacyPolicy value of WebViewLinkEnum.
            renvirioRepo.getCompanyGDPRForm(WebViewLinkEnum.PrivacyPolicy.value)
        }

    var updateUserGdprApproval: ActionStateLiveData<GlobalResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            // Takes no arguments, so the repository decides which user the approval is recorded
            // for.
            renvirioRepo.updateUserGdprApproval()
        }
}
