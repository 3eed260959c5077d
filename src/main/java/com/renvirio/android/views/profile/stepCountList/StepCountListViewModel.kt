package com.renvirio.android.views.profile.stepCountList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

// Rebuilt from its Koin closure (1x60) and the repository: the user's steps by day, a page at a time.
class StepCountListViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    var pageNumber = 1
    var pageSize = 20

    var getUserStepInformations = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getUserStepInformations(pageNumber, pageSize)
    }
}
