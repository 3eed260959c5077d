/*
 * Returns, on each invoke, the ViewModelStore of whatever owner the producer then yields, so the
 * owner is looked up only when needed.
 */
package com.renvirio.android.views.loginRegister.register.password

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RegisterPasswordFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
