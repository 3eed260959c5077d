/*
 * Lets Koin construct ClubsEditViewModel with its one dependency, RenvirioRepository.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.clubs.clubsEdit.ClubsEditViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClubsEditViewModelDefinition : Function2<Scope, ParametersHolder, ClubsEditViewModel> {
    /**
     * Resolves the repository by KClass in the given scope and returns a new view model; the
     * parameters holder only fills out the signature.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ClubsEditViewModel {
        return ClubsEditViewModel(scope.get(RenvirioRepository::class))
    }
}
