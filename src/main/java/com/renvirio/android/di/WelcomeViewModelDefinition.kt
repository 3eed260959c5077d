package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.onBoarding.welcome.WelcomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function that is used to inject the RenvirioRepository and UserDataRepository objects and return the WelcomeViewModel object.
 */
internal object WelcomeViewModelDefinition : Function2<Scope, ParametersHolder, WelcomeViewModel> {
    /**
     * Named arguments bind renvirioRepo and userRepo by name, so a change in constructor order
     * keeps each repository in place; it is unused.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): WelcomeViewModel =
        WelcomeViewModel(
            renvirioRepo = scope.get<RenvirioRepository>(),
            userRepo = scope.get<UserDataRepository>()
        )
}
