/*
 * Koin definition for ProfileViewModel, combining the remote RenvirioRepository and the local
 * UserDataRepository resolved from the same scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.profile.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileViewModelDefinition : Function2<Scope, ParametersHolder, ProfileViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileViewModel {
        // The remote repository goes first and user data second, matching the constructor's
        // positional order.
        return ProfileViewModel(scope.get(RenvirioRepository::class), scope.get(UserDataRepository::class))
    }
}
