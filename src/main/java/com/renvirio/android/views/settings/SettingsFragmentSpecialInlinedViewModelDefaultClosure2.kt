/*
 * Produces the Koin ViewModelProvider.Factory for SettingsViewModel. The owner is resolved only
 * when the factory is requested. The given qualifier, optional parameters and scope are passed
 * through unchanged.
 */
package com.renvirio.android.views.settings

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class SettingsFragmentSpecialInlinedViewModelDefaultClosure2(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner lambda is called once per invoke, so the owner is looked up when the factory
        // is created.
        val owner = owner()
        return getViewModelFactory(
            owner,
            SettingsViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
