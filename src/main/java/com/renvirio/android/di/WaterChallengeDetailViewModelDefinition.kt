/*
 * Provides WaterChallengeDetailViewModel to Koin, passing it the RenvirioRepository looked up in
 * the invoking scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.water.WaterChallengeDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WaterChallengeDetailViewModelDefinition : Function2<Scope, ParametersHolder, WaterChallengeDetailViewModel> {
    /**
     * The expression body returns a new view model per call, and the ParametersHolder is not
     * consulted.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): WaterChallengeDetailViewModel = WaterChallengeDetailViewModel(
        scope.get<RenvirioRepository>()
    )
}
