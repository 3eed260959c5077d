/*
 * Looks up a ViewModelStore lazily by calling the owner producer on each invocation and returning
 * that owner's store.
 */
package com.renvirio.android.views.clubs.clubsList

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ClubsListFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val store = ownerProducer().viewModelStore
        return store
    }
}
