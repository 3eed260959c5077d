/*
 * Koin definition producing SplashViewModel, whose constructor receives the RenvirioRepository
 * resolved from the Scope parameter named viewModel.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.splash.SplashViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SplashViewModelDefinition : Function2<Scope, ParametersHolder, SplashViewModel> {

    override fun invoke(viewModel: Scope, parameters: ParametersHolder): SplashViewModel {
        // The null qualifier and null parameters make this a plain lookup by type.
        return SplashViewModel(
            viewModel.get(RenvirioRepository::class, null, null),
        )
    }

}
