/*
 * Lets Koin build ChallengeEventEditViewModel, handing it the RenvirioRepository found in the
 * requesting scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challengeEventEdit.ChallengeEventEditViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChallengeEventEditViewModelDefinition : Function2<Scope, ParametersHolder, ChallengeEventEditViewModel> {

    /**
     * The parameter named viewModel is the Koin Scope. Calling get with a null qualifier and null
     * parameters returns the default repository binding.
     */
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): ChallengeEventEditViewModel {
        return ChallengeEventEditViewModel(
            viewModel.get(RenvirioRepository::class, null, null),
        )
    }

}
