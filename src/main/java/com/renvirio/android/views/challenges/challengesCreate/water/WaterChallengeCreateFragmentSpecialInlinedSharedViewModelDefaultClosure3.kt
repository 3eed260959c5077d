/*
 * Gives the ViewModelStore of whatever owner the producer returns. The producer is called on every
 * invoke, so the store is looked up lazily.
 */
package com.renvirio.android.views.challenges.challengesCreate.water

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WaterChallengeCreateFragmentSpecialInlinedSharedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
      return ownerProducer().viewModelStore
  }
}
