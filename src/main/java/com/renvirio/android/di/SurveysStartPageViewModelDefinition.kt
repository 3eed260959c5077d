package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.surveys.startPage.SurveysStartPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function that is used to inject the RenvirioRepository object and return the SurveysStartPageViewModel object.
 */
internal object SurveysStartPageViewModelDefinition : Function2<Scope, ParametersHolder, SurveysStartPageViewModel> {
    /**
     * The repository is bound by the renvirioRepo parameter name, so reordering constructor
     * parameters does not break this call.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): SurveysStartPageViewModel =
        SurveysStartPageViewModel(
            renvirioRepo = scope.get<RenvirioRepository>()
        )
}
