/*
 * Holds the onboarding location screen's data calls. The branch list comes through
 * ActionStateLiveData, whose loader lambda calls the remote repository with the current
 * filterType. Saving and clearing local user data are each launched as coroutines in
 * viewModelScope, so they run off the caller and are cancelled if the ViewModel is cleared.
 */
package com.renvirio.android.views.onBoarding.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.onBoarding.GetBranchesForCompanyResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationViewModel(val renvirioRepo: RenvirioRepository,
                        val userRepo: UserDataRepository) : ViewModel() {


    /**
     * The loader lambda reads this each time it runs, so a value set before a load is the one
     * sent.
     */
    var filterType = "1"

    var getBranchesForCompany: ActionStateLiveData<List<GetBranchesForCompanyResponse>>

    init {
        // Adding Dispatchers.Main to viewModelScope's context keeps the loader on the main
        // dispatcher and ties its work to this ViewModel's lifetime.
        getBranchesForCompany = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getBranchesForCompany(filterType)
        }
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
