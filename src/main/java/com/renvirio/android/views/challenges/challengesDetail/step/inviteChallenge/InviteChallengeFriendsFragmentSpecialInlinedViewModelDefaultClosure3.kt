/*
 * Yields the ViewModelStore of whatever owner the producer returns, calling the producer anew on
 * every invocation rather than caching it.
 */
package com.renvirio.android.views.challenges.challengesDetail.step.inviteChallenge

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class InviteChallengeFriendsFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
