/*
 * Builds a LobbyViewModel for Koin, resolving RenvirioRepository by class from the supplied scope
 * and ignoring any injection parameters.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.videoCall.ui.lobby.LobbyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LobbyViewModelDefinition : Function2<Scope, ParametersHolder, LobbyViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LobbyViewModel {
        return LobbyViewModel(scope.get(RenvirioRepository::class))
    }
}
