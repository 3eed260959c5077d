/*
 * Supplies a ViewModelStore lazily: each invoke calls the owner producer and returns that owner's
 * store, so the store is looked up only when it is needed.
 */
package com.renvirio.android.views.clubs.clubsList.viewPagerInit.startPage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ClubListViewPagerStartFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
