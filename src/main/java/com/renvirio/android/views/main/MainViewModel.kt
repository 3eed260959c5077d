/*
 * Exposes the main screen's remote calls and local user-data operations to the UI. Each
 * ActionStateLiveData wraps one renvirioRepo call and gets viewModelScope's context with the Main
 * dispatcher. Several blocks read a mutable field of this class only when they run, so callers set
 * that field first. Local user data goes through userRepo in coroutines launched in
 * viewModelScope, which are cancelled when the ViewModel is cleared.
 */
package com.renvirio.android.views.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvirio.android.data.local.entity.UserDataInformation
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.UserEntryRequest
import com.renvirio.android.data.remote.model.challenges.MyActiveStepChallengeResponse
import com.renvirio.android.data.remote.model.challenges.SetStepChallengeDataRequest
import com.renvirio.android.data.remote.model.gamification.DailyMoodResponse
import com.renvirio.android.data.remote.model.marketplace.CheckTabBarResponse
import com.renvirio.android.data.remote.model.profile.AddUserStepInformationRequest
import com.renvirio.android.data.remote.model.profile.AddUserWaterInformationRequest
import com.renvirio.android.data.remote.model.profile.GetUserStepWaterInformationsResponse
import com.renvirio.android.data.remote.model.programs.SetPhaseStepDataRequest
import com.renvirio.android.data.remote.model.programs.getSpecialistPrograms.GetMyActivePhaseStepsDateResponse
import com.renvirio.android.data.remote.model.survey.GlobalResponse
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(
    val renvirioRepo: RenvirioRepository,
    val userRepo: UserDataRepository
) : ViewModel() {

    var getMyActiveStepChallenges = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getMyActiveStepChallenges()
    }

    lateinit var model: SetStepChallengeDataRequest
    /**
     * Reads the lateinit model when the block runs; running it before model is assigned throws
     * UninitializedPropertyAccessException.
     */
    var setStepChallengeData = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.setStepChallengeData(model)
    }

    /**
     * Unlike the lateinit request fields, entryModel starts as a default-constructed
     * UserEntryRequest, so saveUserEntry can run without setup and sends those defaults.
     */
    var entryModel: UserEntryRequest = UserEntryRequest()
    val saveUserEntry = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.saveUserEntry(entryModel)
    }

    var getUserLastStepDate = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getUserLastStepDate()
    }

    lateinit var request: AddUserStepInformationRequest
    /**
     * Needs request assigned first, or the block throws UninitializedPropertyAccessException.
     */
    var addUserStepInformation = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.addUserStepInformation(request)
    }

    var getUserLastWaterDate = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getUserLastWaterDate()
    }

    lateinit var requestWater: AddUserWaterInformationRequest
    /**
     * Needs requestWater assigned first, for the same reason as request.
     */
    var addUserWaterInformation = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.addUserWaterInformation(requestWater)
    }


    fun insertUserDataInformation(userData: UserDataInformation) {
        viewModelScope.launch {
            userRepo.insertUserDataInformation(userData)
        }
    }

    fun deleteUserDataInformation() {
        viewModelScope.launch {
            userRepo.deleteUserDataInformation()
        }
    }

    fun delete() {
        viewModelScope.launch {
            userRepo.delete()
        }
    }

    /**
     * Delivers the first stored user's firstname through action, or "" when the stored list is
     * null or empty, its first element is null, or firstname is null. The repository is queried up
     * to four times. The callback runs inside the launched coroutine, so it fires after this
     * function returns.
     */
    fun getInformationUserName(action: (String) -> Unit) {
        viewModelScope.launch {
            if (userRepo.getAllUserDataInformation() == null) {
                action.invoke("")
                return@launch
            }
            if (userRepo.getAllUserDataInformation().isEmpty()) {
                action.invoke("")
                return@launch
            }
            if (userRepo.getAllUserDataInformation().firstOrNull() == null) {
                action.invoke("")
            } else {
                action.invoke(
                    userRepo.getAllUserDataInformation().firstOrNull()?.firstname ?: ""
                )
            }
        }

    }

    val getUserInformation = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getUserInformation()
    }

    /**
     * moodValue and dailyMoodType default to 0, which createDailyMood sends unchanged if neither
     * is set.
     */
    var moodValue: Int = 0

    var dailyMoodType: Int = 0

    /**
     * dailyMoodId and comment are declared further down. The block reads them only when it runs,
     * not while this property is initialised.
     */
    val getUpdateDailyMoodComment = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getUpdateDailyMoodComment(dailyMoodId, comment)
    }

    val createDailyMood = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.createDailyMood(dailyMoodType, moodValue)
    }

    val checkTabBar = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.checkTabBar()
    }

    /**
     * dailyMoodId starts empty and comment starts null; set both before triggering
     * getUpdateDailyMoodComment.
     */
    var dailyMoodId = ""
    var comment: String? = null




    var programId = ""
    /**
     * rate starts at 1 and programId starts empty; getCreateProgramRating sends whatever both hold
     * when it runs.
     */
    var rate = 1
    val getCreateProgramRating = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getCreateProgramRating(programId, rate)
    }



    var description = ""
    /**
     * Sends the current description, which is empty unless assigned first.
     */
    val createSpecialistChangeFeedback = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.createSpecialistChangeFeedback(description)
    }





    // phase step
    lateinit var phaseStepRequestModel: SetPhaseStepDataRequest
    /**
     * Needs phaseStepRequestModel assigned first, or the block throws
     * UninitializedPropertyAccessException.
     */
    val setPhaseStepData = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.setPhaseStepData(phaseStepRequestModel)
    }
    /**
     * Takes no input from this class, so it can run at any time.
     */
    val getMyActivePhaseStepsDate = ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
        renvirioRepo.getMyActivePhaseStepsDate()
    }

}
