/*
 * Creates a PhotoVideoLikedListViewModel for Koin by passing it the RenvirioRepository found in
 * the Scope given to invoke; the ParametersHolder is never read.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.challenges.challengesDetail.videoPhoto.photoVideoLiked.PhotoVideoLikedListViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhotoVideoLikedListViewModelDefinition : Function2<Scope, ParametersHolder, PhotoVideoLikedListViewModel> {

    override fun invoke(viewModel: Scope, parameters: ParametersHolder): PhotoVideoLikedListViewModel {
        // Both nulls ask Koin for the unqualified binding, with no extra parameters, so the
        // repository is resolved by type alone.
        return PhotoVideoLikedListViewModel(
            viewModel.get(RenvirioRepository::class, null, null),
        )
    }

}
