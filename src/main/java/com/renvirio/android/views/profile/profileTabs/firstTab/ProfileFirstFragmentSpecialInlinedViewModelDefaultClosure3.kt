/*
 * Fetches the ViewModelStore of the owner returned by ownerProducer, getting that owner again on
 * each call.
 */
package com.renvirio.android.views.profile.profileTabs.firstTab

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileFirstFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // A producer result that is not a ViewModelStoreOwner throws ClassCastException here.
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
