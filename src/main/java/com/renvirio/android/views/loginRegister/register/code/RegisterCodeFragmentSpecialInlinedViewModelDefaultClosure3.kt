package com.renvirio.android.views.loginRegister.register.code

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the owner.
 * */
class RegisterCodeFragmentSpecialInlinedViewModelDefaultClosure3(private val ownerProvider: () -> Any):() -> ViewModelStore {
    /**
     * Evaluates the provider on every call; throws ClassCastException if it returns something that
     * is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore = (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
}
