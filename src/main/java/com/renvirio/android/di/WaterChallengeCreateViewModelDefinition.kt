/*
 * Koin definition for WaterChallengeCreateViewModel, wiring in the RenvirioRepository resolved
 * from the supplied scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesCreate.water.WaterChallengeCreateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WaterChallengeCreateViewModelDefinition : Function2<Scope, ParametersHolder, WaterChallengeCreateViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WaterChallengeCreateViewModel {
       // The reified get resolves by type without a qualifier, and Koin throws when the repository
       // is unbound.
       return WaterChallengeCreateViewModel(scope.get<RenvirioRepository>())
    }
}
