/*
 * Builds ViewerViewModel for Koin, injecting the RenvirioRepository obtained from the scope passed
 * to invoke.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.videoCall.ui.liveStreaming.ViewerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewerViewModelDefinition : Function2<Scope, ParametersHolder, ViewerViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): ViewerViewModel {
        // Each invoke constructs a new instance, and parametersHolder is ignored.
        return ViewerViewModel(
            scope.get<RenvirioRepository>(),
        )
    }
}
