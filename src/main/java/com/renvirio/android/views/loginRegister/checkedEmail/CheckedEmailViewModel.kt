/*
 * Holds the check for whether an email has been confirmed, plus save and delete calls on the local
 * user store. The fragment that owns this view model is expected to trigger checkEmailConfirmation
 * and observe its state. The two user-store methods return at once and do their work later.
 */
package com.renvirio.android.views.loginRegister.checkedEmail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckedEmailViewModel (
    val renvirioRepo : RenvirioRepository,
    val userRepo: UserDataRepository
) : ViewModel() {
    /**
     * The block is what this wrapper runs when it is loaded. It runs in the view model's scope,
     * with the main dispatcher added, so the work is cancelled when the view model is cleared.
     */
    var checkEmailConfirmation = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.checkEmailConfirmation()
    }
    fun insertUserData(userData: UserData) {
        // The insert runs later in a coroutine, so the caller cannot know whether it has finished
        // or failed.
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
