/*
 * Provides UserAgreementViewModel to Koin, passing the RenvirioRepository resolved from the
 * invoking scope to its constructor.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.loginRegister.register.agreement.UserAgreementViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserAgreementViewModelDefinition : Function2<Scope, ParametersHolder, UserAgreementViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UserAgreementViewModel {
        // The parametersHolder is ignored, and Koin throws if no repository binding exists.
        return UserAgreementViewModel(scope.get(RenvirioRepository::class))
    }
}
