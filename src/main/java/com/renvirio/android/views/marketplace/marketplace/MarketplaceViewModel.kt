/*
 * Exposes two observable actions to the marketplace screen, each wrapping one repository call: one
 * for the market header and one for the list of product filters.
 */
package com.renvirio.android.views.marketplace.marketplace

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.gamification.GetProductFiltersResponse
import com.renvirio.android.data.remote.model.marketplace.GetMarketHeaderResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class MarketplaceViewModel constructor(
    val renvirioRepo: RenvirioRepository,
) : ViewModel() {

    var getMarketHeader: ActionStateLiveData<GetMarketHeaderResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getMarketHeader()
        }

    var getProductFilters: ActionStateLiveData<List<GetProductFiltersResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getProductFilters()
        }
}
