package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.onBoarding.location.LocationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function that is used to inject the RenvirioRepository and UserDataRepository objects and return the LocationViewModel object.
 */
internal object LocationViewModelDefinition : Function2<Scope, ParametersHolder, LocationViewModel> {
    /**
     * Named arguments tie each repository to its constructor parameter, so reordering that
     * constructor needs no change here. The holder is unused.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): LocationViewModel =
        LocationViewModel(
            renvirioRepo = scope.get<RenvirioRepository>(),
            userRepo = scope.get<UserDataRepository>()
        )
}
