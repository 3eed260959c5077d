/*
 * Holds the request parameters for one marketplace tab and exposes a state live data. Its loader
 * calls the repository with those parameters on the main dispatcher, within the view model's
 * scope.
 */
package com.renvirio.android.views.marketplace.marketplace.viewPagerPages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.marketplace.GetMarketProductsResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import com.renvirio.android.helpers.enums.MarketProductFilterEnum
import kotlinx.coroutines.Dispatchers

class MarketplaceViewPagerViewModel(
    val renvirioRepo: RenvirioRepository
) : ViewModel() {
    //Get Market Products Api
    var pageNumber = 1
    /**
     * The loader reads these fields each time it runs, so callers must set pageNumber and
     * filterType first. By default it asks for page 1 with 20 items and the NEW filter.
     */
    var pageSize = 20
    var filterType = MarketProductFilterEnum.NEW.value

    var getMarketProducts = ActionStateLiveData<List<GetMarketProductsResponse>>(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) { renvirioRepo.getMarketProducts(pageNumber, pageSize, filterType) }

}
