/*
 * Koin definition returning a NotificationSettingsViewModel built around the scope's
 * RenvirioRepository; it is written as a (Scope, ParametersHolder) function type and never reads
 * the parameters.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.settings.notification.NotificationSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationSettingsViewModelDefinition : (Scope, ParametersHolder) -> NotificationSettingsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationSettingsViewModel {
        return NotificationSettingsViewModel(
            scope.get<RenvirioRepository>()
        )
    }
}
