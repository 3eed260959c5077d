/*
 * Creates a LocationSubCategoryViewModel for Koin from two lookups in the scope,
 * RenvirioRepository and then UserDataRepository, passed positionally so their order must follow
 * the constructor; the parameters holder is ignored.
 */
package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.onBoarding.locationSubCategory.LocationSubCategoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocationSubCategoryViewModelDefinition : Function2<Scope, ParametersHolder, LocationSubCategoryViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationSubCategoryViewModel {
        return LocationSubCategoryViewModel(scope.get(RenvirioRepository::class),scope.get(UserDataRepository::class))
    }
}
