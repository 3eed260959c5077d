/*
 * Holds the two remote calls of the product detail screen, each wrapped in an ActionStateLiveData
 * built from the view model's scope plus the main dispatcher. Each lambda reads a mutable property
 * when it runs, so callers assign productId or buyProductRequest before triggering the matching
 * call.
 */
package com.renvirio.android.views.marketplace.productDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.remote.model.marketplace.BuyProductRequest
import com.renvirio.android.data.remote.model.marketplace.BuyProductResponse
import com.renvirio.android.data.remote.model.marketplace.GetProductDetailResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers

class ProductDetailPageViewModel(val renvirioRepo: RenvirioRepository): ViewModel() {
    /**
     * Starts empty, and the product detail lambda passes whatever value this holds at the moment
     * it runs.
     */
    var productId = ""

    var getMarketProducts = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) { renvirioRepo.getProductDetail(productId) }

    /**
     * Both fields start empty and stay that way until a caller replaces the request before
     * triggering buyProduct.
     */
    var buyProductRequest= BuyProductRequest("","")

    var buyProduct = ActionStateLiveData(
        viewModelScope.coroutineContext + Dispatchers.Main
    ) { renvirioRepo.buyProduct(buyProductRequest) }
}
