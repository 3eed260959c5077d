/*
 * Builds a PhotoVideoDetailViewModel for Koin with the RenvirioRepository resolved from the scope;
 * if no repository binding is registered the lookup throws, and the parameters holder is ignored.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.media.videoPhotoDetail.PhotoVideoDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhotoVideoDetailViewModelDefinition :
    Function2<Scope, ParametersHolder, PhotoVideoDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): PhotoVideoDetailViewModel {
        return PhotoVideoDetailViewModel(
            scope.get<RenvirioRepository>(),
        )
    }
}
