/*
 * Supplies Koin with a MediaChallengeDetailViewModel constructed from the RenvirioRepository in
 * the calling scope; the parametersHolder argument is unused, so no per-injection values reach the
 * view model.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.media.MediaChallengeDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MediaChallengeDetailViewModelDefinition :
    Function2<Scope, ParametersHolder, MediaChallengeDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): MediaChallengeDetailViewModel {
        return MediaChallengeDetailViewModel(
            scope.get<RenvirioRepository>(),
        )
    }
}
