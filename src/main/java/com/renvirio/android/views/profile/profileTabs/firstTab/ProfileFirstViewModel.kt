/*
 * Backs the first profile tab by exposing repository calls as ActionStateLiveData objects, each
 * given the view model scope's coroutine context plus Dispatchers.Main. Calls that need input read
 * a mutable field of this class when their block runs: the mood type and value, the duel id, the
 * appointment id or the water request. A caller must therefore call the matching setter, or assign
 * the field, before triggering the action. getInformationUserName reads the locally stored user
 * list in a coroutine and passes a first name to a callback.
 */
package com.renvirio.android.views.profile.profileTabs.firstTab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.appointmentLimits.AppointmentLimitsResponse
import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.gamification.DailyMoodResponse
import com.renvirio.android.data.remote.model.gamification.GetMyDailyMoodResponse
import com.renvirio.android.data.remote.model.profile.AddUserWaterData
import com.renvirio.android.data.remote.model.profile.GetMyComingActionsResponse
import com.renvirio.android.data.remote.model.profile.GetMyDailyWaterResponse
import com.renvirio.android.data.remote.model.profile.UserWaterInformation
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileFirstViewModel(
    val renvirioRepo: RenvirioRepository,
    val userDataRepository: UserDataRepository
) : ViewModel() {

    private var dailyMoodValue = 0
    fun getDailyMoodValue(): Int {
        return dailyMoodValue
    }
    fun setDailyMoodValue(dailyMoodValue: Int) {
        this.dailyMoodValue = dailyMoodValue
    }

    private var sleepMoodValue = 0
    fun getSleepMoodValue(): Int {
        return sleepMoodValue
    }
    fun setSleepMoodValue(sleepMoodValue: Int) {
        this.sleepMoodValue = sleepMoodValue
    }

    private var dailyMoodType = 0
    fun getDailyMoodType(): Int {
        return dailyMoodType
    }
    fun setDailyMoodType(dailyMoodType: Int) {
        this.dailyMoodType = dailyMoodType
    }

    private var moodValue = 0
    fun getMoodValue(): Int {
        return moodValue
    }
    fun setMoodValue(moodValue: Int) {
        this.moodValue = moodValue
    }



    val getMyComingActions = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getMyComingActions()
    }

    val getUserAppointmentLimits = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getUserAppointmentLimits()
    }

   val getMyDailyMood = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getMyDailyMood()
    }
    val getMyDailyWater = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getMyDailyWater()
    }

    /**
     * dailyMoodType and moodValue are read when this block runs, not when it is built. Both start
     * at 0, so if no setter was called first, the request is sent with 0 and 0.
     */
    val createDailyMood = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.createDailyMood(dailyMoodType, moodValue)
    }

    private var duelId = ""
    fun getDuelId(): String {
        return duelId
    }
    fun setDuelId(duelId: String){
        this.duelId = duelId
    }
    /**
     * The block reads duelId when it runs. duelId stays "" until setDuelId is called.
     */
    val addUserToEvent = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main){
        renvirioRepo.addUserToEvent(duelId)
    }

    // delete
    private var appointmentId = ""
    fun getAppointmentId(): String {
        return appointmentId
    }
    fun setAppointmentId(appointmentId: String){
        this.appointmentId = appointmentId
    }
    /**
     * The block reads appointmentId when it runs. appointmentId stays "" until setAppointmentId is
     * called.
     */
    val deleteSpecialistAppointment = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main){
        renvirioRepo.deleteSpecialistAppointment(appointmentId)
    }

    //add user water data
    lateinit var request: AddUserWaterData
    /**
     * request is lateinit, so running this block before request is assigned throws
     * UninitializedPropertyAccessException.
     */
    val addUserWaterData = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.addUserWaterData(request)
    }

    // first name of the stored user, or "" when there is none
    fun getInformationUserName(action: (name: String) -> Unit) {
        // The coroutine runs in viewModelScope. If the view model is cleared first, action is
        // never invoked.
        viewModelScope.launch {
            // Each branch calls the repository again. A null list, an empty list, a null first
            // element or a null firstname all give "". For example, a one-entry list whose
            // firstname is null yields "".
            userDataRepository.getAllUserDataInformation()?.let {
                if (userDataRepository.getAllUserDataInformation().isNullOrEmpty()) {
                    action.invoke("")
                } else if (userDataRepository.getAllUserDataInformation().first() == null) {
                    action.invoke("")
                } else {
                    action.invoke(userDataRepository.getAllUserDataInformation().first().firstname ?: "")
                }
            } ?: action.invoke("")
        }
    }
}
