/*
 * Produces a GamificationSummaryViewModel for Koin by resolving RenvirioRepository from the scope
 * it is called with; the parameters holder plays no part.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.gamification.summary.GamificationSummaryViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GamificationSummaryViewModelDefinition : Function2<Scope, ParametersHolder, GamificationSummaryViewModel> {

    override fun invoke(viewModel: Scope, parameters: ParametersHolder): GamificationSummaryViewModel {
        // Resolution throws if no RenvirioRepository is registered, so the view model is never
        // built without one.
        return GamificationSummaryViewModel(
            viewModel.get(RenvirioRepository::class, null, null),
        )
    }

}
