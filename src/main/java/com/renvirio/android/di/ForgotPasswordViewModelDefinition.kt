package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.loginRegister.forgotPassword.ForgotPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function that is used to inject the RenvirioRepository object and return the ForgotPasswordViewModel object.
 */
internal object ForgotPasswordViewModelDefinition : Function2<Scope, ParametersHolder, ForgotPasswordViewModel> {
    /**
     * The holder, named it, is not read; the named renvirioRepo argument keeps the binding right
     * if constructor parameters move.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): ForgotPasswordViewModel =
        ForgotPasswordViewModel(
            renvirioRepo = scope.get<RenvirioRepository>(),
        )
}
