/*
 * Builds a MediaChallengeLeaderboardViewModel for Koin, handing it the RenvirioRepository resolved
 * from the scope; the lookup throws if none is registered, and the parameters holder is not read.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.media.leaderboardList.MediaChallengeLeaderboardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MediaChallengeLeaderboardViewModelDefinition :
    Function2<Scope, ParametersHolder, MediaChallengeLeaderboardViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): MediaChallengeLeaderboardViewModel {
        return MediaChallengeLeaderboardViewModel(
            scope.get<RenvirioRepository>(),
        )
    }
}
