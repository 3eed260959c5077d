/*
 * Supplies a ViewModelStore by calling the owner producer on every invoke and returning that
 * owner's store.
 */
package com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.feed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FeedFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer : () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
