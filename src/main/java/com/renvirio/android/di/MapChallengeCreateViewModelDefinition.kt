/*
 * Creates a MapChallengeCreateViewModel for Koin around the RenvirioRepository resolved from the
 * scope; the return type is inferred and injection parameters are ignored.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesCreate.map.MapChallengeCreateViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapChallengeCreateViewModelDefinition :
    Function2<Scope, ParametersHolder, MapChallengeCreateViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = MapChallengeCreateViewModel(
        scope.get<RenvirioRepository>()
    )
}
