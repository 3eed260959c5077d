/*
 * Koin definition for ClubListViewPagerStartViewModel, declared with the (Scope, ParametersHolder)
 * function type, which is the same type as Function2.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.clubsNew.clubList.viewPagerPages.startPage.ClubListViewPagerStartViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClubListViewPagerStartViewModelDefinition : (Scope, ParametersHolder) -> ClubListViewPagerStartViewModel {
    /**
     * Fetches RenvirioRepository from the scope and constructs the view model; the parameters
     * argument is unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClubListViewPagerStartViewModel {
        return ClubListViewPagerStartViewModel(
            scope.get<RenvirioRepository>()
        )
    }
}
