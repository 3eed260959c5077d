/*
 * Returns the ViewModelStore of whatever the producer yields, calling the producer again on each
 * invoke; a non-owner result fails the cast.
 */
package com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.leaderBoard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LeaderBoardFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> Any?) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
