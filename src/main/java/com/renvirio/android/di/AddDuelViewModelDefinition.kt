/*
 * Koin factory function for AddDuelViewModel that wires in the repository resolved from the scope
 * it receives.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.duel.duelCreate.AddDuelViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddDuelViewModelDefinition : Function2<Scope, ParametersHolder, AddDuelViewModel> {

    /**
     * The Scope is named viewModel here. The two nulls ask for no qualifier and no parameters, so
     * the default binding is used.
     */
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): AddDuelViewModel {
        return AddDuelViewModel(
            viewModel.get(RenvirioRepository::class, null, null),
        )
    }

}
