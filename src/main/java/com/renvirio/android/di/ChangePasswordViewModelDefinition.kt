/*
 * Koin definition that constructs ChangePasswordViewModel around the RenvirioRepository from the
 * given scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.settings.changePassword.ChangePasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChangePasswordViewModelDefinition : Function2<Scope, ParametersHolder, ChangePasswordViewModel> {
    /**
     * Each invocation yields a new instance. Lookup is by reified type with no qualifier, and
     * injection parameters are not consulted.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ChangePasswordViewModel = ChangePasswordViewModel(
        scope.get<RenvirioRepository>()
    )
}
