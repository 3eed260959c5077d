/*
 * Koin definition for EventsViewModel, built around the scope's RenvirioRepository.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.clubs.clubsDetails.viewPagerPages.events.EventsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventsViewModelDefinition :
    Function2<Scope, ParametersHolder, EventsViewModel> {
    /**
     * The return type is inferred from the constructor call; injection parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = EventsViewModel(
        scope.get<RenvirioRepository>()
    )
}
