/*
 * Supplies StepChallengeRankedListViewModel to Koin, giving it the RenvirioRepository looked up in
 * the invoking scope as its sole dependency.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.step.ranked.StepChallengeRankedListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StepChallengeRankedListViewModelDefinition :
    Function2<Scope, ParametersHolder, StepChallengeRankedListViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): StepChallengeRankedListViewModel {
        // The lookup uses the generic type with no qualifier, and parametersHolder values are
        // never passed on.
        return StepChallengeRankedListViewModel(
            scope.get<RenvirioRepository>(),
        )
    }
}
