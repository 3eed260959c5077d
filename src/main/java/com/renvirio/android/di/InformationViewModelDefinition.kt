/*
 * Builds an InformationViewModel for Koin from the RenvirioRepository in the given scope; it
 * implements the (Scope, ParametersHolder) function type directly, the same shape as the Function2
 * definitions, and never reads the parameters.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.settings.information.InformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InformationViewModelDefinition : (Scope, ParametersHolder) -> InformationViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InformationViewModel {
        return InformationViewModel(
            scope.get<RenvirioRepository>()
        )
    }
}
