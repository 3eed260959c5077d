/*
 * Holds the GDPR form request parameters and an action live data whose loader passes them to the
 * repository on the main dispatcher. The fragment assigns the fields before triggering the load,
 * and the lambda reads their values at call time.
 */
package com.renvirio.android.views.loginRegister.register.agreement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.login.UserAgreementResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.WebViewLinkEnum
import kotlinx.coroutines.Dispatchers

class UserAgreementViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    var countryTag: String? = null
    var language: String? = null
    /**
     * Kept only until the fragment assigns its own type.
     */
    var gdprType: Int? = WebViewLinkEnum.TermsOfService.value

    var getGDPRForm = ActionStateLiveData<UserAgreementResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getGDPRForm(
            countryTag,
            language,
            gdprType,
        )
    }
}
