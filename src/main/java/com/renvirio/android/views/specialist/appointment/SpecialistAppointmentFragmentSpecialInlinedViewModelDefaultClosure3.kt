/*
 * A function object that calls the owner provider each time it is invoked and returns that owner's
 * ViewModelStore.
 */
package com.renvirio.android.views.specialist.appointment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SpecialistAppointmentFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProvider: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProvider().viewModelStore
    }
}
