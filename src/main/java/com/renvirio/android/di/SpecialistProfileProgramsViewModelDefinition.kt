/*
 * Supplies SpecialistProfileProgramsViewModel to Koin, passing the RenvirioRepository found in the
 * scope to its constructor.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.SpecialistProfileProgramsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SpecialistProfileProgramsViewModelDefinition :
    Function2<Scope, ParametersHolder, SpecialistProfileProgramsViewModel> {
    /**
     * The reified get resolves by the generic type with no qualifier, and Koin throws if the
     * repository is not bound.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SpecialistProfileProgramsViewModel =
        SpecialistProfileProgramsViewModel(scope.get<RenvirioRepository>())
}
