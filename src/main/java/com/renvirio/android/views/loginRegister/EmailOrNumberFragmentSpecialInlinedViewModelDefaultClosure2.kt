/*
 * A zero-argument function object that builds a Koin ViewModelProvider.Factory for
 * EmailOrNumberViewModel from the owner producer, qualifier, parameters and scope captured at
 * construction.
 */
package com.renvirio.android.views.loginRegister

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class EmailOrNumberFragmentSpecialInlinedViewModelDefaultClosure2 : Lambda<ViewModelProvider.Factory>, () -> ViewModelProvider.Factory {
    private val owner: () -> ViewModelStoreOwner
    private val qualifier: Qualifier?
    private val parameters: (() -> ParametersHolder)?
    private val scope: Scope

    /**
     * super(0) gives the Lambda base an arity of zero, matching the no-argument invoke.
     */
    public constructor(
        owner: () -> ViewModelStoreOwner,
        qualifier: Qualifier?,
        parameters: (() -> ParametersHolder)?,
        scope: Scope
    ) : super(0) {
        this.owner = owner
        this.qualifier = qualifier
        this.parameters = parameters
        this.scope = scope
    }

    public override fun invoke(): ViewModelProvider.Factory {
        // owner is a producer called on each invoke, so the owner is resolved only when the
        // factory is requested.
        return getViewModelFactory(owner(), EmailOrNumberViewModel::class, qualifier, parameters, null, scope)
    }

}
