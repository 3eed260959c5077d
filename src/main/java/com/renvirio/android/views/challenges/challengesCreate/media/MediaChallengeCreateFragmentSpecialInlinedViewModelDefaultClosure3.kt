/*
 * Reads the ViewModelStore from the owner that ownerProducer yields, invoking the producer on
 * every call so the store is never cached here.
 */
package com.renvirio.android.views.challenges.challengesCreate.media

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MediaChallengeCreateFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner)
    : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
