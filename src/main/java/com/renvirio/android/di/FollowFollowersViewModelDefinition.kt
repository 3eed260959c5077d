/*
 * Supplies FollowFollowersViewModel to Koin, with RenvirioRepository as its only dependency.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.followFollewers.FollowFollowersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FollowFollowersViewModelDefinition : Function2<Scope, ParametersHolder, FollowFollowersViewModel> {
    /**
     * Resolves the repository by class in the given scope and returns a fresh view model; a
     * missing binding makes Koin throw.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FollowFollowersViewModel {
        return FollowFollowersViewModel(scope.get(RenvirioRepository::class))
    }
}
