/*
 * Exposes two repository calls as ActionStateLiveData actions, an update check sent with the app
 * version and a GDPR approval check, each tied to the view model scope on the main dispatcher.
 */
package com.renvirio.android.views.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.checkUpdate.CheckUpdateResponse
import com.renvirio.android.data.remote.model.checkUpdate.CheckUserGdprApprovalResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class SplashViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    /**
     * Strips any ".beta" text; "4.9.2" has none, so version stays "4.9.2".
     */
    var version = "4.9.2".replace(".beta", "")

    /**
     * The lambda reads version when it runs, so reassigning version changes the request.
     */
    var checkUpdate: ActionStateLiveData<CheckUpdateResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.checkUpdate(version) }

    var checkUserGdprApproval: ActionStateLiveData<CheckUserGdprApprovalResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main, renvirioRepo::checkUserGdprApproval)
}
