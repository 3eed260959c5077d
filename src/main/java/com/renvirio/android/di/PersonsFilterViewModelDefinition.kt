/*
 * Creates a PersonsFilterViewModel for Koin by resolving RenvirioRepository by class from the
 * given scope; the parametersHolder argument is not used.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.persons.personsFilter.PersonsFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PersonsFilterViewModelDefinition : Function2<Scope, ParametersHolder, PersonsFilterViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PersonsFilterViewModel {
        return PersonsFilterViewModel(scope.get(RenvirioRepository::class))
    }
}
