/*
 * Creates a MyRoutesViewModel for Koin from the scope's RenvirioRepository, with the return type
 * inferred and the parameters unused.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.map.myRoutes.MyRoutesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyRoutesViewModelDefinition :
    Function2<Scope, ParametersHolder, MyRoutesViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = MyRoutesViewModel(
        scope.get<RenvirioRepository>()
    )
}
