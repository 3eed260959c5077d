/*
 * Supplies EventParticipantsListViewModel to Koin as a function from Scope and ParametersHolder to
 * the view model.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.events.eventsDetails.participants.EventParticipantsListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventParticipantsListViewModelDefinition : Function2<Scope, ParametersHolder, EventParticipantsListViewModel> {
    /**
     * Resolves RenvirioRepository by class in the given scope. parametersHolder is never read, and
     * resolution throws if no repository is declared.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EventParticipantsListViewModel {
        return EventParticipantsListViewModel(scope.get(RenvirioRepository::class))
    }
}
