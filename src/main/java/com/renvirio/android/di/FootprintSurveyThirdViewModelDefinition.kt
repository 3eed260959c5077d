/*
 * Koin definition for FootprintSurveyThirdViewModel, declared with the (Scope, ParametersHolder)
 * function type, which is the same type as Function2.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.carbonFootprint.footprintSurvey.surveySteps.FootprintSurveyThirdViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FootprintSurveyThirdViewModelDefinition :
    (Scope, ParametersHolder) -> FootprintSurveyThirdViewModel {
    /**
     * Resolves RenvirioRepository by reified type from the supplied scope and passes it to a new
     * view model; the parameters argument is ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FootprintSurveyThirdViewModel {
        return FootprintSurveyThirdViewModel(
            scope.get<RenvirioRepository>()
        )
    }
}
