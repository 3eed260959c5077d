/*
 * Each invoke calls ownerProducer again and returns that owner's ViewModelStore.
 */
package com.renvirio.android.views.challenges.challengesDetail.water

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WaterChallengeDetailFragmentSpecialInlinedViewModelDefaultClosure3(
  private val ownerProducer: () -> Any
) : Function0<ViewModelStore> {

  /**
   * Throws ClassCastException if the produced object is not a ViewModelStoreOwner.
   */
  override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
