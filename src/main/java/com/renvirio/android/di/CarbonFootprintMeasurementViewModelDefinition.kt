/*
 * Wires CarbonFootprintMeasurementViewModel into Koin. It is written as a (Scope,
 * ParametersHolder) function type, which is the same type as Function2.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.carbonFootprint.CarbonFootprintMeasurementViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CarbonFootprintMeasurementViewModelDefinition :
    (Scope, ParametersHolder) -> CarbonFootprintMeasurementViewModel {
    /**
     * Returns a new instance that holds the scope's RenvirioRepository, and fails with Koin's
     * lookup error if none is declared.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CarbonFootprintMeasurementViewModel {
        return CarbonFootprintMeasurementViewModel(
            scope.get<RenvirioRepository>()
        )
    }
}
