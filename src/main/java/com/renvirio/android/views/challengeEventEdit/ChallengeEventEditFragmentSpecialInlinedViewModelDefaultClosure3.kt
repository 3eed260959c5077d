/*
 * Looks up the ViewModelStore lazily: each call invokes the owner producer again and returns that
 * owner's store.
 */
package com.renvirio.android.views.challengeEventEdit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChallengeEventEditFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer:() ->ViewModelStoreOwner):()->ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
