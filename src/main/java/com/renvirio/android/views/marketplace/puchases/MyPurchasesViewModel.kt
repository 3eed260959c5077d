/*
 * Holds the paging parameters and the loader for the purchases list. The loader reads pageNumber
 * and pageSize only when it runs, so callers set pageNumber first. It runs in viewModelScope on
 * the main dispatcher.
 */
package com.renvirio.android.views.marketplace.puchases

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.marketplace.GetMyPurchasesResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class MyPurchasesViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {
    var pageNumber: Int = 1
    var pageSize: Int = 20

    var getMyPurchases: ActionStateLiveData<List<GetMyPurchasesResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getMyPurchases(
                pageNumber,
                pageSize
            )
        }
}
