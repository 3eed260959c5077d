/*
 * Builds ChallengeParticipantsViewModel for Koin from the RenvirioRepository registered in the
 * scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.participants.ChallengeParticipantsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChallengeParticipantsViewModelDefinition : Function2<Scope, ParametersHolder, ChallengeParticipantsViewModel> {
    /**
     * Each invocation makes a new view model and only the Scope argument matters; resolution
     * throws if RenvirioRepository has no definition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ChallengeParticipantsViewModel {
        return ChallengeParticipantsViewModel(scope.get(RenvirioRepository::class))
    }
}
