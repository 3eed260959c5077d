/*
 * Calls ownerProvider on each invocation and returns that owner's ViewModelStore, so a different
 * owner yields its own store.
 */
package com.renvirio.android.views.profile.editProfile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class EditProfileFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProvider: () -> ViewModelStoreOwner) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {

        return ownerProvider.invoke().viewModelStore

    }

}
