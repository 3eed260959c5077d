/*
 * Builds EventsDetailViewModel for Koin around the RenvirioRepository from the supplied scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.events.eventsDetails.EventsDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventsDetailViewModelDefinition : Function2<Scope, ParametersHolder, EventsDetailViewModel> {
    /**
     * Expression-bodied factory. The parameters go unused, so the view model depends only on what
     * the scope binds.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): EventsDetailViewModel = EventsDetailViewModel(
        scope.get<RenvirioRepository>()
    )
}
