/*
 * Provides SocialViewModel to Koin, combining RenvirioRepository and UserDataRepository resolved
 * from the same scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.social.SocialViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SocialViewModelDefinition :
    Function2<Scope, ParametersHolder, SocialViewModel> {
    /**
     * Either lookup makes Koin throw if that repository has no binding, and the arguments follow
     * the constructor's order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SocialViewModel =
        SocialViewModel(
            scope.get<RenvirioRepository>(),
            scope.get<UserDataRepository>()
        )
}
