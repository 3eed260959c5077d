/*
 * Koin definition for VideoShareViewModel, whose only constructor argument is the
 * RenvirioRepository resolved from the given scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.media.photoVideoShare.VideoShareViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoShareViewModelDefinition :
    Function2<Scope, ParametersHolder, VideoShareViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): VideoShareViewModel {
        // Values in parametersHolder are not passed on, so the view model receives only the
        // repository.
        return VideoShareViewModel(
            scope.get<RenvirioRepository>(),
        )
    }
}
