/*
 * Supplies ChallengeSuggestionsViewModel to Koin as a plain function object over Scope and
 * ParametersHolder.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesCreate.challengesSuggestions.ChallengeSuggestionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChallengeSuggestionsViewModelDefinition :
    Function2<Scope, ParametersHolder, ChallengeSuggestionsViewModel> {
    /**
     * Single-expression builder: it resolves RenvirioRepository by type, constructs the view model
     * and returns it, ignoring the parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChallengeSuggestionsViewModel =
        ChallengeSuggestionsViewModel(scope.get<RenvirioRepository>())
}
