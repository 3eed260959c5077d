/*
 * Turns a store-owner producer into a store producer: each call asks the producer for an owner
 * afresh and returns that owner's ViewModelStore.
 */
package com.renvirio.android.views.profile.profileTabs.measurements

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileMeasurementsFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
