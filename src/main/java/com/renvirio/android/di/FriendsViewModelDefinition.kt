/*
 * Creates a FriendsViewModel for Koin, pulling RenvirioRepository from the given scope; if no such
 * definition is registered, scope.get throws instead of returning null.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.friendList.FriendsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FriendsViewModelDefinition : Function2<Scope, ParametersHolder, FriendsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FriendsViewModel {
       return FriendsViewModel(scope.get<RenvirioRepository>())
    }
}
