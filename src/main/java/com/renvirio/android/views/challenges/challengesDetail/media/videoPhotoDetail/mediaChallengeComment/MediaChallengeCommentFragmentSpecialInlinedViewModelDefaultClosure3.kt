/*
 * Returns the ViewModelStore of whatever ownerProducer yields on each call, failing at runtime
 * when that object is not a ViewModelStoreOwner.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.videoPhotoDetail.mediaChallengeComment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MediaChallengeCommentFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: Function0<Any?>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
