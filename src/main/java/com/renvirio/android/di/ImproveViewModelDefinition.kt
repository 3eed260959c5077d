/*
 * Koin definition for ImproveViewModel that resolves RenvirioRepository and UserDataRepository
 * from the scope and passes them, in that order, to the constructor; the parameters are unused.
 */
package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.improve.ImproveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImproveViewModelDefinition :
    Function2<Scope, ParametersHolder, ImproveViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ImproveViewModel =
        ImproveViewModel(
            scope.get<RenvirioRepository>(),
            scope.get<UserDataRepository>()
        )
}
