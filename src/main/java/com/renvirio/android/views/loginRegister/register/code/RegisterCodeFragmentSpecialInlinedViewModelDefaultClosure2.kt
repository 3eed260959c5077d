/*
 * Resolves the owner only when the factory is requested, casts it to a store owner, and hands it
 * with the qualifier, parameters and scope to Koin's factory lookup for RegisterCodeViewModel.
 */
package com.renvirio.android.views.loginRegister.register.code

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Builds the Koin factory that creates [RegisterCodeViewModel].
 * */
class RegisterCodeFragmentSpecialInlinedViewModelDefaultClosure2(
    private val ownerProvider: () -> Any,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) :() -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The cast throws ClassCastException if the provider returns anything that is not a
        // ViewModelStoreOwner.
        val owner = ownerProvider.invoke() as ViewModelStoreOwner
        return getViewModelFactory(owner, RegisterCodeViewModel::class, qualifier, parameters, null, scope)
    }
}
