/*
 * Holds the email, language and URL type for password recovery, and exposes two
 * ActionStateLiveData actions whose blocks read those fields when run, so callers set the fields
 * before triggering either action.
 */
package com.renvirio.android.views.loginRegister.forgotPassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.verify.VerifyUserResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.UrlType

import kotlinx.coroutines.Dispatchers

class ForgotPasswordViewModel (val renvirioRepo: RenvirioRepository) : ViewModel() {

    var email = ""
    /**
     * The block reads email and language when it runs, not when it is built, so language may be
     * assigned later.
     */
    val forgotPassword = ActionStateLiveData(viewModelScope.coroutineContext) {
        renvirioRepo.forgotPassword(email, language)
    }
    var language : String? = null
    var urlType  = UrlType.Live.value

    /**
     * Dispatchers.Main is added to the context here, unlike forgotPassword.
     */
    val verifyUser = ActionStateLiveData(viewModelScope.coroutineContext+ Dispatchers.Main ) {
        renvirioRepo.verifyUser(email, urlType, language )
    }

}
