/*
 * Exposes the profile header load as an ActionStateLiveData whose action asks the remote
 * repository for getMyProfileHeader.
 */
package com.renvirio.android.views.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.profile.GetMyProfileHeaderResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class ProfileViewModel(
    val renvirioRepo: RenvirioRepository, val userDataRepository: UserDataRepository
) : ViewModel() {
    val getMyProfileHeader = ActionStateLiveData<GetMyProfileHeaderResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) {
        renvirioRepo.getMyProfileHeader()
    }
}
