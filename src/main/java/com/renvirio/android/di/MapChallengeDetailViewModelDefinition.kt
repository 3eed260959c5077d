/*
 * Supplies Koin with a MapChallengeDetailViewModel built from the scope's RenvirioRepository; the
 * ParametersHolder argument is not read, so no per-call values reach the view model.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.map.MapChallengeDetailViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapChallengeDetailViewModelDefinition :
    Function2<Scope, ParametersHolder, MapChallengeDetailViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = MapChallengeDetailViewModel(
        scope.get<RenvirioRepository>()
    )
}
