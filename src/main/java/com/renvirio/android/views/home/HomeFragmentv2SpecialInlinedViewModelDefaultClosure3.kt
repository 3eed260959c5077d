/*
 * Looks up the current owner through ownerProducer on every call and returns that owner's
 * viewModelStore.
 */
package com.renvirio.android.views.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentv2SpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore { override fun invoke(): ViewModelStore = ownerProducer().viewModelStore }
