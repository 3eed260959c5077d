/*
 * Supplies Koin with a MapViewModel whose repository comes from a scope lookup of
 * RenvirioRepository; the parameters are ignored.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.map.MapViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapViewModelDefinition :
    Function2<Scope, ParametersHolder, MapViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = MapViewModel(
        scope.get<RenvirioRepository>()
    )
}
