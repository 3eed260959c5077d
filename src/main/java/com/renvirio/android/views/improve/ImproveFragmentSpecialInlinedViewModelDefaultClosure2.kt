/*
 * Builds a Koin ViewModelProvider.Factory for ImproveViewModel on demand. The owner supplier is
 * called afresh on each invoke, so the factory follows whichever owner the supplier returns at
 * that moment. The qualifier, the parameters supplier and the scope are passed to
 * getViewModelFactory unchanged.
 */
package com.renvirio.android.views.improve

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ImproveFragmentSpecialInlinedViewModelDefaultClosure2(
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        getViewModelFactory(
            ownerProvider(),
            ImproveViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
}
