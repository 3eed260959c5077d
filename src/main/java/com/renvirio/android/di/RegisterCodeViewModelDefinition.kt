package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.loginRegister.register.code.RegisterCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function that is used to inject the RenvirioRepository and UserDataRepository objects and return the RegisterCodeViewModel object.
 */
internal object RegisterCodeViewModelDefinition : Function2<Scope, ParametersHolder, RegisterCodeViewModel> {
    /**
     * Named arguments keep each repository on its matching constructor parameter if the order
     * changes; the parameters holder named it is not read.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): RegisterCodeViewModel =
        RegisterCodeViewModel(
            renvirioRepo = scope.get<RenvirioRepository>(),
            userRepo = scope.get<UserDataRepository>()
        )
}
