/*
 * Builds WebinarCreateViewModel for Koin from the RenvirioRepository resolved in the caller's
 * scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.webinar.webinarCreate.WebinarCreateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It is declared with the (Scope, ParametersHolder) function type, which is equivalent to
 * Function2 and matches Koin's definition signature.
 */
internal object WebinarCreateViewModelDefinition : (Scope, ParametersHolder) -> WebinarCreateViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WebinarCreateViewModel {
        return WebinarCreateViewModel(
            scope.get<RenvirioRepository>()
        )
    }
}
