/*
 * Koin definition for UserListViewModel, built around the RenvirioRepository resolved from the
 * scope given to invoke.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.userList.UserListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserListViewModelDefinition : Function2<Scope, ParametersHolder, UserListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserListViewModel {
        // A new instance is returned on every call, and the parameters are not used.
        return UserListViewModel(scope.get<RenvirioRepository>())
    }
}
