/*
 * Koin definition that builds EventCreateViewModel from the scope's RenvirioRepository.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.events.eventsCreate.EventCreateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventCreateViewModelDefinition : Function2<Scope, ParametersHolder, EventCreateViewModel> {
    /**
     * Each invocation constructs a new view model. Injection parameters are ignored, and lookup is
     * by reified type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventCreateViewModel {
       return EventCreateViewModel(scope.get<RenvirioRepository>())
    }
}
