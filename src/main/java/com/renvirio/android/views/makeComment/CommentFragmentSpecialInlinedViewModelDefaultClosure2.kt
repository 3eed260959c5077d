/*
 * Builds the Koin factory that creates CommentViewModel instances when it is invoked. The owner
 * comes from ownerProvider only at that moment, so building this provider does not touch the owner
 * early.
 */
package com.renvirio.android.views.makeComment

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CommentFragmentSpecialInlinedViewModelDefaultClosure2(
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope,
) : () -> ViewModelProvider.Factory {
    /**
     * Qualifier, parameters and scope are passed through unchanged.
     */
    override fun invoke() = getViewModelFactory(
        ownerProvider(),
        CommentViewModel::class,
        qualifier,
        parameters,
        null,
        scope,
    )
}
