/*
 * Produces the Koin view-model factory for ProfileUsersViewModel, resolving the owner from
 * ownerProvider only when invoked and passing qualifier, parameters and scope through unchanged.
 */
package com.renvirio.android.views.profileUsers

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ProfileUsersFragmentSpecialInlinedViewModelDefaultClosure2(private val ownerProvider: Function0<Any>, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?, private val scope: Scope): Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // If ownerProvider returns anything other than a ViewModelStoreOwner, the cast throws
    // ClassCastException.
    return getViewModelFactory(ownerProvider.invoke() as ViewModelStoreOwner, ProfileUsersViewModel::class, qualifier, parameters, null, scope);
  }
}
