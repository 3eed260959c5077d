/*
 * Wraps an owner producer as a no-argument function that, each time it is invoked, calls the
 * producer again and returns that owner's ViewModelStore.
 */
package com.renvirio.android.views.duel.duelCreateViewPager.duelViewPagerPages

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FriendListDuelViewPagerFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
