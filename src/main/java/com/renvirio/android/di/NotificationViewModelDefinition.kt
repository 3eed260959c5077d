package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.notification.NotificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function that is used to inject the RenvirioRepository object and return the NotificationViewModel object.
 */
internal object NotificationViewModelDefinition : Function2<Scope, ParametersHolder, NotificationViewModel> {
    /**
     * The holder named it is never read. The named argument guards against reordering of the
     * constructor parameters.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): NotificationViewModel =
        NotificationViewModel(
            renvirioRepo = scope.get<RenvirioRepository>(),
        )
}
