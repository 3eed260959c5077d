/*
 * Koin definition for VideoListViewPagerViewModel, injecting the RenvirioRepository looked up in
 * the scope passed to invoke.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.improve.videoList.viewPagerPages.VideoListViewPagerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoListViewPagerViewModelDefinition : (Scope, ParametersHolder) -> VideoListViewPagerViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VideoListViewPagerViewModel {
        // Every invoke builds a separate view model, and nothing from the parameters is forwarded.
        return VideoListViewPagerViewModel(
            scope.get<RenvirioRepository>()
        )
    }
}
