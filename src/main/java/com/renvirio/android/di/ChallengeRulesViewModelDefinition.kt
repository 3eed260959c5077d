/*
 * Koin definition for ChallengeRulesViewModel, whose only constructor input is RenvirioRepository.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.stepDetail.challengeRules.ChallengeRulesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChallengeRulesViewModelDefinition :
    Function2<Scope, ParametersHolder, ChallengeRulesViewModel> {
    /**
     * The scope supplies the repository by reified type. parametersHolder is never read, so the
     * result depends only on the scope's bindings.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): ChallengeRulesViewModel {
        return ChallengeRulesViewModel(
            scope.get<RenvirioRepository>(),
        )
    }
}
