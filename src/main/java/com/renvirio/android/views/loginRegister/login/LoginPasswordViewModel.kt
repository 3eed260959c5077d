/*
 * Backs the login password step with two ActionStateLiveData actions that call the remote
 * repository for login and user information. It also has launch-and-return helpers that write or
 * clear local user records through the user repository. Set request before the login action runs.
 * Each local write is launched in viewModelScope.
 */
package com.renvirio.android.views.loginRegister.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.local.entity.UserDataInformation
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.login.LoginModelRequest
import com.renvirio.android.data.remote.model.login.LoginRegisterModelResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginPasswordViewModel(
    val renvirioRepo: RenvirioRepository,
    val userRepo: UserDataRepository
): ViewModel() {

    /**
     * Read only inside the login block, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var request: LoginModelRequest
    /**
     * The context handed over combines viewModelScope's job with Dispatchers.Main.
     */
    val login =
        ActionStateLiveData<LoginRegisterModelResponse>(
            viewModelScope.coroutineContext + Dispatchers.Main
        ) {
            renvirioRepo.login(request)
        }
    val getUserInformation =
        ActionStateLiveData<UserDataInformation>(
            viewModelScope.coroutineContext + Dispatchers.Main
        ) {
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
     * Unlike the other helpers, this returns the launched Job, so a caller can join or cancel the
     * insert.
     */
    fun insertUserData(userData: UserData) =
        viewModelScope.launch {
            userRepo.insert(userData)
        }

    fun delete() {
        viewModelScope.launch {
            userRepo.delete()
        }
    }
}
