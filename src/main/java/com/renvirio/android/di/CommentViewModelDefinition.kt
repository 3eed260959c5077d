/*
 * Supplies CommentViewModel to Koin with both repositories: the remote one and the local user data
 * one.
 */
package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.makeComment.CommentViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommentViewModelDefinition : Function2<Scope, ParametersHolder, CommentViewModel> {

    /**
     * viewModel here is the Scope. Two explicit lookups with no qualifier or parameters fill the
     * constructor, remote first and then user data; a missing binding makes Koin throw.
     */
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): CommentViewModel {
        return CommentViewModel(
            viewModel.get(RenvirioRepository::class, null, null),
            viewModel.get(UserDataRepository::class, null, null),
        )
    }

}
