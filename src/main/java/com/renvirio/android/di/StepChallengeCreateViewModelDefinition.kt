/*
 * Koin definition for StepChallengeCreateViewModel, wiring in the RenvirioRepository obtained from
 * the supplied scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesCreate.step.StepChallengeCreateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StepChallengeCreateViewModelDefinition : Function2<Scope, ParametersHolder, StepChallengeCreateViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StepChallengeCreateViewModel {
       // The reified get resolves by type, and Koin throws when no RenvirioRepository is
       // registered.
       return StepChallengeCreateViewModel(scope.get<RenvirioRepository>())
    }
}
