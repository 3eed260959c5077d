/*
 * Builds a MembersViewModel for Koin by resolving RenvirioRepository by class from the supplied
 * scope; the parametersHolder argument is ignored.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.clubs.clubsDetails.members.MembersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MembersViewModelDefinition : Function2<Scope, ParametersHolder, MembersViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MembersViewModel {
        return MembersViewModel(scope.get(RenvirioRepository::class))
    }
}
