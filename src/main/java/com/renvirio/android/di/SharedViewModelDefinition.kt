/*
 * Koin definition for SharedViewModel, which takes no dependencies, so neither the scope nor the
 * parameters are consulted.
 */
package com.renvirio.android.di

import com.renvirio.android.views.SharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedViewModelDefinition : Function2<Scope, ParametersHolder, SharedViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SharedViewModel = SharedViewModel()
}
