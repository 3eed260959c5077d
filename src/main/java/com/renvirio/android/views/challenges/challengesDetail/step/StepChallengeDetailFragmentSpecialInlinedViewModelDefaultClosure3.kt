/*
 * Returns the ViewModelStore of the owner that the producer yields, calling the producer again
 * each time it is invoked.
 */
package com.renvirio.android.views.challenges.challengesDetail.step

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StepChallengeDetailFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {

    override fun invoke() = ownerProducer().viewModelStore
}
