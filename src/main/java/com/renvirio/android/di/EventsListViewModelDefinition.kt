/*
 * Koin definition that gives EventsListViewModel the repository found in the calling scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.events.eventsList.EventsListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventsListViewModelDefinition : Function2<Scope, ParametersHolder, EventsListViewModel> {
    /**
     * Each call makes a new view model from the default RenvirioRepository binding; the parameters
     * holder is ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): EventsListViewModel = EventsListViewModel(
        scope.get<RenvirioRepository>()
    )
}
