/*
 * Builds a FriendListDuelViewPagerViewModel for Koin by resolving RenvirioRepository from the
 * supplied scope; the ParametersHolder is never read.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.duel.duelCreateViewPager.duelViewPagerPages.FriendListDuelViewPagerViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FriendListDuelViewPagerViewModelDefinition : Function2<Scope, ParametersHolder, FriendListDuelViewPagerViewModel> {

    override fun invoke(viewModel: Scope, parameters: ParametersHolder): FriendListDuelViewPagerViewModel {
        // Passing a null qualifier and null parameters to get picks the unqualified
        // RenvirioRepository definition.
        return FriendListDuelViewPagerViewModel(
            viewModel.get(RenvirioRepository::class, null, null),
        )
    }

}
