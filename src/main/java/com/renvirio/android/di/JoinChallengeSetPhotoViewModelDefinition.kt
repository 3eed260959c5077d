/*
 * Supplies Koin with a JoinChallengeSetPhotoViewModel constructed around the RenvirioRepository
 * found in the calling scope; injection parameters are accepted but not read.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.videoPhoto.joinPhotoChallenge.JoinChallengeSetPhotoViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object JoinChallengeSetPhotoViewModelDefinition : Function2<Scope, ParametersHolder, JoinChallengeSetPhotoViewModel> {

    override fun invoke(viewModel: Scope, parameters: ParametersHolder): JoinChallengeSetPhotoViewModel {
        // The explicit null qualifier and null parameters request the default repository binding.
        return JoinChallengeSetPhotoViewModel(
            viewModel.get(RenvirioRepository::class, null, null),
        )
    }

}
