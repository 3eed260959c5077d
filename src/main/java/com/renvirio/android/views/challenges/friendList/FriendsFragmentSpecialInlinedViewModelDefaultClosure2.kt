/*
 * Builds a Koin view-model factory for FriendsViewModel on each call. It first asks the owner
 * provider for the current ViewModelStoreOwner, then forwards it with the stored qualifier,
 * parameters and scope to getViewModelFactory.
 */
package com.renvirio.android.views.challenges.friendList

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class FriendsFragmentSpecialInlinedViewModelDefaultClosure2(
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProvider.invoke()
        return getViewModelFactory(owner, FriendsViewModel::class, qualifier, parameters, scope = scope)
    }
}
