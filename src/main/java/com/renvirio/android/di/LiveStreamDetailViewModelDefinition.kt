/*
 * Supplies a LiveStreamDetailViewModel to Koin, handing it the RenvirioRepository resolved from
 * the given scope; the parametersHolder argument is part of the definition signature but is not
 * used.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.videoCall.ui.liveStreaming.detail.LiveStreamDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LiveStreamDetailViewModelDefinition :
    Function2<Scope, ParametersHolder, LiveStreamDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): LiveStreamDetailViewModel {
        return LiveStreamDetailViewModel(
            scope.get<RenvirioRepository>(),
        )
    }
}
