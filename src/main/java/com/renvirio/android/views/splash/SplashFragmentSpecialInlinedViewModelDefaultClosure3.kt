package com.renvirio.android.views.splash

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the produced owner.
 */
class SplashFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    /**
     * The owner is produced on every call, not cached, so the store follows the current owner.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
