/*
 * Returns the ViewModelStore of whatever ownerProducer yields at the moment of invocation; that
 * object must be a ViewModelStoreOwner, or the cast throws.
 */
package com.renvirio.android.views.clubs.clubsDetails

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ClubsDetailFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> Any) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            val owner = ownerProducer() as ViewModelStoreOwner
            return owner.viewModelStore
        }
    }
