/*
 * Resolves a ViewModelStore on each call by invoking the owner producer and returning that owner's
 * store.
 */
package com.renvirio.android.views.challenges.friendList

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FriendsFragmentSpecialInlinedSharedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}
