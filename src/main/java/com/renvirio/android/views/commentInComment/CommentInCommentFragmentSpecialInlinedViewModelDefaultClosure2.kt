/*
 * Produces the ViewModelProvider.Factory for CommentInCommentViewModel through Koin. It resolves
 * the owner only when invoked and passes along the qualifier, parameters and scope it was given.
 */
package com.renvirio.android.views.commentInComment

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CommentInCommentFragmentSpecialInlinedViewModelDefaultClosure2(
    private val ownerProducer: () -> Any,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // ownerProducer runs on every invoke, and its Any result is cast to ViewModelStoreOwner.
        // Any other owner fails with ClassCastException.
        return ownerProducer().let {
            getViewModelFactory(
                it as ViewModelStoreOwner,
                CommentInCommentViewModel::class,
                qualifier,
                parameters,
                null,
                scope,
            )
        }
    }
}
