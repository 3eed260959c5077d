/*
 * Holds the inputs for a specialist's appointment requests and one ActionStateLiveData for each
 * repository call: the calendar, the free times on a day, booking, and reading or changing the
 * availability notification. Each request lambda reads the mutable properties when it runs, not
 * when it is built. Callers therefore set specialistId and the matching date, selectedDate,
 * phaseId or isAvailableNotification before they start a request. Every request runs on
 * viewModelScope's context with the main dispatcher.
 */
package com.renvirio.android.views.specialist.appointment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.remote.model.specialist.GetAppointmentNotificationStatusResponse
import com.renvirio.android.data.remote.model.specialist.GetSpecialistAvailableTimesResponse
import com.renvirio.android.data.remote.model.specialist.GetSpecialistCalendarResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers

class SpecialistAppointmentViewModel(val renvirioRepo: RenvirioRepository) : ViewModel() {

    var specialistId: String = ""
    var getSpecialistCalendar: ActionStateLiveData<ArrayList<GetSpecialistCalendarResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getSpecialistCalendar(
                specialistId
            )
        }

    var date: String = ""
    var getSpecialistAvailableTimes: ActionStateLiveData<List<GetSpecialistAvailableTimesResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getSpecialistAvailableTimes(specialistId, date)
        }

    /**
     * Only the booking request uses selectedDate, while date drives the time list.
     */
    var selectedDate: String = ""
    var phaseId: String? = null

    var createAppointment: ActionStateLiveData<GetSpecialistAvailableTimesResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.createAppointment(specialistId, selectedDate, phaseId)
        }

    var isAvailableNotification: Boolean = false

    val getAppointmentNotificationStatus: ActionStateLiveData<GetAppointmentNotificationStatusResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getAppointmentNotificationStatus(specialistId)
        }

    val setAppointmentNotificationStatus: ActionStateLiveData<String> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.setAppointmentNotificationStatus(specialistId, isAvailableNotification)
        }

}
