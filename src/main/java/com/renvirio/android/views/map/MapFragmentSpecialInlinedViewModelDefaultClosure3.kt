package com.renvirio.android.views.map

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the produced owner.
 */
class MapFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    /**
     * Calls ownerProducer on every invocation rather than caching the store.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
