/*
 * Provides SpecialistProgramDetailViewModel to Koin with the RenvirioRepository resolved from the
 * scope passed to invoke.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programDetail.SpecialistProgramDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SpecialistProgramDetailViewModelDefinition :
    Function2<Scope, ParametersHolder, SpecialistProgramDetailViewModel> {
    /**
     * A fresh view model is constructed on every invoke, and the parameters argument is unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SpecialistProgramDetailViewModel =
        SpecialistProgramDetailViewModel(scope.get<RenvirioRepository>())
}
