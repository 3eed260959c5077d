/*
 * Creates a MediaChallengeParticipantsViewModel for Koin, injecting the RenvirioRepository that
 * the scope resolves; nothing is taken from the parameters holder, so callers cannot pass extra
 * construction values.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.media.participantsList.MediaChallengeParticipantsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MediaChallengeParticipantsViewModelDefinition :
    Function2<Scope, ParametersHolder, MediaChallengeParticipantsViewModel> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): MediaChallengeParticipantsViewModel {
        return MediaChallengeParticipantsViewModel(
            scope.get<RenvirioRepository>(),
        )
    }
}
