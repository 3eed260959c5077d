/*
 * Returns the view model store of the owner that the supplier gives, calling the supplier again on
 * each invoke.
 */
package com.renvirio.android.views.improve

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ImproveFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProvider: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProvider().viewModelStore
}
