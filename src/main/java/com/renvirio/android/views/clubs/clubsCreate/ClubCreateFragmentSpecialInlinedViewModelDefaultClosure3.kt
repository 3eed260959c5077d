/*
 * Returns the ViewModelStore of whatever owner the producer yields, reading it anew on each call
 * instead of caching it.
 */
package com.renvirio.android.views.clubs.clubsCreate

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ClubCreateFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
