/*
 * Yields the ViewModelStore of whichever owner the producer returns, calling the producer again on
 * every invocation.
 */
package com.renvirio.android.views.clubs.clubsDetails.viewPagerPages.comments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CommentsFragmentSpecialInlinedViewModelDefaultClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
