/*
 * Builds a MapSeeAllViewModel for Koin from the RenvirioRepository resolved in the given scope,
 * ignoring injection parameters.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.map.seeAll.MapSeeAllViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapSeeAllViewModelDefinition :
    Function2<Scope, ParametersHolder, MapSeeAllViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = MapSeeAllViewModel(
        scope.get<RenvirioRepository>()
    )
}
