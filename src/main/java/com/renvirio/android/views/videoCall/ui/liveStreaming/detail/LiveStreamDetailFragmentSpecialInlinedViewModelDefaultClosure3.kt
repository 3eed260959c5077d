/*
 * Resolves a ViewModelStore lazily, calling the owner producer on every invoke and returning that
 * owner's store.
 */
package com.renvirio.android.views.videoCall.ui.liveStreaming.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LiveStreamDetailFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
