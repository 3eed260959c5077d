/*
 * Builds a Koin view model factory for ProfileFirstViewModel. On each call it gets the owner from
 * ownerProvider, casts it to ViewModelStoreOwner, and passes the owner, qualifier, optional
 * parameters provider and Koin scope to getViewModelFactory.
 */
package com.renvirio.android.views.profile.profileTabs.firstTab

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ProfileFirstFragmentSpecialInlinedViewModelDefaultClosure2(
    private val ownerProvider: () -> Any,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is produced only when invoke runs. Any value that does not implement
        // ViewModelStoreOwner makes this cast throw ClassCastException.
        val viewModelStoreOwner = ownerProvider.invoke() as ViewModelStoreOwner
        return getViewModelFactory(
            viewModelStoreOwner,
            ProfileFirstViewModel::class,
            qualifier,
            parametersProvider,
            null,
            scope
        )
    }
}
