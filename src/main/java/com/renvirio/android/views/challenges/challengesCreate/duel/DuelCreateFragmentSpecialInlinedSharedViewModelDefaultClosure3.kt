/*
 * Fetches the ViewModelStore from whatever owner the producer returns at call time.
 */
package com.renvirio.android.views.challenges.challengesCreate.duel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DuelCreateFragmentSpecialInlinedSharedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
  /**
   * Nothing is cached, so each call looks up the owner again.
   */
  override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
