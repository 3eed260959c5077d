/*
 * Works as a no-argument function that returns the ViewModelStore of the owner its producer
 * yields.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.videoPhotoDetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VideoPhotoDetailFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Calls the producer again on every invoke, so no owner is cached between calls.
        return ownerProducer().viewModelStore
    }
}
