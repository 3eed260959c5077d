/*
 * Returns the view model store of whatever owner the producer yields when invoked.
 */
package com.renvirio.android.views.challenges.challengesCreate.duel.friends

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FriendsDuelFragmentSpecialInlinedSharedViewModelDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * The producer runs again on each call.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
