/*
 * Returns the ViewModelStore of an owner taken lazily from a supplier.
 */
package com.renvirio.android.views.map

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MapChallengeDetailFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> Any) : Function0<ViewModelStore> {
  /**
   * The supplier returns Any, so a value that is not a ViewModelStoreOwner throws
   * ClassCastException here.
   */
  override operator fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
