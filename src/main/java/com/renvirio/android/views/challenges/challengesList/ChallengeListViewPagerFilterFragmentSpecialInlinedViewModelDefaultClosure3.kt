/*
 * Returns the ViewModelStore of whatever owner the producer yields, fetched anew on each call; a
 * result that is not a ViewModelStoreOwner throws ClassCastException.
 */
package com.renvirio.android.views.challenges.challengesList

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChallengeListViewPagerFilterFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> Any) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
