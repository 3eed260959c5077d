/*
 * Exposes the home screen's remote data as one ActionStateLiveData per repository request, each
 * built from the view model's coroutine context and a block that calls RenvirioRepository. Several
 * blocks read mutable fields of this class (mood values, the poll request, the push request, the
 * survey version, the unfair app list) when the block runs, so callers set those fields before
 * triggering the matching action. Local user data goes through UserDataRepository: writes are
 * launched in viewModelScope, while the read is a suspend function the caller awaits.
 */
package com.renvirio.android.views.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.local.entity.UserDataInformation
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.gamification.DailyMoodResponse
import com.renvirio.android.data.remote.model.gamification.GetDailyMoodResponse
import com.renvirio.android.data.remote.model.getCompany.GetCompanyModel
import com.renvirio.android.data.remote.model.getCompanyBanner.GetCompanyBannerModel
import com.renvirio.android.data.remote.model.getContent.GetContentResponse
import com.renvirio.android.data.remote.model.getGlobalChallenge.GetGlobalChallengeResponse
import com.renvirio.android.data.remote.model.getTodaySurveys.AnswerPollRequest
import com.renvirio.android.data.remote.model.notification.GetUserUnSeenNotificationCountResponse
import com.renvirio.android.data.remote.model.notification.PushNotificationRequest
import com.renvirio.android.data.remote.model.social.GetActivityItemsResponse
import com.renvirio.android.data.remote.model.specialist.GetSpecialistResponse
import com.renvirio.android.data.remote.model.today.Survey
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel(
    val renvirioRepo: RenvirioRepository,
    val userRepo: UserDataRepository
) :
    ViewModel() {


    /**
     * Read by createDailyMood's block when it runs, so set this and dailyMoodType first; both
     * start at 0.
     */
    var moodValue: Int = 0
    var dailyMoodType: Int = 0
    /**
     * Shared by answerPoll and answerStarOrTextPoll; triggering either before assigning this
     * throws UninitializedPropertyAccessException.
     */
    lateinit var answerPollRequest: AnswerPollRequest


    /**
     * Adding Dispatchers.Main to viewModelScope's context puts Dispatchers.Main in place of the
     * scope's own dispatcher in the context handed to each ActionStateLiveData built this way.
     */
    val getUserUnSeenNotificationCount =
        ActionStateLiveData<GetUserUnSeenNotificationCountResponse>(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getUserUnSeenNotificationCount() }

    val companyHeader =
        ActionStateLiveData<GetCompanyModel>(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getCompanyHeader() }

    val getCompanyBanners =
        ActionStateLiveData<List<GetCompanyBannerModel>>(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getCompanyBanners() }

    val getDailyMood =
        ActionStateLiveData<GetDailyMoodResponse>(viewModelScope.coroutineContext + Dispatchers.Main) { renvirioRepo.getDailyMood() }

    /**
     * Unlike most properties here, this passes the scope's context unchanged, so it keeps
     * viewModelScope's own dispatcher.
     */
    val getPopularContents: ActionStateLiveData<List<GetContentResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext) {
            renvirioRepo.getPopularContents()
        }

    val getActivityItems: ActionStateLiveData<List<GetActivityItemsResponse>> =
        ActionStateLiveData(viewModelScope.coroutineContext) {
            renvirioRepo.getActivityItems()
        }

    val createDailyMood: ActionStateLiveData<DailyMoodResponse> =
        ActionStateLiveData(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.createDailyMood(
                type = dailyMoodType,
                moodValue = moodValue
            )
        }

    /**
     * Read by pushNotificationRegistration's block when it runs; replace it before triggering, or
     * the default-constructed instance is sent.
     */
    var pushNotificationRequest: PushNotificationRequest = PushNotificationRequest()
    val pushNotificationRegistration =
        ActionStateLiveData<String>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.pushNotificationRegistration(pushNotificationRequest)
        }

    val getUserInformation =
        ActionStateLiveData<UserDataInformation>(viewModelScope.coroutineContext + Dispatchers.Main) {
            renvirioRepo.getUserInformation()
        }

    /**
     * The insert runs in viewModelScope, so it is cancelled if the view model is cleared, and the
     * caller gets no signal when it finishes.
     */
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

    /**
     * Returns the first stored record, or null when the list is null, empty, or starts with null;
     * each branch calls getAllUserDataInformation again rather than reusing one result.
     */
    suspend fun getInformationUser() : UserDataInformation? {
        return if (userRepo.getAllUserDataInformation() == null)
            null
        else if (userRepo.getAllUserDataInformation()!!.isEmpty())
            null
        else if (userRepo.getAllUserDataInformation()!!.first() == null)
            null
        else
            userRepo.getAllUserDataInformation()!!.first()
    }

    /**
     * Passed to getTodaySurveys when its block runs; reassigning it changes the next request.
     */
    var surveyVersion : String = "4.9.2"
    val getTodaySurveys = ActionStateLiveData<List<Survey>>(viewModelScope.coroutineContext + Dispatchers.Main){
        renvirioRepo.getTodaySurveys(surveyVersion)
    }

    val answerPoll = ActionStateLiveData<Survey>(viewModelScope.coroutineContext + Dispatchers.Main){
        renvirioRepo.answerPoll(answerPollRequest)
    }

    val answerStarOrTextPoll = ActionStateLiveData<Survey>(viewModelScope.coroutineContext + Dispatchers.Main){
        renvirioRepo.answerStarOrTextPoll(answerPollRequest)
    }

    val getGlobalChallenge = ActionStateLiveData<GetGlobalChallengeResponse>(viewModelScope.coroutineContext + Dispatchers.Main){
        renvirioRepo.getGlobalChallenge()
    }

    val getUnfairApps = ActionStateLiveData<ArrayList<String>>(viewModelScope.coroutineContext + Dispatchers.Main){
        renvirioRepo.getUnfairApps()
    }

    /**
     * Sent by addUserUnfairAppUsage when its block runs; fill this list before triggering that
     * action.
     */
    var unfairAppList: ArrayList<String> = arrayListOf()
    val addUserUnfairAppUsage = ActionStateLiveData<ArrayList<String>>(viewModelScope.coroutineContext + Dispatchers.Main){
        renvirioRepo.addUserUnfairAppUsage(unfairAppList)
    }


    /**
     * Both are fixed values, so getSpecialists always asks for page 1 with 50 items and never
     * requests further pages.
     */
    val pageNumber = 1
    val pageSize = 50
    val getSpecialists = ActionStateLiveData<List<GetSpecialistResponse>>(viewModelScope.coroutineContext){
        renvirioRepo.getSpecialists(pageNumber, pageSize)
    }

}
