/*
 * Returns the ViewModelStore of the owner that the provider yields, asking the provider again on
 * every call.
 */
package com.renvirio.android.views.customMediaPlayer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CustomMediaPlayerFragmentSpecialInlinedSharedViewModelDefaultClosure3(private val ownerProvider: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {

        return ownerProvider().viewModelStore
    }
}
