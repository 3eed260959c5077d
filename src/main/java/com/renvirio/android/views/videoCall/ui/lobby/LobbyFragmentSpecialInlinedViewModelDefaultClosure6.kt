/*
 * Returns the ViewModelStore of the producer's owner. The producer runs on every call, and its
 * result is not cached.
 */
package com.renvirio.android.views.videoCall.ui.lobby

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LobbyFragmentSpecialInlinedViewModelDefaultClosure6(private val ownerProducer: () -> Any) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
