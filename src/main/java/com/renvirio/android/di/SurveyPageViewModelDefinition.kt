package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.surveys.page.SurveyPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function that is used to inject the RenvirioRepository object and return the SurveyPageViewModel object.
 */
internal object SurveyPageViewModelDefinition : Function2<Scope, ParametersHolder, SurveyPageViewModel> {
    /**
     * Nothing is read from the holder named it; the repository is passed by name as renvirioRepo.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): SurveyPageViewModel =
        SurveyPageViewModel(
            renvirioRepo = scope.get<RenvirioRepository>()
        )
}
