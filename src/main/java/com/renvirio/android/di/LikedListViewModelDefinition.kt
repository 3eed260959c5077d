/*
 * Builds a LikedListViewModel for Koin with the RenvirioRepository resolved from the scope; the
 * parameters holder goes unused.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.likedList.LikedListViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LikedListViewModelDefinition : Function2<Scope, ParametersHolder, LikedListViewModel> {

    override fun invoke(viewModel: Scope, parameters: ParametersHolder): LikedListViewModel {
        // A null qualifier and null parameters select the unnamed repository binding.
        return LikedListViewModel(
            viewModel.get(RenvirioRepository::class, null, null),
        )
    }

}
