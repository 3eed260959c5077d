/*
 * Gives the onboarding screen insert and delete calls for local user data. Each call runs as a
 * coroutine in viewModelScope, returns nothing to the caller and is cancelled when the ViewModel
 * is cleared.
 */
package com.renvirio.android.views.onBoarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.local.entity.UserData
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import kotlinx.coroutines.launch

class OnBoardingStepViewModel(val renvirioRepo: RenvirioRepository,val userRepo: UserDataRepository) : ViewModel() {


    fun insertUserData(userData: UserData){

        viewModelScope.launch {
            userRepo.insert(userData)
        }
    }

    fun delete(){
        viewModelScope.launch {
            userRepo.delete()
        }
    }

}
