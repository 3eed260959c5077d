/*
 * Creates a GamificationLeaderBoardViewModel for Koin, injecting the RenvirioRepository resolved
 * from the scope and leaving the parameters holder unused.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.gamification.GamificationLeaderBoardViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GamificationLeaderBoardViewModelDefinition : Function2<Scope, ParametersHolder, GamificationLeaderBoardViewModel> {

    /**
     * The Scope argument is named viewModel here, but it is the container that resolves the
     * repository.
     */
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): GamificationLeaderBoardViewModel {
        return GamificationLeaderBoardViewModel(
            viewModel.get(RenvirioRepository::class, null, null),
        )
    }

}
