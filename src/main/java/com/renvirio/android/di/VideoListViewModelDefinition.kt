/*
 * Builds VideoListViewModel for Koin from the RenvirioRepository resolved in the supplied scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.improve.videoList.VideoListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoListViewModelDefinition : (Scope, ParametersHolder) -> VideoListViewModel {
    /**
     * The reified get resolves by type, and injection parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoListViewModel {
        return VideoListViewModel(
            scope.get<RenvirioRepository>()
        )
    }
}
