/*
 * Koin definition for EventSuggestionsViewModel, whose one dependency is RenvirioRepository.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.events.eventsCreate.eventsSuggestions.EventSuggestionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventSuggestionsViewModelDefinition : Function2<Scope, ParametersHolder, EventSuggestionsViewModel> {
    /**
     * Resolves the repository by reified type and returns a fresh instance; values passed at
     * injection have no effect.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventSuggestionsViewModel {
       return EventSuggestionsViewModel(scope.get<RenvirioRepository>())
    }
}
