/*
 * Supplies Koin with a FriendsDuelViewModel whose only dependency, RenvirioRepository, is fetched
 * from the calling scope; any parameters passed at injection time are ignored.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesCreate.duel.friends.FriendsDuelViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FriendsDuelViewModelDefinition : Function2<Scope, ParametersHolder, FriendsDuelViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FriendsDuelViewModel {
        return FriendsDuelViewModel(scope.get<RenvirioRepository>())
    }
}
