/*
 * Koin definition for SurveyListViewModel, constructed with the RenvirioRepository resolved from
 * the supplied scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.surveys.surveyList.SurveyListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SurveyListViewModelDefinition : Function2<Scope, ParametersHolder, SurveyListViewModel> {
    /**
     * The expression body builds a new view model per invoke, and the parameters go unused.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SurveyListViewModel = SurveyListViewModel(
        scope.get<RenvirioRepository>()
    )
}
