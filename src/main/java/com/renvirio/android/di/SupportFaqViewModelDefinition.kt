/*
 * Provides SupportFaqViewModel to Koin using the RenvirioRepository from the caller's scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.support.SupportFaqViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The function-type supertype is the same Function2 that the other definitions implement, so Koin
 * accepts it in the same way.
 */
internal object SupportFaqViewModelDefinition : (Scope, ParametersHolder) -> SupportFaqViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SupportFaqViewModel {
        return SupportFaqViewModel(
            scope.get<RenvirioRepository>()
        )
    }
}
