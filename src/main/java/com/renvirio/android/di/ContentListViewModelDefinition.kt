/*
 * Lets Koin build ContentListViewModel with the RenvirioRepository from its scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.content.ContentListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContentListViewModelDefinition :
    Function2<Scope, ParametersHolder, ContentListViewModel> {
    /**
     * Expression-bodied. Lookup is by reified type with no qualifier, and injection parameters go
     * unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContentListViewModel =
        ContentListViewModel(scope.get<RenvirioRepository>())
}
