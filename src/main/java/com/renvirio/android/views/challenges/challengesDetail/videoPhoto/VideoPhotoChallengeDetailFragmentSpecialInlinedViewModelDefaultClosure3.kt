/*
 * Hands back the ViewModelStore of the owner that the producer returns. The producer runs again on
 * each call, so nothing is cached here.
 */
package com.renvirio.android.views.challenges.challengesDetail.videoPhoto

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VideoPhotoChallengeDetailFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
