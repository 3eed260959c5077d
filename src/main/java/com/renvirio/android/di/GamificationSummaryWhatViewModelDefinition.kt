/*
 * Builds a GamificationSummaryWhatViewModel for Koin, resolving its RenvirioRepository dependency
 * from the given scope and ignoring the injection parameters.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.gamification.summary.viewPagerPaged.gamificationSummaryWhat.GamificationSummaryWhatViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GamificationSummaryWhatViewModelDefinition : Function2<Scope, ParametersHolder, GamificationSummaryWhatViewModel> {

    override fun invoke(viewModel: Scope, parameters: ParametersHolder): GamificationSummaryWhatViewModel {
        // get is called with an explicit class plus a null qualifier and null parameters, which
        // selects the unnamed RenvirioRepository definition.
        return GamificationSummaryWhatViewModel(
            viewModel.get(RenvirioRepository::class, null, null),
        )
    }

}
