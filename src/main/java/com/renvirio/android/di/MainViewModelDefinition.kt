/*
 * Builds a MainViewModel for Koin by resolving RenvirioRepository and UserDataRepository from the
 * scope, in the order the constructor takes them; the parameters holder is unused.
 */
package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.main.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainViewModelDefinition : Function2<Scope, ParametersHolder, MainViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MainViewModel {
        return MainViewModel(scope.get(RenvirioRepository::class),scope.get(UserDataRepository::class))
    }
}
