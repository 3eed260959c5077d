/*
 * Builds a Koin ViewModelProvider.Factory for StepChallengeDetailViewModel on each call. It calls
 * the owner producer then and passes through the qualifier, the optional parameters and the scope.
 */
package com.renvirio.android.views.challenges.challengesDetail.step

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class StepChallengeDetailFragmentSpecialInlinedViewModelDefaultClosure2(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {

    /**
     * The suppression lets this code call getViewModelFactory despite its restricted visibility. A
     * new factory is made on every invoke.
     */
    @Suppress("INVISIBLE_MEMBER")
    override fun invoke() = getViewModelFactory(owner(), StepChallengeDetailViewModel::class, qualifier, parameters, null, scope)
}
