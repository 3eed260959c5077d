/*
 * Keeps the selected document type and a state holder whose fetch asks the repository for the form
 * of that type, running on the main dispatcher within viewModelScope.
 */
package com.renvirio.android.views.settings.information

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.login.UserAgreementResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.WebViewLinkEnum
import kotlinx.coroutines.Dispatchers

class InformationViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    var gdprType: Int = WebViewLinkEnum.AboutRenvirio.value

    var getCompanyGDPRForm: ActionStateLiveData<UserAgreementResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            // The lambda reads gdprType each time it runs, not when the property is built, so a
            // type set later is used.
            renvirioRepo.getCompanyGDPRForm(gdprType)
        }

}
