/*
 * Holds the inputs and remote calls for an email-or-number sign-in step. Callers set email,
 * urlType, language, request or loginRequest, then trigger the matching ActionStateLiveData, whose
 * block passes those fields to RenvirioRepository. The other methods write or clear local user
 * data through UserDataRepository inside viewModelScope, so that work is cancelled when the
 * ViewModel is cleared.
 */
package com.renvirio.android.views.loginRegister

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.local.entity.UserDataInformation
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.login.LoginRegisterModelResponse
import com.renvirio.android.data.remote.model.login.LoginSingleSignOnModelRequest
import com.renvirio.android.data.remote.model.login.RegisterSingleSignOnModelRequest
import com.renvirio.android.data.remote.model.login.RegisterSingleSignOnResponse
import com.renvirio.android.data.remote.model.verify.VerifyUserResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.UrlType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmailOrNumberViewModel(
    val renvirioRepo: RenvirioRepository,
    val userRepo: UserDataRepository
) : ViewModel() {
    var email = ""
    var urlType = UrlType.Live.value
    var language: String? = null
    /**
     * Must be assigned before registerSingleSignOn runs its block, because reading an unassigned
     * lateinit property throws UninitializedPropertyAccessException; the same holds for
     * loginRequest with loginSingleSignOn.
     */
    lateinit var request: RegisterSingleSignOnModelRequest
    lateinit var loginRequest: LoginSingleSignOnModelRequest

    /**
     * The block reads email, urlType and language when it runs, not when this property is built,
     * so set those fields before each trigger.
     */
    val verifyUser = ActionStateLiveData<VerifyUserResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.verifyUser(email, urlType, language)
    }

    val registerSingleSignOn = ActionStateLiveData<RegisterSingleSignOnResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.registerSingleSignOn(request)
    }

    val loginSingleSignOn = ActionStateLiveData<LoginRegisterModelResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.loginSingleSignOn(loginRequest)
    }

    val getUserInformation = ActionStateLiveData<UserDataInformation>(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getUserInformation()
    }

    fun insertUserDataInformation(userData: UserDataInformation) {
        viewModelScope.launch {
            userRepo.insertUserDataInformation(userData)
        }
    }

    fun deleteUserDataInformation() {
        viewModelScope.launch {
            userRepo.deleteUserDataInformation()
        }
    }

    /**
     * Returns the launched Job; a null userData still launches a coroutine but inserts nothing.
     */
    fun insertUserData(userData: UserData?) =
        viewModelScope.launch {
            userData?.let {
                userRepo.insert(it)
            }
        }

    fun delete() {
        viewModelScope.launch {
            userRepo.delete()
        }
    }
}
