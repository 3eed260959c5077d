/*
 * Supplies ClubSuggestionsViewModel to Koin, built around the scope's RenvirioRepository.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.clubs.clubsCreate.clubsSuggestion.ClubSuggestionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClubSuggestionsViewModelDefinition :
    Function2<Scope, ParametersHolder, ClubSuggestionsViewModel> {
    /**
     * Expression body that returns a fresh instance. Reified get throws if no RenvirioRepository
     * is declared, and the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClubSuggestionsViewModel =
        ClubSuggestionsViewModel(scope.get<RenvirioRepository>())
}
