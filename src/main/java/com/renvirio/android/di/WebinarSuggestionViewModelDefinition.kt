/*
 * Koin definition for WebinarSuggestionViewModel, injecting the RenvirioRepository found in the
 * scope passed to invoke.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.webinar.WebinarSuggestionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebinarSuggestionViewModelDefinition : (Scope, ParametersHolder) -> WebinarSuggestionViewModel {
    /**
     * A new view model is built on each call, and the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WebinarSuggestionViewModel {
        return WebinarSuggestionViewModel(
            scope.get<RenvirioRepository>()
        )
    }
}
