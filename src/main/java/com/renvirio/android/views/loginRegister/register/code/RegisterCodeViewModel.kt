package com.renvirio.android.views.loginRegister.register.code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.login.LoginRegisterModelResponse
import com.renvirio.android.data.remote.model.login.RegisterRequestModel
import com.renvirio.android.data.remote.model.verify.VerifyUserResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.UrlType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Renvirio[RegisterCodeFragment] [RegisterCodeViewModel] the view model of [RegisterCodeFragment],
 * here we manage fetching data including (requests and response) and also insert data to the local data base.
 *
 * [request] request data object passed to the renvirio repository for the register api.
 * [renvirioRepo] helper to get resources from the api.
 * [userRepo] helper to access the local database.
 * [register] get response data object after successful sent and take operation upon result data.
 * [verifyByCode] verifies the user by code.
 *
 * @see [RegisterCodeFragment] , [RenvirioRepository]
 * */
class RegisterCodeViewModel(val renvirioRepo: RenvirioRepository,
                            val userRepo: UserDataRepository) : ViewModel() {

    /**
     * Must be assigned before the register block runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var request: RegisterRequestModel
    var showAbroad = false
    var showMarketing = false
    var language: String? = null
    var register = ActionStateLiveData<LoginRegisterModelResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
        // Reads request when the block is invoked, so assign it before triggering register.
        renvirioRepo.register(request)
    }

    var code: String = ""
    var urlType : Int = UrlType.Live.value
    val verifyByCode = ActionStateLiveData<VerifyUserResponse>(viewModelScope.coroutineContext + Dispatchers.Main) {
        // Reads code, urlType, showMarketing, showAbroad and language when invoked, so set them
        // all before triggering verification.
        renvirioRepo.verifyByCode(code , urlType , showMarketing , showAbroad , language)
    }
    /*
    * this method used to insert data to db
    * */
    fun insertUserData(userData: UserData){
        // Runs in viewModelScope, so the insert is cancelled if the view model is cleared first.
        viewModelScope.launch {
            userRepo.insert(userData)
        }

    }
    fun delete(){
        // Same scope rule: clearing the view model may cancel a pending delete.
        viewModelScope.launch {
            userRepo.delete()

        }
    }
}
