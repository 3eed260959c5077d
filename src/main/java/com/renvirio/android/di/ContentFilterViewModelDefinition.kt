/*
 * Koin definition for ContentFilterViewModel, which receives the repository registered in the
 * calling scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.content.contentFilter.ContentFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentFilterViewModelDefinition : (Scope, ParametersHolder) -> ContentFilterViewModel {
    /**
     * Builds a new instance on each call. Resolution throws if RenvirioRepository has no
     * definition, and the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContentFilterViewModel {
        return ContentFilterViewModel(
            scope.get<RenvirioRepository>()
        )
    }
}
