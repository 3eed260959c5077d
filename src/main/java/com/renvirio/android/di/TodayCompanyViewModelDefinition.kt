/*
 * Builds TodayCompanyViewModel for Koin from the RenvirioRepository found in the scope passed to
 * invoke.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.home.TodayCompanyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TodayCompanyViewModelDefinition : Function2<Scope, ParametersHolder, TodayCompanyViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TodayCompanyViewModel {
        // Resolution is by KClass with no qualifier, and the ParametersHolder is not read.
        return TodayCompanyViewModel(scope.get(RenvirioRepository::class))
    }
}
