/*
 * Koin definition for WaterChallengeSetTargetViewModel, constructed around the RenvirioRepository
 * resolved from the scope given to invoke.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.water.joinWaterChallenge.WaterChallengeSetTargetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WaterChallengeSetTargetViewModelDefinition : Function2<Scope, ParametersHolder, WaterChallengeSetTargetViewModel> {
    /**
     * Only the scope is used; injection parameters are dropped, and the lookup goes by type with
     * no qualifier.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): WaterChallengeSetTargetViewModel = WaterChallengeSetTargetViewModel(
        scope.get<RenvirioRepository>()
    )
}
