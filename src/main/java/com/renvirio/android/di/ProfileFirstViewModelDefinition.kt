/*
 * Builds ProfileFirstViewModel for Koin from two dependencies, the remote RenvirioRepository and
 * the local UserDataRepository, both taken from the scope passed to invoke.
 */
package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.profile.profileTabs.firstTab.ProfileFirstViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileFirstViewModelDefinition : Function2<Scope, ParametersHolder, ProfileFirstViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileFirstViewModel {
        // Arguments are positional, so their order must stay in step with the constructor: remote
        // repository first, user data second.
        return ProfileFirstViewModel(scope.get(RenvirioRepository::class), scope.get(UserDataRepository::class))
    }
}
