/*
 * Creates a LiveStreamingViewModel for Koin from the RenvirioRepository that the scope resolves by
 * class; injection parameters are not consulted, and the lookup throws when no repository is
 * bound.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.videoCall.ui.liveStreaming.LiveStreamingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LiveStreamingViewModelDefinition : Function2<Scope, ParametersHolder, LiveStreamingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LiveStreamingViewModel {
        return LiveStreamingViewModel(scope.get(RenvirioRepository::class))
    }
}
