/*
 * Returns the ViewModelStore of whichever owner the producer lambda yields, resolving that owner
 * again on every invoke.
 */
package com.renvirio.android.views.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TodayCompanyFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
