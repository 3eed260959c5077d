/*
 * Exposes a home screen's server calls, plus writes to the stored user record, from one ViewModel.
 * Each remote call is an ActionStateLiveData whose fetchData lambda calls one RenvirioRepository
 * method. The mutable fields next to each call hold that call's arguments. The lambdas read those
 * fields when they run, not when they are built, so a caller must assign them before the fetch
 * starts. answerPollRequest feeds both poll answers, and appointmentId feeds both live-stream info
 * and the share URL.
 */
package com.renvirio.android.views.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvirio.android.data.local.entity.UserDataInformation
import com.renvirio.android.data.local.repository.UserDataRepository
import com.renvirio.android.data.remote.model.gamification.DailyMoodResponse
import com.renvirio.android.data.remote.model.getCompany.GetCompanyModel
import com.renvirio.android.data.remote.model.getTodaySurveys.AnswerPollRequest
import com.renvirio.android.data.remote.model.liveStreaming.CreateLiveStreamParticipationStatus
import com.renvirio.android.data.remote.model.liveStreaming.GetLiveStreamStartInfoResponse
import com.renvirio.android.data.remote.model.notification.GetUserUnSeenNotificationCountResponse
import com.renvirio.android.data.remote.model.notification.PushNotificationRequest
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.model.today.GetDailyMoodTodayResponse
import com.renvirio.android.data.remote.model.today.GetFeedResponse
import com.renvirio.android.data.remote.model.today.Survey
import com.renvirio.android.data.remote.repository.RenvirioRepository
import com.renvirio.android.data.remote.uiState.ActionStateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Homev2ViewModel(
    val renvirioRepo: RenvirioRepository,
    val userRepo : UserDataRepository
) : ViewModel() {

    /**
     * Launched in viewModelScope, so this returns at once and gives the caller no result or error;
     * the write is cancelled if the ViewModel is cleared first.
     */
    fun insertUserDataInformation(userData : UserDataInformation){
        viewModelScope.launch {
            userRepo.insertUserDataInformation(userData)
        }
    }

    fun deleteUserDataInformation(){
        viewModelScope.launch {
            userRepo.deleteUserDataInformation()
        }
    }

    /**
     * Adding Dispatchers.Main swaps only the dispatcher and keeps the scope's Job, so work in this
     * context stops with the ViewModel; every wrapper below gets the same context.
     */
    val companyHeader = ActionStateLiveData<GetCompanyModel>(
        viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = {
            renvirioRepo.getCompanyHeader()
        }
    )

    var surveyVersion: String = "4.9.2"

    val getTodaySurveys = ActionStateLiveData<List<Survey>>(
        viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = {
            renvirioRepo.getTodaySurveys(surveyVersion)
        }
    )

    /**
     * A poll answer fetched before this is assigned throws UninitializedPropertyAccessException
     * inside fetchData.
     */
    lateinit var answerPollRequest: AnswerPollRequest
    val answerPoll = ActionStateLiveData<Survey>(
        viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = {
            renvirioRepo.answerPoll(answerPollRequest)
        }
    )
    /**
     * Shares answerPollRequest with answerPoll; only the repository method differs.
     */
    val answerStarOrTextPoll = ActionStateLiveData<Survey>(
        viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = {
            renvirioRepo.answerStarOrTextPoll(answerPollRequest)
        }
    )

    /**
     * getFeed reads these at fetch time, so paging means raising pageNumber before the next fetch;
     * the defaults ask for page 1 of 20 items.
     */
    var pageNumber = 1
    var pageSize = 20
    /**
     * The literal has no ".beta", so replace leaves it unchanged and getFeed sends "4.9.2".
     */
    val version : String = "4.9.2".replace(".beta", "")
    val getFeed = ActionStateLiveData<List<GetFeedResponse>>(
        viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = {
            renvirioRepo.getFeed(pageNumber, pageSize, version)
        }
    )
    var updateActivities: Boolean = false
    val getDailyMoodToday = ActionStateLiveData<GetDailyMoodTodayResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = {
            renvirioRepo.getDailyMoodToday(updateActivities)
        }
    )

    /**
     * Both start at 0; createDailyMood passes whatever they hold when it runs.
     */
    var dailyMoodType: Int = 0
    var moodValue : Int = 0
    val createDailyMood = ActionStateLiveData<DailyMoodResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = {
            renvirioRepo.createDailyMood(dailyMoodType, moodValue)
        }
    )

    /**
     * A like fetched without setting these sends two empty strings.
     */
    var itemId: String = ""
    var type: String = ""
    val likeFeedActivity = ActionStateLiveData<String>(
        viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = {
            renvirioRepo.likeFeedActivity(itemId, type)
        }
    )

    val getUserUnSeenNotificationCount = ActionStateLiveData<GetUserUnSeenNotificationCountResponse>(
        viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = {
            renvirioRepo.getUserUnSeenNotificationCount()
        }
    )

    /**
     * The lambda reads whichever object this field holds each time it runs.
     */
    var  pushNotificationRequest : PushNotificationRequest =  PushNotificationRequest()
    val pushNotificationRegistration = ActionStateLiveData<String>(
        viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = {
            renvirioRepo.pushNotificationRegistration(pushNotificationRequest)
        }
    )

    var request: CreateLiveStreamParticipationStatus = CreateLiveStreamParticipationStatus()
    val createLiveStreamParticipationStatus = ActionStateLiveData<CreateLiveStreamParticipationStatus>(
        viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = {
            renvirioRepo.createLiveStreamParticipationStatus(request)
        }
    )

    /**
     * getShareUrl also reads this, so setting it for a live-stream lookup changes the id the next
     * share URL fetch uses.
     */
    var appointmentId : String = ""
    val liveStreamStartInfo = ActionStateLiveData<GetLiveStreamStartInfoResponse?>(
        viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = {
            renvirioRepo.getLiveStreamStartInfo(appointmentId)
        }
    )

    var urlType : Int = 0
    val getShareUrl = ActionStateLiveData<GetShareUrlResponse?>(
        viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = {
            renvirioRepo.getShareUrl(urlType, appointmentId)
        }
    )

    val getUserInformation = ActionStateLiveData<UserDataInformation>(
        viewModelScope.coroutineContext + Dispatchers.Main,
        fetchData = {
            renvirioRepo.getUserInformation()
        }
    )
}
