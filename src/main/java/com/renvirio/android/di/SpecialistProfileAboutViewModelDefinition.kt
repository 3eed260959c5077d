/*
 * Koin definition that yields SpecialistProfileAboutViewModel, with its sole dependency,
 * RenvirioRepository, resolved from the invoking scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.specialist.specialistProfile.specialistProfileAbout.SpecialistProfileAboutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SpecialistProfileAboutViewModelDefinition :
    Function2<Scope, ParametersHolder, SpecialistProfileAboutViewModel> {
    /**
     * The expression body constructs a new view model per call, and the ParametersHolder is
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SpecialistProfileAboutViewModel =
        SpecialistProfileAboutViewModel(scope.get<RenvirioRepository>())
}
