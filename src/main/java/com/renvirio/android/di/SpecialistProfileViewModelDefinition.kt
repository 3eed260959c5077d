/*
 * Koin definition for SpecialistProfileViewModel: invoke pulls RenvirioRepository from the scope
 * and builds the view model around it.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.specialist.specialistProfile.SpecialistProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SpecialistProfileViewModelDefinition :
    Function2<Scope, ParametersHolder, SpecialistProfileViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): SpecialistProfileViewModel {
        // Values in parametersHolder are not read, so only the scoped repository reaches the
        // constructor.
        return SpecialistProfileViewModel(
            scope.get<RenvirioRepository>(),
        )
    }
}
