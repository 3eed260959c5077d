/*
 * Koin definition that constructs CustomMediaPlayerViewModel around the scope's
 * RenvirioRepository.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.customMediaPlayer.CustomMediaPlayerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CustomMediaPlayerViewModelDefinition : (Scope, ParametersHolder) -> CustomMediaPlayerViewModel {
    /**
     * Declared with the function-type form of Function2; it returns a fresh view model on each
     * call and never reads its parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CustomMediaPlayerViewModel {
        return CustomMediaPlayerViewModel(
            scope.get<RenvirioRepository>()
        )
    }
}
