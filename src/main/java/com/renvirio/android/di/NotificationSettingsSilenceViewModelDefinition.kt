/*
 * Creates a NotificationSettingsSilenceViewModel for Koin, resolving RenvirioRepository by class
 * from the scope; the lookup throws if no binding exists, and the parameters holder is unused.
 */
package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.settings.notification.notificationSettingsDetail.NotificationSettingsSilenceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationSettingsSilenceViewModelDefinition : Function2<Scope, ParametersHolder, NotificationSettingsSilenceViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationSettingsSilenceViewModel {
        return NotificationSettingsSilenceViewModel(scope.get(RenvirioRepository::class))
    }
}
