/*
 * Koin definition for EmailOrNumberViewModel, which needs the remote RenvirioRepository and the
 * local UserDataRepository.
 */
package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.loginRegister.EmailOrNumberViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmailOrNumberViewModelDefinition :
    Function2<Scope, ParametersHolder, EmailOrNumberViewModel> {
    /**
     * Both are resolved by reified type from the supplied scope and passed positionally, remote
     * first. parametersHolder is not consulted, and a missing binding for either makes Koin throw
     * before the view model exists.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): EmailOrNumberViewModel {
        return EmailOrNumberViewModel(
            scope.get<RenvirioRepository>(),
            scope.get<UserDataRepository>(),
        )
    }
}
