/*
 * Returns the ViewModelStore of whatever owner ownerProducer yields, calling the producer on every
 * invoke instead of caching the store.
 */
package com.renvirio.android.views.webinar.webinarCreate

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WebinarCreateFragmentSpecialInlinedSharedViewModelDefaultClosure3(val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
