package com.renvirio.android.views.clubs.clubsInvite

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the ViewModelStore of the [ViewModelStoreOwner] supplied by [ownerProducer].
 */
class ClubInviteFriendsFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * Calls ownerProducer on every invocation, so the owner is resolved only when the store is
     * requested.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
