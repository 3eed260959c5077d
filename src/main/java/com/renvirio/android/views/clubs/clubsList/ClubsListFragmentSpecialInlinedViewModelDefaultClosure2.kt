/*
 * Builds a Koin view-model factory for ClubsListViewModel on demand. Each call invokes the owner
 * producer afresh, then passes that owner, the optional qualifier, the optional parameter producer
 * and the captured scope to getViewModelFactory.
 */
package com.renvirio.android.views.clubs.clubsList

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ClubsListFragmentSpecialInlinedViewModelDefaultClosure2(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    /**
     * Nothing is cached, so every invocation requests a new factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory(
            owner(),
            ClubsListViewModel::class,
            qualifier,
            parameters,
            scope = scope
        )
}
