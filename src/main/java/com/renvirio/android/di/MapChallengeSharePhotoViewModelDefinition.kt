/*
 * Koin definition that constructs a MapChallengeSharePhotoViewModel with the RenvirioRepository
 * found in the calling scope, leaving the parameters holder unused and the return type inferred.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.map.sharePhotoDetail.MapChallengeSharePhotoViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapChallengeSharePhotoViewModelDefinition :
    Function2<Scope, ParametersHolder, MapChallengeSharePhotoViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = MapChallengeSharePhotoViewModel(
        scope.get<RenvirioRepository>()
    )
}
