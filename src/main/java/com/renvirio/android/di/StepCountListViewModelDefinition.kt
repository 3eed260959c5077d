/*
 * Koin definition for StepCountListViewModel, injecting the RenvirioRepository resolved from the
 * scope given to invoke.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.profile.stepCountList.StepCountListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StepCountListViewModelDefinition : Function2<Scope, ParametersHolder, StepCountListViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StepCountListViewModel {
        // The get here is KClass-based with no qualifier, and parametersHolder is ignored.
        return StepCountListViewModel(scope.get(RenvirioRepository::class))
    }
}
