/*
 * Holds the edit profile screen's remote actions and its local user data calls. Three
 * ActionStateLiveData fields wrap repository calls on the view model's context with the main
 * dispatcher. The user information fetch starts at construction, while the upload and save read
 * the lateinit fields, which must be set before those actions run. Local insert and delete run in
 * viewModelScope, so clearing the view model cancels them.
 */
package com.renvirio.android.views.profile.editProfile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.local.entity.UserDataInformation
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.onBoarding.SetUserInformationRequest
import com.renvirio.android.data.remote.model.onBoarding.SetUserInformationResponse
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class EditProfileViewModel(val renvirioRepo: RenvirioRepository, val userDataRepository: UserDataRepository) : ViewModel() {

    /**
     * Must be set before setUserInformation runs, or reading the uninitialized lateinit throws.
     */
    lateinit var model: SetUserInformationRequest
    lateinit var requestBody: MultipartBody.Part

    /**
     * Adding Dispatchers.Main replaces the dispatcher in viewModelScope's context, while its job
     * is kept for cancellation.
     */
    val createMediaFile: ActionStateLiveData<CreateMediaResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {

        renvirioRepo.createMediaFile(requestBody)

    }

    val setUserInformation: ActionStateLiveData<SetUserInformationResponse> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {

        renvirioRepo.setUserInformation(model)

    }

    val getUserInformation: ActionStateLiveData<UserDataInformation> = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {

        renvirioRepo.getUserInformation()

    }

    init {

        getUserInformation.load()

    }

    fun insertUserDataInformation(userData: UserDataInformation) {

        viewModelScope.launch {

            userDataRepository.insertUserDataInformation(userData)

        }

    }

    fun deleteUserDataInformation() {

        viewModelScope.launch {

            userDataRepository.deleteUserDataInformation()

        }

    }

}
