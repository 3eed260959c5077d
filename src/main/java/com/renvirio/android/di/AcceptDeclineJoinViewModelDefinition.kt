/*
 * Koin definition that builds an AcceptDeclineJoinViewModel from the RenvirioRepository in the
 * given scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.clubs.clubsDetails.checked.AcceptDeclineJoinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AcceptDeclineJoinViewModelDefinition : Function2<Scope, ParametersHolder, AcceptDeclineJoinViewModel> {
    /**
     * Each call constructs a new view model. The ParametersHolder is not read, and Koin throws if
     * RenvirioRepository has no definition.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AcceptDeclineJoinViewModel {
        return AcceptDeclineJoinViewModel(scope.get(RenvirioRepository::class))
    }
}
