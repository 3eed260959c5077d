/*
 * Creates a LeaderBoardViewModel for Koin by looking up RenvirioRepository through the class-based
 * scope.get call; the ParametersHolder argument is ignored, so callers cannot pass values through
 * it.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.leaderBoard.LeaderBoardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LeaderBoardViewModelDefinition : Function2<Scope, ParametersHolder, LeaderBoardViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LeaderBoardViewModel {
        return LeaderBoardViewModel(scope.get(RenvirioRepository::class))
    }
}
