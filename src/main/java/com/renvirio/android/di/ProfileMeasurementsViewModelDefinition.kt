/*
 * Koin definition that yields a ProfileMeasurementsViewModel whose only dependency,
 * RenvirioRepository, is looked up in the calling scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.profile.profileTabs.measurements.ProfileMeasurementsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileMeasurementsViewModelDefinition : Function2<Scope, ParametersHolder, ProfileMeasurementsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileMeasurementsViewModel {
        // Each invoke builds a new view model, and the contents of the ParametersHolder are
        // ignored.
        return ProfileMeasurementsViewModel(scope.get(RenvirioRepository::class))
    }
}
