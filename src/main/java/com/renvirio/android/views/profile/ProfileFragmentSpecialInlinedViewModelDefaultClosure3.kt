/*
 * Hands out the ViewModelStore of whatever owner the producer yields, calling the producer again
 * on each invoke rather than keeping the first result.
 */
package com.renvirio.android.views.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
