/*
 * Builds the ViewModelProvider.Factory for DuelDetailViewModel through Koin. It resolves the owner
 * when invoked and passes along the optional qualifier and parameter producer and the given Koin
 * scope.
 */
package com.renvirio.android.views.duel.duelDetail

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class DuelDetailFragmentSpecialInlinedViewModelDefaultClosure2(
    val owner: () -> ViewModelStoreOwner,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?,
    val scope: Scope,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Calling getViewModelFactory needs this opt-in because the Koin API is marked with
     * KoinInternalApi.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModelProvider.Factory {
        // The owner producer runs once on each invoke, so each new factory uses whatever owner the
        // producer returns at that moment.
        val _owner = owner()
        return getViewModelFactory(
            _owner,
            DuelDetailViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
