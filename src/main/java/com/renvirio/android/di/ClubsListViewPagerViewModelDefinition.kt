/*
 * Builds ClubsListViewPagerViewModel for Koin from the scope's RenvirioRepository.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.clubs.clubsList.viewPagerInit.ClubsListViewPagerViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClubsListViewPagerViewModelDefinition :
    Function2<Scope, ParametersHolder, ClubsListViewPagerViewModel> {
    /**
     * The result type is inferred from the constructor call. Lookup is by reified type with no
     * qualifier, and the parameters are unused.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = ClubsListViewPagerViewModel(
        scope.get<RenvirioRepository>(),
    )
}
