/*
 * Function object that resolves its owner only when invoked and returns that owner's
 * ViewModelStore, where view models are held.
 */
package com.renvirio.android.views.events.eventsDetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class EventsDetailFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
