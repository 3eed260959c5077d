/*
 * Koin glue that turns a lazily supplied owner into a view model factory, resolving BaseViewModel
 * with the given qualifier, parameters and scope.
 */
package com.renvirio.android.base

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Builds the Koin factory for [BaseViewModel].
 */
class NewBaseFragmentSpecialInlinedViewModelDefaultClosure2(
    private val ownerProvider: () -> Any?,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is cast only when the factory is requested, so a supplier that returns
        // something other than a ViewModelStoreOwner throws ClassCastException at that point.
        return getViewModelFactory(ownerProvider() as ViewModelStoreOwner,
            BaseViewModel::class, qualifier, parameters, null, scope
        )
    }
}
