/*
 * Koin definition that builds CommentsViewModel around the RenvirioRepository of the given scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.clubs.clubsDetails.viewPagerPages.comments.CommentsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CommentsViewModelDefinition :
    Function2<Scope, ParametersHolder, CommentsViewModel> {
    /**
     * The return type is inferred. Each call makes a new view model, and injection parameters are
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CommentsViewModel(
        scope.get<RenvirioRepository>()
    )
}
