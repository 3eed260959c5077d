/*
 * Koin definition producing a RatingViewModel backed by the RenvirioRepository resolved from the
 * scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.videoCall.ui.room.RatingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RatingViewModelDefinition : Function2<Scope, ParametersHolder, RatingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RatingViewModel {
        // Koin throws here when no RenvirioRepository is registered, so the view model is never
        // built without one.
        return RatingViewModel(scope.get(RenvirioRepository::class))
    }
}
