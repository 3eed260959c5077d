/*
 * Lets Koin build FeedBackViewModel with the RenvirioRepository from the given scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.settings.feedBack.FeedBackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeedBackViewModelDefinition : Function2<Scope, ParametersHolder, FeedBackViewModel> {
    /**
     * Returns a new instance on each invocation; the parameters are accepted only to match the
     * definition signature.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): FeedBackViewModel = FeedBackViewModel(
        scope.get<RenvirioRepository>()
    )
}
