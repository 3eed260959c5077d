/*
 * Creates a MapChallengeSharedPhotoDetailViewModel for Koin, injecting the RenvirioRepository
 * resolved from the scope; the parameters argument exists only to match the definition's
 * two-argument function type.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.map.sharePhotoDetail.MapChallengeSharedPhotoDetailViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapChallengeSharedPhotoDetailViewModelDefinition :
    Function2<Scope, ParametersHolder, MapChallengeSharedPhotoDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = MapChallengeSharedPhotoDetailViewModel(
        scope.get<RenvirioRepository>()
    )
}
