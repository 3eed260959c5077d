/*
 * Builds a MapChallengeRankedListViewModel for Koin, resolving RenvirioRepository from the given
 * scope; the lookup throws if the repository is not registered.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.map.MapChallengeRankedListViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapChallengeRankedListViewModelDefinition :
    Function2<Scope, ParametersHolder, MapChallengeRankedListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = MapChallengeRankedListViewModel(
        scope.get<RenvirioRepository>()
    )
}
