/*
 * Builds SettingsViewModel for Koin from the remote RenvirioRepository and the local
 * UserDataRepository, both resolved from the caller's scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsViewModelDefinition : Function2<Scope, ParametersHolder, SettingsViewModel> {
    /**
     * Argument order mirrors the constructor: the remote repository first, then the user data
     * repository.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SettingsViewModel = SettingsViewModel(
        scope.get<RenvirioRepository>(),
        scope.get<UserDataRepository>()
    )
}
