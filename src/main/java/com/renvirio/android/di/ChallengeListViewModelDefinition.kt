package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesList.ChallengeListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function that is used to inject the RenvirioRepository object and return the ChallengeListViewModel object.
 */
internal object ChallengeListViewModelDefinition : Function2<Scope, ParametersHolder, ChallengeListViewModel> {
    /**
     * The holder, named it, is not read; the named argument stays correct if the constructor's
     * parameters are reordered.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): ChallengeListViewModel =
        ChallengeListViewModel(
            renvirioRepo = scope.get<RenvirioRepository>(),
        )
}
