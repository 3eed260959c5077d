/*
 * Supplies the ViewModelStore of the owner returned by the producer, which is only called when
 * invoke runs, not at construction.
 */
package com.renvirio.android.views.persons.personsFilter

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PersonsFilterFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
