/*
 * Creates a JoinChallengeSetVideoViewModel for Koin: the expression-bodied invoke resolves
 * RenvirioRepository from the scope and wraps it in a new view model, ignoring the parameters
 * holder.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.videoPhoto.joinVideoChallenge.JoinChallengeSetVideoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JoinChallengeSetVideoViewModelDefinition :
    Function2<Scope, ParametersHolder, JoinChallengeSetVideoViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): JoinChallengeSetVideoViewModel = JoinChallengeSetVideoViewModel(
        scope.get<RenvirioRepository>()
    )
}
