package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.home.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function that is used to inject the RenvirioRepository and UserDataRepository objects and return the HomeViewModel object.
 */
internal object HomeViewModelDefinition : Function2<Scope, ParametersHolder, HomeViewModel> {
    /**
     * Named arguments keep each repository bound to the right constructor parameter even if that
     * constructor's parameter order changes.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): HomeViewModel =
        HomeViewModel(
            renvirioRepo = scope.get<RenvirioRepository>(),
            userRepo = scope.get<UserDataRepository>()
        )
}
