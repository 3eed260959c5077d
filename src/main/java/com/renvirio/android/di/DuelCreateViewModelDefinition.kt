/*
 * Supplies DuelCreateViewModel to Koin, built from the RenvirioRepository resolved in the given
 * scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesCreate.duel.DuelCreateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DuelCreateViewModelDefinition : Function2<Scope, ParametersHolder, DuelCreateViewModel> {
    /**
     * Reified get looks up the default binding by type; the parameters argument has no effect on
     * the result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DuelCreateViewModel {
        return DuelCreateViewModel(scope.get<RenvirioRepository>())
    }
}
