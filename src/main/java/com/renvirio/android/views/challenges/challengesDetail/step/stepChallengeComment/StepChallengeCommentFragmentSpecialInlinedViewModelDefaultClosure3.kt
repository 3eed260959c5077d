/*
 * Returns the ViewModelStore of the owner the producer yields, calling the producer on every
 * invocation instead of caching the store.
 */
package com.renvirio.android.views.challenges.challengesDetail.step.stepChallengeComment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's view model store.
 */
public class StepChallengeCommentFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
