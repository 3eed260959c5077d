package com.renvirio.android.base

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the view model store of the supplied owner.
 */
class NewBaseFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProvider: () -> Any?) : () -> ViewModelStore {
    /**
     * Throws if the owner is null or not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore = (ownerProvider() as ViewModelStoreOwner).viewModelStore
}
