/*
 * Builds SoundListViewPagerViewModel for Koin; invoke fetches RenvirioRepository from the scope
 * and passes it to the constructor.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.improve.soundList.viewPagerPages.SoundListViewPagerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SoundListViewPagerViewModelDefinition : Function2<Scope, ParametersHolder, SoundListViewPagerViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SoundListViewPagerViewModel {
        // Injection parameters are not forwarded, so every page view model gets only the
        // repository.
        return SoundListViewPagerViewModel(scope.get(RenvirioRepository::class))
    }
}
