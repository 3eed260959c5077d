/*
 * Returns the view model store of whatever owner ownerProducer yields, looked up again on each
 * call.
 */
package com.renvirio.android.views.challenges.challengesDetail.media

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MediaChallengeDetailFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) : (() -> ViewModelStore)
{
    override fun invoke() = ownerProducer().viewModelStore
}
