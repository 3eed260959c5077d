/*
 * Builds an OnBoardingStepViewModel for Koin from RenvirioRepository and UserDataRepository, both
 * resolved by class from the scope and passed positionally, so their order must match the
 * constructor; the parameters are ignored.
 */
package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.onBoarding.OnBoardingStepViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OnBoardingStepViewModelDefinition : Function2<Scope, ParametersHolder, OnBoardingStepViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OnBoardingStepViewModel {
        return OnBoardingStepViewModel(scope.get(RenvirioRepository::class),scope.get(UserDataRepository::class))
    }
}
