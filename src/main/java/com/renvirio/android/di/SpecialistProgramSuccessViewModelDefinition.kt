/*
 * Koin definition for SpecialistProgramSuccessViewModel, injecting the RenvirioRepository taken
 * from the calling scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programDetail.SpecialistProgramSuccessViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SpecialistProgramSuccessViewModelDefinition :
    Function2<Scope, ParametersHolder, SpecialistProgramSuccessViewModel> {
    /**
     * The return type is inferred from the expression body, so changing the constructor call also
     * changes the declared type of invoke.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = SpecialistProgramSuccessViewModel(
        scope.get<RenvirioRepository>(),
    )
}
