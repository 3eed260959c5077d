/*
 * Gives the ViewModelStore of the owner that the producer returns, so the view model is kept in
 * that owner's store.
 */
package com.renvirio.android.views.challenges.challengesCreate.map

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MapChallengeCreateFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
