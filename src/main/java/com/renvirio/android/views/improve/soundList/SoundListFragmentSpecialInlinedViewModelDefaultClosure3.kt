/*
 * Each call asks the producer for the current owner and returns that owner's ViewModelStore, so
 * the store is resolved lazily.
 */
package com.renvirio.android.views.improve.soundList

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SoundListFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
