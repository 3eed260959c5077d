/*
 * Provides StepChallengeCommentViewModel to Koin; invoke resolves RenvirioRepository from the
 * scope and passes it as the only constructor argument.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.stepDetail.stepChallengeComment.StepChallengeCommentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StepChallengeCommentViewModelDefinition :
    Function2<Scope, ParametersHolder, StepChallengeCommentViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): StepChallengeCommentViewModel {
        // Nothing from parametersHolder is forwarded, so callers cannot pass runtime values
        // through this definition.
        return StepChallengeCommentViewModel(
            scope.get<RenvirioRepository>(),
        )
    }
}
