/*
 * Builds a ViewModelProvider.Factory for ConversationViewModel through Koin's getViewModelFactory.
 * It passes the stored qualifier, optional parameters and scope. The owner producer runs on each
 * invoke, and its result is cast to ViewModelStoreOwner, so any other result throws.
 */
package com.renvirio.android.views.message.conversation

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ConversationFragmentSpecialInlinedViewModelDefaultClosure2(
    private val owner: () -> Any,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return getViewModelFactory(
            owner.invoke() as ViewModelStoreOwner,
            ConversationViewModel::class, this.qualifier, this.parameters, null, this.scope
        )
    }
}
