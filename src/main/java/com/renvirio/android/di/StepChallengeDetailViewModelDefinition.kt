/*
 * Builds StepChallengeDetailViewModel for Koin around the RenvirioRepository resolved from the
 * scope passed to invoke.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.step.StepChallengeDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StepChallengeDetailViewModelDefinition : Function2<Scope, ParametersHolder, StepChallengeDetailViewModel> {
    /**
     * Each invoke constructs a new instance, and the ParametersHolder is not consulted.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): StepChallengeDetailViewModel = StepChallengeDetailViewModel(
        scope.get<RenvirioRepository>()
    )
}
