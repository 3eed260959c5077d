/*
 * Koin definition that creates a MediaChallengeLikedListViewModel with the RenvirioRepository
 * resolved from the given scope; the parametersHolder argument only satisfies the two-argument
 * function type and is ignored.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.media.photoVideoLiked.MediaChallengeLikedListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MediaChallengeLikedListViewModelDefinition :
    Function2<Scope, ParametersHolder, MediaChallengeLikedListViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): MediaChallengeLikedListViewModel {
        return MediaChallengeLikedListViewModel(
            scope.get<RenvirioRepository>(),
        )
    }
}
