/*
 * Koin definition for LoginPasswordViewModel: invoke resolves RenvirioRepository and
 * UserDataRepository from the scope and passes them positionally, with the return type inferred
 * from the constructor call.
 */
package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.loginRegister.login.LoginPasswordViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginPasswordViewModelDefinition :
    Function2<Scope, ParametersHolder, LoginPasswordViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LoginPasswordViewModel(
        scope.get<RenvirioRepository>(),
        scope.get<UserDataRepository>(),
    )
}
