/*
 * Returns the ViewModelStore of whatever the producer yields, calling the producer on every
 * invocation. A result that is not a ViewModelStoreOwner makes the cast throw.
 */
package com.renvirio.android.views.social

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SocialFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
