/*
 * Supplies the ViewModelStore of whichever owner ownerProducer returns at call time, looking the
 * store up again on each call.
 */
package com.renvirio.android.views.content.contentDetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ContentDetailFragmentSpecialInlinedViewModelDefaultClosure3(val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
