/*
 * Holds the address screen's request state and three repository actions; each action block reads
 * its request var when it runs, so callers set that var before triggering it.
 */
package com.renvirio.android.views.marketplace.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.marketplace.AddAddressRequest
import com.renvirio.android.data.remote.model.marketplace.BuyProductRequest
import com.renvirio.android.data.remote.model.marketplace.BuyProductResponse
import com.renvirio.android.data.remote.model.marketplace.GetAddressResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class AddressViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {


    /**
     * Starts with two empty strings and must be replaced before buyProduct runs.
     */
    var buyProductRequest = BuyProductRequest("", "")
    var buyProduct = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.buyProduct(buyProductRequest)
    }

    var getAddress = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getAddress()
    }

    /**
     * Must be assigned before addAddress runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addAddressRequest: AddAddressRequest

    var addAddress = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.addAddress(addAddressRequest)
    }
}
