/*
 * Returns the ViewModelStore of whatever the producer yields, calling the producer again on each
 * invocation.
 */
package com.renvirio.android.views.specialist.specialistProfile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SpecialistProfileFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> Any) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws ClassCastException if the produced object is not a ViewModelStoreOwner.
        val ownerProducer = ownerProducer() as ViewModelStoreOwner
        return ownerProducer.viewModelStore
    }
}
