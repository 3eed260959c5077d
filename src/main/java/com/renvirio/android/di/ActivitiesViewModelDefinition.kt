/*
 * Builds ActivitiesViewModel for Koin; the object has Koin's definition shape, mapping a Scope and
 * a ParametersHolder to an instance.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.profile.profileTabs.activities.ActivitiesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActivitiesViewModelDefinition : Function2<Scope, ParametersHolder, ActivitiesViewModel> {
    /**
     * The only dependency is RenvirioRepository, looked up by class in the calling scope, and each
     * call returns a new view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActivitiesViewModel {
        return ActivitiesViewModel(scope.get(RenvirioRepository::class))
    }
}
