/*
 * Holds a registration request, sends it through the remote repository by way of an action-state
 * live data, and inserts or clears local user data in coroutines tied to the view model's scope.
 */
package com.renvirio.android.views.loginRegister.register.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.login.LoginRegisterModelResponse
import com.renvirio.android.data.remote.model.login.RegisterRequestModel
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterPasswordViewModel(val renvirioRepo: RenvirioRepository, val userRepo: UserDataRepository) : ViewModel() {

    /**
     * Must be set before register runs its block; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var request: RegisterRequestModel

    /**
     * The lambda reads request when it runs, not when this property is created, so it uses the
     * latest assignment.
     */
    var register: ActionStateLiveData<LoginRegisterModelResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.register(request)
    }

    fun insertUserData(userData: UserData) {
        viewModelScope.launch {
            userRepo.insert(userData)
        }
    }

    fun delete() {
        viewModelScope.launch {
            userRepo.delete()
        }
    }

}
