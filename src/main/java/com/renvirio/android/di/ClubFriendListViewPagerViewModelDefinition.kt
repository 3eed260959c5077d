/*
 * Creates ClubFriendListViewPagerViewModel for Koin, supplying the repository resolved from the
 * scope it is invoked with.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.clubs.clubsInvite.clubFriendsListViewPager.ClubFriendListViewPagerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClubFriendListViewPagerViewModelDefinition :
    Function2<Scope, ParametersHolder, ClubFriendListViewPagerViewModel> {
    /**
     * Matches Function2 so it can serve as a Koin definition. The returned view model is new on
     * each call and ignores injection parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClubFriendListViewPagerViewModel =
        ClubFriendListViewPagerViewModel(scope.get<RenvirioRepository>())
}
