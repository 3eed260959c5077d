/*
 * Builds CheckedEmailViewModel for Koin with two dependencies: the remote RenvirioRepository and
 * the local UserDataRepository.
 */
package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.loginRegister.checkedEmail.CheckedEmailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckedEmailViewModelDefinition : Function2<Scope, ParametersHolder, CheckedEmailViewModel> {
    /**
     * Both repositories come from the same scope and are passed in constructor order, remote
     * first. If either lacks a definition, Koin throws before construction.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CheckedEmailViewModel = CheckedEmailViewModel(
        scope.get<RenvirioRepository>(),
        scope.get<UserDataRepository>()
    )
}
