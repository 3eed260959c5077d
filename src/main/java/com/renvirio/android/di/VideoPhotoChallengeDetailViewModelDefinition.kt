/*
 * Provides VideoPhotoChallengeDetailViewModel to Koin, constructing it with the RenvirioRepository
 * resolved from the invoking scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.videoPhoto.VideoPhotoChallengeDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoPhotoChallengeDetailViewModelDefinition :
    Function2<Scope, ParametersHolder, VideoPhotoChallengeDetailViewModel> {
    /**
     * The lookup goes by generic type with no qualifier, Koin throws if no repository is
     * registered, and the parameters argument is unused.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): VideoPhotoChallengeDetailViewModel = VideoPhotoChallengeDetailViewModel(
        scope.get<RenvirioRepository>()
    )
}
