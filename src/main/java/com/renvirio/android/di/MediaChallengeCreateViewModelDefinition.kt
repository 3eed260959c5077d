/*
 * Creates a MediaChallengeCreateViewModel for Koin by resolving RenvirioRepository from the scope
 * with the reified get call; the parameters holder is ignored.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesCreate.media.MediaChallengeCreateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MediaChallengeCreateViewModelDefinition : Function2<Scope, ParametersHolder, MediaChallengeCreateViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MediaChallengeCreateViewModel {
       return MediaChallengeCreateViewModel(scope.get<RenvirioRepository>())
    }
}
