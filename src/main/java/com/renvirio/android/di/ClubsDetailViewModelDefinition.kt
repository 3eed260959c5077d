/*
 * Koin definition that builds ClubsDetailViewModel from the RenvirioRepository in the requesting
 * scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.clubs.clubsDetails.ClubsDetailViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClubsDetailViewModelDefinition :
    Function2<Scope, ParametersHolder, ClubsDetailViewModel> {
    /**
     * The return type is inferred from the expression and still satisfies the Function2 result
     * type; the parameters are unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ClubsDetailViewModel(
        scope.get<RenvirioRepository>()
    )
}
