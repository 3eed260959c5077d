/*
 * Koin definition for ClubsListViewModel that passes in the RenvirioRepository from the current
 * scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.clubs.clubsList.ClubsListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClubsListViewModelDefinition :
    Function2<Scope, ParametersHolder, ClubsListViewModel> {
    /**
     * Parameters from the injection site are accepted but not read, so the view model depends only
     * on the scope's bindings.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): ClubsListViewModel {
        return ClubsListViewModel(
            scope.get<RenvirioRepository>(),
        )
    }
}
