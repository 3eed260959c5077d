/*
 * Provides SeeYourProgressViewModel to Koin, with the RenvirioRepository resolved from the scope
 * passed to invoke as its sole constructor argument.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.step.yourProgress.SeeYourProgressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SeeYourProgressViewModelDefinition :
    Function2<Scope, ParametersHolder, SeeYourProgressViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): SeeYourProgressViewModel {
        // The reified get resolves by type without a qualifier, and anything in parametersHolder
        // is left unused.
        return SeeYourProgressViewModel(
            scope.get<RenvirioRepository>(),
        )
    }
}
