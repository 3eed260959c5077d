/*
 * Builds a ProgramListViewModel for Koin with the RenvirioRepository obtained from the scope given
 * to invoke.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programList.ProgramListViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProgramListViewModelDefinition :
    Function2<Scope, ParametersHolder, ProgramListViewModel> {
    /**
     * The return type is inferred from the expression body, and the ParametersHolder is not read.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = ProgramListViewModel(
        scope.get<RenvirioRepository>(),
    )
}
