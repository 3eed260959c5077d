/*
 * Koin definition for SavedViewModel that injects the RenvirioRepository looked up in the supplied
 * scope.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.profile.profileTabs.saved.SavedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SavedViewModelDefinition : Function2<Scope, ParametersHolder, SavedViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SavedViewModel {
        // A new view model is constructed on each invoke, and only the scope is used.
        return SavedViewModel(scope.get(RenvirioRepository::class))
    }
}
