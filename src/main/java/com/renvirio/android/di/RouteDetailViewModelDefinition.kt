/*
 * Creates a RouteDetailViewModel for Koin, giving it the RenvirioRepository from the invoking
 * scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.map.routeDetail.RouteDetailViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RouteDetailViewModelDefinition :
    Function2<Scope, ParametersHolder, RouteDetailViewModel> {
    /**
     * The expression body infers RouteDetailViewModel as the return type, and injection parameters
     * are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RouteDetailViewModel(
        scope.get<RenvirioRepository>()
    )
}
