/*
 * Builds the Koin view model factory for MapChallengeCreateViewModel only when it is invoked. The
 * store owner is resolved at that moment.
 */
package com.renvirio.android.views.challenges.challengesCreate.map

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class MapChallengeCreateFragmentSpecialInlinedViewModelDefaultClosure2(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // owner() runs on every call. The qualifier and parameters are passed through unchanged to
        // choose the matching Koin definition in the given scope.
        return getViewModelFactory(owner(), MapChallengeCreateViewModel::class, qualifier, parameters, null, scope)
    }
}
