/*
 * Builds SpecialistViewModel for Koin from the RenvirioRepository resolved in the scope given to
 * invoke.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.specialist.SpecialistViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SpecialistViewModelDefinition : Function2<Scope, ParametersHolder, SpecialistViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SpecialistViewModel {
        // The lookup goes by KClass without a qualifier, and the ParametersHolder is ignored.
        return SpecialistViewModel(scope.get(RenvirioRepository::class))
    }
}
