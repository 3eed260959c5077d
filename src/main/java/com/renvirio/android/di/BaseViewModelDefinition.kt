/*
 * Koin definition for BaseViewModel, which needs both the remote RenvirioRepository and the local
 * UserDataRepository.
 */
package com.renvirio.android.di

import com.renvirio.android.base.BaseViewModel
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BaseViewModelDefinition : (Scope, ParametersHolder) -> BaseViewModel {
    /**
     * Arguments follow the constructor order, remote repository first and then user data. Both
     * come from the same scope, and the parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BaseViewModel {
        return BaseViewModel(
            scope.get<RenvirioRepository>(),
            scope.get<UserDataRepository>()
        )
    }
}
