/*
 * Builds the Koin view model factory for EditProfileViewModel, calling ownerProvider only when the
 * factory is requested.
 */
package com.renvirio.android.views.profile.editProfile

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class EditProfileFragmentSpecialInlinedViewModelDefaultClosure2(
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parametersProvider: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {

        // Same call as the shared variant except for the class, so the two differ only in which
        // view model is created and which owner is supplied.
        return getViewModelFactory(ownerProvider.invoke(), EditProfileViewModel::class, qualifier, parametersProvider, null, scope)

    }

}
