/*
 * Supplies a ViewModelStore lazily, calling ownerProducer on every invoke so the store comes from
 * whichever owner is current then.
 */
package com.renvirio.android.views.map.routeDetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RouteDetailFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =ownerProducer().viewModelStore

}
