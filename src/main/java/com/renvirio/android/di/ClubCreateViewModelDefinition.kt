/*
 * Koin definition that gives ClubCreateViewModel the RenvirioRepository of the requesting scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.clubs.clubsCreate.ClubCreateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClubCreateViewModelDefinition :
    Function2<Scope, ParametersHolder, ClubCreateViewModel> {
    /**
     * Resolves the repository by reified type; parameters from the injection site are not used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClubCreateViewModel =
        ClubCreateViewModel(scope.get<RenvirioRepository>())
}
