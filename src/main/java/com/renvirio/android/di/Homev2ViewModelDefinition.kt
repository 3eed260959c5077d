/*
 * Creates a Homev2ViewModel for Koin from two scope lookups, RenvirioRepository then
 * UserDataRepository, passed positionally so their order has to match the constructor's
 * parameters.
 */
package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.home.Homev2ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object Homev2ViewModelDefinition : Function2<Scope, ParametersHolder, Homev2ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Homev2ViewModel {
        return Homev2ViewModel(scope.get(RenvirioRepository::class), scope.get(UserDataRepository::class))
    }
}
