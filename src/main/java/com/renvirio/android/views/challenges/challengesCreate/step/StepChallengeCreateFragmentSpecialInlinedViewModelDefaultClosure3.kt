/*
 * Returns the ViewModelStore of the owner that ownerProducer gives at call time, so the owner can
 * be created after this object.
 */
package com.renvirio.android.views.challenges.challengesCreate.step

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StepChallengeCreateFragmentSpecialInlinedViewModelDefaultClosure3( private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
