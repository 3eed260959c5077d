/*
 * Koin definition for GamificationSummaryPointViewModel: invoke fetches RenvirioRepository from
 * the scope and passes it as the sole constructor argument, without reading any injection
 * parameters.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.gamification.summary.viewPagerPaged.gamificationSummaryPoint.GamificationSummaryPointViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GamificationSummaryPointViewModelDefinition : Function2<Scope, ParametersHolder, GamificationSummaryPointViewModel> {

    override fun invoke(viewModel: Scope, parameters: ParametersHolder): GamificationSummaryPointViewModel {
        // A null qualifier and null parameters mean the default, unnamed repository binding is
        // used.
        return GamificationSummaryPointViewModel(
            viewModel.get(RenvirioRepository::class, null, null),
        )
    }

}
