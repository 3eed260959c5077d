/*
 * Holds the welcome step's remote and local actions. Callers set requestBody before triggering
 * createMediaFile and set model before triggering setUserInformation, since each fetch block reads
 * its lateinit field when it runs. insertUserData and delete launch local repository writes in the
 * view model's scope, so unfinished writes are cancelled along with that scope.
 */
package com.renvirio.android.views.onBoarding.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.onBoarding.SetUserInformationRequest
import com.renvirio.android.data.remote.model.onBoarding.SetUserInformationResponse
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class WelcomeViewModel(
    val renvirioRepo: RenvirioRepository,
    val userRepo: UserDataRepository
) : ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so the
     * upload must not be triggered first.
     */
    lateinit var requestBody: MultipartBody.Part
    lateinit var model: SetUserInformationRequest

    var createMediaFile: ActionStateLiveData<CreateMediaResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.createMediaFile(requestBody = requestBody)
        }

    var setUserInformation: ActionStateLiveData<SetUserInformationResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.setUserInformation(setUserInformationRequest = model)
        }

    fun insertUserData(userData: UserData) {
        viewModelScope.launch {
            userRepo.insert(userData = userData)
        }
    }

    /**
     * Returns at once while the deletion finishes later in the coroutine, so a read made straight
     * after may still see the old data.
     */
    fun delete() {
        viewModelScope.launch {
            userRepo.delete()
        }
    }
}
