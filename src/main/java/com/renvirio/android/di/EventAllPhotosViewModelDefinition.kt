/*
 * Lets Koin construct EventAllPhotosViewModel with the RenvirioRepository of the requesting scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.events.eventsDetails.eventPhotos.EventAllPhotosViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventAllPhotosViewModelDefinition : Function2<Scope, ParametersHolder, EventAllPhotosViewModel> {
    /**
     * Looks up the repository by KClass with no qualifier and returns a new instance; the
     * parameters holder only completes the Function2 signature.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EventAllPhotosViewModel {
        return EventAllPhotosViewModel(scope.get(RenvirioRepository::class))
    }
}
