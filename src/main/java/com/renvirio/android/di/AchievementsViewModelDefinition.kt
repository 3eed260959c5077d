/*
 * Supplies AchievementsViewModel to Koin as a definition function that takes a Scope and its
 * injection parameters.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.profile.profileTabs.achievements.AchievementsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AchievementsViewModelDefinition : Function2<Scope, ParametersHolder, AchievementsViewModel> {
    /**
     * Resolves the unqualified RenvirioRepository from the scope and passes it as the only
     * constructor argument; the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AchievementsViewModel {
        return AchievementsViewModel(scope.get(RenvirioRepository::class))
    }
}
