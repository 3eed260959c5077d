/*
 * Koin definition for DuelDetailViewModel, with RenvirioRepository as its sole dependency.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.duel.duelDetail.DuelDetailViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DuelDetailViewModelDefinition : Function2<Scope, ParametersHolder, DuelDetailViewModel> {

    /**
     * The Scope parameter is named viewModel. Calling get with two nulls means no qualifier and no
     * injection parameters, so the default repository binding is returned.
     */
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): DuelDetailViewModel {
        return DuelDetailViewModel(
            viewModel.get(RenvirioRepository::class, null, null),
        )
    }

}
