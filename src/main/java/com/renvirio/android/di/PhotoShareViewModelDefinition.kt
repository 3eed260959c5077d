/*
 * Supplies Koin with a PhotoShareViewModel built on the RenvirioRepository resolved from the
 * calling scope; the parametersHolder argument only fits the definition signature and is never
 * read.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.media.photoVideoShare.PhotoShareViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhotoShareViewModelDefinition :
    Function2<Scope, ParametersHolder, PhotoShareViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): PhotoShareViewModel {
        return PhotoShareViewModel(
            scope.get<RenvirioRepository>(),
        )
    }
}
