/*
 * Yields the ViewModelStore of whatever owner ownerProducer returns at call time; any other result
 * type throws ClassCastException.
 */
package com.renvirio.android.views.profileUsers

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileUsersFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: Function0<Any>): Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore;
  }
}
