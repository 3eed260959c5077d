/*
 * Koin definition that produces CategoriesViewModel with its single repository dependency.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.settings.categories.CategoriesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CategoriesViewModelDefinition : Function2<Scope, ParametersHolder, CategoriesViewModel> {
    /**
     * Looks up RenvirioRepository by KClass in the supplied scope; the ParametersHolder is
     * accepted only to fit the function signature.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CategoriesViewModel {
        return CategoriesViewModel(scope.get(RenvirioRepository::class))
    }
}
