/*
 * Koin definition for UserAgreementKvkkViewModel, which receives the RenvirioRepository resolved
 * from the Scope parameter named viewModel.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.kvkk.UserAgreementKvkkViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserAgreementKvkkViewModelDefinition : Function2<Scope, ParametersHolder, UserAgreementKvkkViewModel> {

    override fun invoke(viewModel: Scope, parameters: ParametersHolder): UserAgreementKvkkViewModel {
        // The explicit nulls request the default, unqualified binding with no injection
        // parameters.
        return UserAgreementKvkkViewModel(
            viewModel.get(RenvirioRepository::class, null, null),
        )
    }

}
