/*
 * Returns the view model store of the owner that ownerProducer yields, calling the producer on
 * each invoke and caching nothing.
 */
package com.renvirio.android.views.events.eventsCreate

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class EventCreateFragmentSpecialInlinedSharedViewModelDefaultClosure3(
    private val ownerProducer: kotlin.jvm.functions.Function0<ViewModelStoreOwner>) :
    kotlin.jvm.functions.Function0<ViewModelStore>
{
    override fun invoke(): ViewModelStore {
        val viewModelStore = ownerProducer.invoke().viewModelStore
        return viewModelStore
    }
}
