/*
 * Koin definition for SoundListViewModel, injecting the RenvirioRepository resolved from the scope
 * given to invoke.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.improve.soundList.SoundListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SoundListViewModelDefinition : Function2<Scope, ParametersHolder, SoundListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SoundListViewModel {
        // The lookup uses the KClass overload of get with no qualifier, and the parameters are not
        // read.
        return SoundListViewModel(scope.get(RenvirioRepository::class))
    }
}
