/*
 * Yields the ViewModelStore of the owner the producer returns, invoking the producer afresh on
 * each call.
 */
package com.renvirio.android.views.onBoarding.welcome

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WelcomeFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
