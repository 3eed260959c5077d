/*
 * Supplies EventsListViewPagerViewModel to Koin, wiring in the RenvirioRepository resolved from
 * its scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.events.eventsList.viewPagerInit.EventsListViewPagerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventsListViewPagerViewModelDefinition : Function2<Scope, ParametersHolder, EventsListViewPagerViewModel> {
    /**
     * Lookup is by reified type with no qualifier. If no repository is declared Koin throws, and
     * the parameters are never read.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): EventsListViewPagerViewModel = EventsListViewPagerViewModel(
        scope.get<RenvirioRepository>()
    )
}
