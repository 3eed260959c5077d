/*
 * Koin definition that constructs FeedViewModel from the requesting scope's RenvirioRepository.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.feed.FeedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeedViewModelDefinition : Function2<Scope, ParametersHolder, FeedViewModel> {
    /**
     * The repository is looked up by KClass with no qualifier. parametersHolder is not read, so
     * nothing passed at injection reaches the view model.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FeedViewModel {
        return FeedViewModel(scope.get(RenvirioRepository::class))
    }
}
