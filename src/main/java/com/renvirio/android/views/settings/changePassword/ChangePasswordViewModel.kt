/*
 * Holds the pending password-change request and an action that passes it to the repository; the
 * fragment must assign request before triggering resetPassword, since reading an unassigned
 * lateinit throws.
 */
package com.renvirio.android.views.settings.changePassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.profile.ResetPasswordRequest
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class ChangePasswordViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    lateinit var request: ResetPasswordRequest
    var resetPassword = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.resetPassword(
            request = request
        )
    }
}
