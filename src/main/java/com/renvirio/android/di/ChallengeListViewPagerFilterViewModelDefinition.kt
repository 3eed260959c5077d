/*
 * Koin definition for ChallengeListViewPagerFilterViewModel: it takes the current Scope and any
 * injection parameters and returns the view model.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesList.ChallengeListViewPagerFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChallengeListViewPagerFilterViewModelDefinition :
    Function2<Scope, ParametersHolder, ChallengeListViewPagerFilterViewModel> {
    /**
     * Expression body that resolves the repository by reified type and leaves the parameters
     * untouched, so values passed at injection have no effect.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChallengeListViewPagerFilterViewModel =
        ChallengeListViewPagerFilterViewModel(scope.get<RenvirioRepository>())
}
