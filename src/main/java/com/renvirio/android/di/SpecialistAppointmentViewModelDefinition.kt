package com.renvirio.android.di

import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.views.specialist.appointment.SpecialistAppointmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function that is used to inject the RenvirioRepository object and return the SpecialistAppointmentViewModel object.
 */
internal object SpecialistAppointmentViewModelDefinition : Function2<Scope, ParametersHolder, SpecialistAppointmentViewModel> {
    /**
     * The holder named it is never read, so any parameters passed when requesting this view model
     * are dropped.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): SpecialistAppointmentViewModel =
        SpecialistAppointmentViewModel(
            renvirioRepo = scope.get<RenvirioRepository>()
        )
}
