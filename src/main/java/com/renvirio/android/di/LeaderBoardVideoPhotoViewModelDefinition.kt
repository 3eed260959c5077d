/*
 * Koin definition returning a LeaderBoardVideoPhotoViewModel built on the RenvirioRepository
 * resolved from the scope; a missing repository binding makes the lookup throw, so nothing is
 * constructed.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.videoPhoto.leaderBoardVideoPhoto.LeaderBoardVideoPhotoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LeaderBoardVideoPhotoViewModelDefinition :
    Function2<Scope, ParametersHolder, LeaderBoardVideoPhotoViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LeaderBoardVideoPhotoViewModel = LeaderBoardVideoPhotoViewModel(
        scope.get<RenvirioRepository>()
    )
}
