package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.message.newMessage.NewMessageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function that is used to inject the RenvirioRepository object and return the NewMessageViewModel object.
 */
internal object NewMessageViewModelDefinition : Function2<Scope, ParametersHolder, NewMessageViewModel> {
    /**
     * The named argument keeps this call valid if parameters with defaults are added before
     * renvirioRepo in the constructor.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): NewMessageViewModel =
        NewMessageViewModel(
            renvirioRepo = scope.get<RenvirioRepository>()
        )
}
