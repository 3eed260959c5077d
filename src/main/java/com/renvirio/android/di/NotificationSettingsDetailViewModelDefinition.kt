/*
 * Builds a NotificationSettingsDetailViewModel for Koin from the RenvirioRepository in the given
 * scope; the object implements the (Scope, ParametersHolder) function type, the same shape as the
 * Function2 definitions, and ignores the parameters.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.settings.notification.notificationSettingsDetail.NotificationSettingsDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationSettingsDetailViewModelDefinition :
    (Scope, ParametersHolder) -> NotificationSettingsDetailViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationSettingsDetailViewModel {
        return NotificationSettingsDetailViewModel(
            scope.get<RenvirioRepository>()
        )
    }
}
