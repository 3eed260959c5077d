/*
 * Koin definition for CommentInCommentViewModel, which takes the remote RenvirioRepository and the
 * local UserDataRepository, both resolved from the same scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.commentInComment.CommentInCommentViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommentInCommentViewModelDefinition : Function2<Scope, ParametersHolder, CommentInCommentViewModel> {

    /**
     * The Scope is named viewModel. Each get passes a null qualifier and null parameters, so the
     * default binding of each class is chosen. The argument order must match the constructor,
     * remote repository first.
     */
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): CommentInCommentViewModel {
        return CommentInCommentViewModel(
            viewModel.get(RenvirioRepository::class, null, null),
            viewModel.get(UserDataRepository::class, null, null),
        )
    }

}
