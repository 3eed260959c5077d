/*
 * Holds four ActionStateLiveData fetchers for the company home screen, each wrapping one
 * RenvirioRepository call. Each fetcher is built with viewModelScope's context, so its work is
 * tied to this ViewModel's lifetime.
 */
package com.renvirio.android.views.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.company.GetCompanyEnvoys
import com.renvirio.android.data.remote.model.company.GetCompanyInfo
import com.renvirio.android.data.remote.model.company.GetUserCompanyRights
import com.renvirio.android.data.remote.model.getNewUsers.GetNewUsersModel
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class TodayCompanyViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    /**
     * In a context sum the right-hand element replaces the one with the same key. This keeps
     * viewModelScope's Job but swaps its dispatcher for Dispatchers.Main, and the three fetchers
     * below build the same context.
     */
    val getCompanyInfo =
        ActionStateLiveData<GetCompanyInfo>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getCompanyInfo()
        }

    val getCompanyEnvoys =
        ActionStateLiveData<List<GetCompanyEnvoys>>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getCompanyEnvoys()
        }

    val getUserCompanyRights =
        ActionStateLiveData<List<GetUserCompanyRights>>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getUserCompanyRights()
        }

    val getNewUsers =
        ActionStateLiveData<List<GetNewUsersModel>>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getNewUsers()
        }

}
