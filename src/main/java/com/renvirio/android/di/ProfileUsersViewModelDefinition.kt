/*
 * Supplies ProfileUsersViewModel to Koin, wiring in the RenvirioRepository resolved from the
 * scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.profileUsers.ProfileUsersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileUsersViewModelDefinition : Function2<Scope, ParametersHolder, ProfileUsersViewModel> {
    /**
     * The reified get takes the type from its generic argument, and the parameters are not used.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ProfileUsersViewModel = ProfileUsersViewModel(
        scope.get<RenvirioRepository>()
    )
}
