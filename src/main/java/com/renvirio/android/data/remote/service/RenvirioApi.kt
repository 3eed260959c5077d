/*
 * Declares the backend's HTTP endpoints as one Retrofit service interface, grouped by area:
 * sign-in and verification, home contents, specialists and appointments, challenges and events,
 * clubs, messaging, profile and health data, marketplace, notifications, live streams,
 * map-challenge routes and account switching. Retrofit generates the implementation at runtime
 * from the annotations, so each path string, HTTP verb, @Query name and @Body or @Part type forms
 * the wire contract. Renaming a Kotlin parameter changes nothing on the wire, while editing an
 * annotation string changes the request. Every method is a suspend function returning
 * retrofit2.Response, so callers must run it in a coroutine and check isSuccessful before trusting
 * body(); transport and conversion failures still surface as exceptions. The interface holds no
 * state: base URL, headers and converters belong to the Retrofit instance that creates it.
 */
package com.renvirio.android.data.remote.service

import com.renvirio.android.data.local.entity.UserDataInformation
import com.renvirio.android.data.remote.model.UserEntryRequest
import com.renvirio.android.data.remote.model.addMessage.AddMessageRequest
import com.renvirio.android.data.remote.model.addMessage.CreateMessageFileResponse
import com.renvirio.android.data.remote.model.appointmentLimits.AppointmentLimitsResponse
import com.renvirio.android.data.remote.model.carbonFoodprint.CalculateCarbonFootprintRequest
import com.renvirio.android.data.remote.model.carbonFoodprint.CalculateCarbonFootprintResponse
import com.renvirio.android.data.remote.model.carbonFoodprint.CarbonFootPrintResponse
import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.challenges.AddUserToVideoPhotoChallengeRequest
import com.renvirio.android.data.remote.model.challenges.EditChallengeEventModel
import com.renvirio.android.data.remote.model.challenges.GetChallengeEventsDetailResponse
import com.renvirio.android.data.remote.model.challenges.GetChallengeLeaderBoardListResponse
import com.renvirio.android.data.remote.model.challenges.GetChallengeParticipantsResponse
import com.renvirio.android.data.remote.model.challenges.GetChallengeSharedPhotoDetailResponse
import com.renvirio.android.data.remote.model.challenges.GetStepChallengeDetailResponse
import com.renvirio.android.data.remote.model.challenges.GetSuggestionsResponse
import com.renvirio.android.data.remote.model.challenges.MyActiveStepChallengeResponse
import com.renvirio.android.data.remote.model.challenges.SetStepChallengeDataRequest
import com.renvirio.android.data.remote.model.challenges.StepChallengeBaseResponse
import com.renvirio.android.data.remote.model.challenges.StepChallengeHeaderResponse
import com.renvirio.android.data.remote.model.challenges.WaterChallengeResponse
import com.renvirio.android.data.remote.model.challenges.friends.GetInviteItemsResponse
import com.renvirio.android.data.remote.model.challenges.map.AddImageToRouteRequestResponse
import com.renvirio.android.data.remote.model.challenges.map.DeleteRouteResponse
import com.renvirio.android.data.remote.model.challenges.map.EndRouteRequest
import com.renvirio.android.data.remote.model.challenges.map.EndRouteResponse
import com.renvirio.android.data.remote.model.challenges.map.GetMapChallengeParticipantsResponse
import com.renvirio.android.data.remote.model.challenges.map.GetMapChallengeResponse
import com.renvirio.android.data.remote.model.challenges.map.GetMapChallengeSharedPhotoDetailResponse
import com.renvirio.android.data.remote.model.challenges.map.GetMapChallengeUserResponse
import com.renvirio.android.data.remote.model.challenges.map.GetMyRoutesResponse
import com.renvirio.android.data.remote.model.challenges.map.GetParticipantsRoutesResponse
import com.renvirio.android.data.remote.model.challenges.map.GetRouteImagesResponse
import com.renvirio.android.data.remote.model.challenges.map.GetRouteResponse
import com.renvirio.android.data.remote.model.challenges.map.StartRouteRequest
import com.renvirio.android.data.remote.model.challenges.map.StartRouteResponse
import com.renvirio.android.data.remote.model.changeUserLanguage.UserLanguageResponse
import com.renvirio.android.data.remote.model.checkUpdate.CheckUpdateResponse
import com.renvirio.android.data.remote.model.checkUpdate.CheckUserGdprApprovalResponse
import com.renvirio.android.data.remote.model.clubs.ClubInviteRequest
import com.renvirio.android.data.remote.model.clubs.CreateClubRequestResponse
import com.renvirio.android.data.remote.model.clubs.EditClubModel
import com.renvirio.android.data.remote.model.clubs.GetChallengesResponse
import com.renvirio.android.data.remote.model.clubs.GetClubHeaderResponse
import com.renvirio.android.data.remote.model.clubs.GetClubResponse
import com.renvirio.android.data.remote.model.clubs.clubSuggestion.GetClubSuggestionsResponse
import com.renvirio.android.data.remote.model.clubs.getClubActivities.GetClubActivitiesResponse
import com.renvirio.android.data.remote.model.clubs.getClubWebinar.GetClubWebinarResponse
import com.renvirio.android.data.remote.model.comment.ConversationReplyMessageList
import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.data.remote.model.company.GetCompanyEnvoys
import com.renvirio.android.data.remote.model.company.GetCompanyInfo
import com.renvirio.android.data.remote.model.company.GetSuggestedActivities
import com.renvirio.android.data.remote.model.company.GetUserCompanyRights
import com.renvirio.android.data.remote.model.duelDetail.GetDuelDetailResponse
import com.renvirio.android.data.remote.model.duelDetail.GetDuelHeaderResponse
import com.renvirio.android.data.remote.model.events.CreateChallengeEventRequest
import com.renvirio.android.data.remote.model.events.GetDefaultImageResponse
import com.renvirio.android.data.remote.model.events.GetEventLastPhotosResponse
import com.renvirio.android.data.remote.model.events.GetEventsResponse
import com.renvirio.android.data.remote.model.feedback.CreateAppointmentFeedbackRequest
import com.renvirio.android.data.remote.model.gamification.DailyMoodResponse
import com.renvirio.android.data.remote.model.gamification.GetDailyMoodResponse
import com.renvirio.android.data.remote.model.gamification.GetDefaultPointsResponse
import com.renvirio.android.data.remote.model.gamification.GetMyDailyMoodResponse
import com.renvirio.android.data.remote.model.gamification.GetMyPointHistoryResponse
import com.renvirio.android.data.remote.model.gamification.GetMyRankingResponse
import com.renvirio.android.data.remote.model.gamification.GetProductFiltersResponse
import com.renvirio.android.data.remote.model.getCompany.GetCompanyModel
import com.renvirio.android.data.remote.model.getCompanyBanner.GetCompanyBannerModel
import com.renvirio.android.data.remote.model.getContent.GetContentResponse
import com.renvirio.android.data.remote.model.getGlobalChallenge.GetGlobalChallengeResponse
import com.renvirio.android.data.remote.model.getNewUsers.GetNewUsersModel
import com.renvirio.android.data.remote.model.getPopularClubs.GetPopularClubsModel
import com.renvirio.android.data.remote.model.getPopularEvent.MyFriendsEventResponse
import com.renvirio.android.data.remote.model.getPopularEvents.GetPopularEventsModel
import com.renvirio.android.data.remote.model.getPrograms.GetProgramsResponse
import com.renvirio.android.data.remote.model.getProgramsByCategory.GetProgramsByCategory
import com.renvirio.android.data.remote.model.getTodaySurveys.AnswerPollRequest
import com.renvirio.android.data.remote.model.getTranslate.GetEventTranslateResponse
import com.renvirio.android.data.remote.model.getUsersForChallenge.GetUsersForChallengeResponse
import com.renvirio.android.data.remote.model.liveStreaming.CreateLiveStreamParticipationStatus
import com.renvirio.android.data.remote.model.liveStreaming.GetLiveStreamStartInfoResponse
import com.renvirio.android.data.remote.model.liveStreaming.LiveStreamDetailResponse
import com.renvirio.android.data.remote.model.liveStreaming.LiveStreamResponse
import com.renvirio.android.data.remote.model.login.LoginModelRequest
import com.renvirio.android.data.remote.model.login.LoginRegisterModelResponse
import com.renvirio.android.data.remote.model.login.LoginSingleSignOnModelRequest
import com.renvirio.android.data.remote.model.login.RegisterRequestModel
import com.renvirio.android.data.remote.model.login.RegisterSingleSignOnModelRequest
import com.renvirio.android.data.remote.model.login.RegisterSingleSignOnResponse
import com.renvirio.android.data.remote.model.login.UserAgreementResponse
import com.renvirio.android.data.remote.model.marketplace.AddAddressRequest
import com.renvirio.android.data.remote.model.marketplace.BuyProductRequest
import com.renvirio.android.data.remote.model.marketplace.BuyProductResponse
import com.renvirio.android.data.remote.model.marketplace.CheckTabBarResponse
import com.renvirio.android.data.remote.model.marketplace.GetAddressResponse
import com.renvirio.android.data.remote.model.marketplace.GetMarketHeaderResponse
import com.renvirio.android.data.remote.model.marketplace.GetMarketProductsResponse
import com.renvirio.android.data.remote.model.marketplace.GetMyPurchasesResponse
import com.renvirio.android.data.remote.model.marketplace.GetProductDetailResponse
import com.renvirio.android.data.remote.model.mention.MentionPerson
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.message.GetConversationsResponse
import com.renvirio.android.data.remote.model.message.MessageResponse
import com.renvirio.android.data.remote.model.message.MessageSendWithConversation
import com.renvirio.android.data.remote.model.notification.ChangeUserNotificationStatusRequest
import com.renvirio.android.data.remote.model.notification.GetNotificationResponse
import com.renvirio.android.data.remote.model.notification.GetUserNotificationPermissionResult
import com.renvirio.android.data.remote.model.notification.GetUserUnSeenNotificationCountResponse
import com.renvirio.android.data.remote.model.notification.PushNotificationRequest
import com.renvirio.android.data.remote.model.notification.getNotificationGroups.GetNotificationGroupsResponse
import com.renvirio.android.data.remote.model.notification.settingsNotification.GetGroupNotificationsResponse
import com.renvirio.android.data.remote.model.onBoarding.AddUserHabbitsRequest
import com.renvirio.android.data.remote.model.onBoarding.AddUserHabbitsResponse
import com.renvirio.android.data.remote.model.onBoarding.GetBranchesForCompanyResponse
import com.renvirio.android.data.remote.model.onBoarding.GetOnBoardingContentSubCategoriesResponse
import com.renvirio.android.data.remote.model.onBoarding.GetSubBranchesResponse
import com.renvirio.android.data.remote.model.onBoarding.SetUserInformationRequest
import com.renvirio.android.data.remote.model.onBoarding.SetUserInformationResponse
import com.renvirio.android.data.remote.model.profile.AddUserStepInformationRequest
import com.renvirio.android.data.remote.model.profile.AddUserWaterData
import com.renvirio.android.data.remote.model.profile.AddUserWaterInformationRequest
import com.renvirio.android.data.remote.model.profile.ClubResponse
import com.renvirio.android.data.remote.model.profile.CreateFeedBackRequest
import com.renvirio.android.data.remote.model.profile.GetMyChallengesResponse
import com.renvirio.android.data.remote.model.profile.GetMyClubsResponse
import com.renvirio.android.data.remote.model.profile.GetMyComingActionsResponse
import com.renvirio.android.data.remote.model.profile.GetMyContentsResponse
import com.renvirio.android.data.remote.model.profile.GetMyDailyWaterResponse
import com.renvirio.android.data.remote.model.profile.GetMyEventsResponse
import com.renvirio.android.data.remote.model.profile.GetMyHealthDataResponse
import com.renvirio.android.data.remote.model.profile.GetMyProfileHeaderResponse
import com.renvirio.android.data.remote.model.profile.GetMySurveysResponse
import com.renvirio.android.data.remote.model.profile.GetStepChallengeAchievementsResponse
import com.renvirio.android.data.remote.model.profile.GetStepChallengeIncrementResponse
import com.renvirio.android.data.remote.model.profile.GetStepChallengeStepGraphicResponse
import com.renvirio.android.data.remote.model.profile.GetUserAchievementsResponse
import com.renvirio.android.data.remote.model.profile.GetUserStepWaterInformationsResponse
import com.renvirio.android.data.remote.model.profile.GetUserTotalPointLevelResponse
import com.renvirio.android.data.remote.model.profile.GetWeeklySummaryResponse
import com.renvirio.android.data.remote.model.profile.InviteUsersToStepChallengeRequest
import com.renvirio.android.data.remote.model.profile.MyFriendAchievementsResponse
import com.renvirio.android.data.remote.model.profile.ProfileGraphicResponse
import com.renvirio.android.data.remote.model.profile.RecentlyActivitiesResponse
import com.renvirio.android.data.remote.model.profile.ResetPasswordRequest
import com.renvirio.android.data.remote.model.profile.UserInterestsResponse
import com.renvirio.android.data.remote.model.profile.UserWaterInformation
import com.renvirio.android.data.remote.model.programs.ProgramHeaderAddResponse
import com.renvirio.android.data.remote.model.programs.SetPhaseStepDataRequest
import com.renvirio.android.data.remote.model.programs.getHighlightedPrograms.GetHighlightedProgramModel
import com.renvirio.android.data.remote.model.programs.getHighlightedPrograms.GetHighlightedProgramsResponse
import com.renvirio.android.data.remote.model.programs.getProgramsForImprove.GetProgramsForImproveResponse
import com.renvirio.android.data.remote.model.programs.getSpecialistPrograms.GetMyActivePhaseStepsDateResponse
import com.renvirio.android.data.remote.model.programs.getSpecialistPrograms.GetSpecialistProgramsResponse
import com.renvirio.android.data.remote.model.programs.getSpecialistPrograms.SpecialistProgramPhasesResponse
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.model.social.GetActivityItemsResponse
import com.renvirio.android.data.remote.model.social.HeadlinesResponse
import com.renvirio.android.data.remote.model.specialist.AddClickLogRequestResponse
import com.renvirio.android.data.remote.model.specialist.CheckGhostUserAppointmentResponse
import com.renvirio.android.data.remote.model.specialist.GetAppointmentNotificationStatusResponse
import com.renvirio.android.data.remote.model.specialist.GetSpecialistAvailableTimesResponse
import com.renvirio.android.data.remote.model.specialist.GetSpecialistCalendarResponse
import com.renvirio.android.data.remote.model.specialist.GetSpecialistContentsPagedResponse
import com.renvirio.android.data.remote.model.specialist.GetSpecialistContentsResponse
import com.renvirio.android.data.remote.model.specialist.GetSpecialistDetail
import com.renvirio.android.data.remote.model.specialist.GetSpecialistResponse
import com.renvirio.android.data.remote.model.support.GetFaqsResponse
import com.renvirio.android.data.remote.model.support.GetSupportUserIdResponse
import com.renvirio.android.data.remote.model.survey.CompleteUserSurveyRequest
import com.renvirio.android.data.remote.model.survey.GetUserSurveyResponse
import com.renvirio.android.data.remote.model.survey.GetUsersSurveysResponse
import com.renvirio.android.data.remote.model.survey.GlobalResponse
import com.renvirio.android.data.remote.model.survey.ProfileSurveyResponse
import com.renvirio.android.data.remote.model.switchAccount.SwitchableAccountTokenResponse
import com.renvirio.android.data.remote.model.switchAccount.SwitchableAccountsResponse
import com.renvirio.android.data.remote.model.today.GetDailyMoodTodayResponse
import com.renvirio.android.data.remote.model.today.GetFeedResponse
import com.renvirio.android.data.remote.model.today.Survey
import com.renvirio.android.data.remote.model.translation.GetTranslationResponse
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.model.verify.VerifyByEmailCodeResponse
import com.renvirio.android.data.remote.model.verify.VerifyUserResponse
import com.renvirio.android.data.remote.model.video.GetAppointmentFeedbackTagsResponse
import com.renvirio.android.data.remote.model.video.GetAppointmentInformationResponse
import com.renvirio.android.data.remote.model.video.GetMediaContentResponse
import com.renvirio.android.data.remote.model.videoCall.CheckVideoCallApprovalResponse
import com.renvirio.android.data.remote.model.videoCall.VideoCallStartEndResponse
import com.renvirio.android.data.remote.model.videoCall.VideoCallTokenResponse

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit service interface for the backend API.
 */
interface RenvirioApi {

    /*LOGIN*/
    @POST("/api/Auth/login")
    suspend fun login(
        @Body request: LoginModelRequest
    ): Response<LoginRegisterModelResponse>

    /**
     * Single sign-on registration is the only auth call with its own RegisterSingleSignOnResponse.
     * login, loginSingleSignOn and register all read into LoginRegisterModelResponse, so one
     * handler can process a session from any of those three.
     */
    @POST("/api/Auth/RegisterSingleSignOn")
    suspend fun registerSingleSignOn(
        @Body request: RegisterSingleSignOnModelRequest
    ): Response<RegisterSingleSignOnResponse>

    /**
     * Posts the request object as the body, serialized by the Retrofit instance's converter. The
     * reply has the same type as login and register.
     */
    @POST("/api/Auth/LoginSingleSignOn")
    suspend fun loginSingleSignOn(
        @Body request: LoginSingleSignOnModelRequest
    ): Response<LoginRegisterModelResponse>

    /**
     * A rejected registration does not throw. Retrofit returns the Response with isSuccessful
     * false and body() null, so callers must check the status before reading the model.
     */
    @POST("/api/Auth/register")
    suspend fun register(
        @Body request: RegisterRequestModel
    ): Response<LoginRegisterModelResponse>

    /**
     * Takes no arguments, so nothing in this declaration names whose confirmation is checked. The
     * reply body is read as a String.
     */
    @GET("/api/Auth/CheckEmailConfirmation")
    suspend fun checkEmailConfirmation(
    ): Response<String>


    @GET("/api/Companies/GetGDPRForm")
    suspend fun getGDPRForm(
        @Query("countryTag") countryTag: String?,
        @Query("language") language: String?,
        @Query("gdprType") gdprType: Int?,
    ): Response<UserAgreementResponse>

    /**
     * Posts a UserEntryRequest body and reads the reply as a plain String.
     */
    @POST("/api/Users/saveUserEntry")
    suspend fun saveUserEntry(
        @Body request: UserEntryRequest
    ): Response<String>

    /**
     * Booleans are written as their text form and the Int in decimal. For example,
     * verifyByCode("X", 1, true, false, "en") sends
     * code=X&urlType=1&showMarketing=true&showAbroad=false&language=en. code and language
     * disappear from the query when null.
     */
    @GET("/api/Verify/VerifyByCode")
    suspend fun verifyByCode(
        @Query("code") code: String?,
        @Query("urlType") urlType: Int,
        @Query("showMarketing") showMarketing: Boolean,
        @Query("showAbroad") showAbroad: Boolean,
        @Query("language") language: String?
    ): Response<VerifyUserResponse>

    /**
     * urlType is a non-null Int and is always sent. A null email or language is dropped from the
     * query string rather than sent empty.
     */
    @GET("/api/Verify/VerifyByEmail")
    suspend fun verifyByEmail(
        @Query("email") email: String?,
        @Query("urlType") urlType: Int,
        @Query("language") language: String?
    ): Response<VerifyByEmailCodeResponse>

    /**
     * Takes the same three query values as verifyByEmail but hits VerifyUser. It returns
     * VerifyUserResponse, the same type verifyByCode yields.
     */
    @GET("/api/Verify/VerifyUser")
    suspend fun verifyUser(
        @Query("email") email: String?,
        @Query("urlType") urlType: Int,
        @Query("language") language: String?
    ): Response<VerifyUserResponse>

    /**
     * email is non-null in Kotlin, so the compiler forces every caller to supply it. Because this
     * is a GET, the address travels in the URL query, percent-encoded by Retrofit. A null language
     * is left out.
     */
    @GET("/api/Auth/ForgotPassword")
    suspend fun forgotPassword(
        @Query("email") email: String,
        @Query("language") language: String?
    ): Response<String>

    /**
     * A POST with neither body nor parameters, so Retrofit sends an empty request body. The reply
     * is read as a String.
     */
    @POST("/api/Auth/Logout")
    suspend fun logout(
    ): Response<String>

    /**
     * Registers push delivery using a PushNotificationRequest body.
     * deletePushNotificationRegistration takes the same type, so an object built for registration
     * can be posted again to remove it.
     */
    @POST("/api/Auth/PushNotificationRegistration")
    suspend fun pushNotificationRegistration(
        @Body pushNotificationRequest: PushNotificationRequest
    ): Response<String>

    /**
     * Counterpart of pushNotificationRegistration under a separate path. Both read the reply as a
     * String.
     */
    @POST("/api/Auth/DeletePushNotificationRegistration")
    suspend fun deletePushNotificationRegistration(
        @Body pushNotificationRequest: PushNotificationRequest
    ): Response<String>

    /**
     * forgotPassword sends only an email in the query. This call instead posts a full
     * ResetPasswordRequest body.
     */
    @POST("/api/Auth/ResetPassword")
    suspend fun resetPassword(
        @Body request: ResetPasswordRequest
    ): Response<String>

    /**
     * The reply deserializes directly into UserDataInformation from the data.local.entity package,
     * so that class's fields must match the server's user payload.
     */
    @GET("/api/Users/GetUserInformation")
    suspend fun getUserInformation(): Response<UserDataInformation>

    /**
     * Switches language through a GET with languageId in the query; a null id omits the parameter.
     * The reply type matches the list items from getLanguages.
     */
    @GET("/api/Users/ChangeUserLanguage")
    suspend fun changeUserLanguage(
        @Query("languageId") languageId: String?
    ): Response<UserLanguageResponse>

    /**
     * Returns a list of UserLanguageResponse. changeUserLanguage replies with one element of that
     * type.
     */
    @GET("/api/Users/GetLanguages")
    suspend fun getLanguages(): Response<List<UserLanguageResponse>>

    /*LOGIN*/

    /*HOME*/
    @GET("/api/Notifications/GetUserUnSeenNotificationCount")
    suspend fun getUserUnSeenNotificationCount(
    ): Response<GetUserUnSeenNotificationCountResponse>

    /**
     * Parameterless GET returning a single weekly summary object.
     */
    @GET("/api/Users/GetWeeklySummary")
    suspend fun getWeeklySummary(): Response<GetWeeklySummaryResponse>

    /**
     * Reads GDPR approval state. updateUserGdprApproval records approval with a parameterless GET.
     */
    @GET("/api/Users/CheckUserGdprApproval")
    suspend fun checkUserGdprApproval(): Response<CheckUserGdprApprovalResponse>

    /**
     * Approval is recorded by a GET with no body. The reply is the shared GlobalResponse type also
     * returned by survey, invitation and video-call-approval calls.
     */
    @GET("/api/Users/UpdateUserGdprApproval")
    suspend fun updateUserGdprApproval(): Response<GlobalResponse>

    /**
     * Sends the app's version string as a query value. If version is null the parameter vanishes
     * instead of being sent empty.
     */
    @GET("/api/Users/CheckUpdate")
    suspend fun checkUpdate(
        @Query("version") version: String?
    ): Response<CheckUpdateResponse>

    /**
     * Paging values are plain Ints in the query. For example, (2, 1, 20) yields
     * filterType=2&pageNumber=1&pageSize=20 in parameter order. Whether pages start at 0 or 1 is
     * decided by the server.
     */
    @GET("/api/Contents/GetCompanyContents")
    suspend fun getCompanyContents(
        @Query("filterType") filterType: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetContentResponse>>

    /**
     * Retrofit percent-encodes searchText, so characters such as & or = inside the text cannot
     * split into extra parameters. A null searchText omits it and leaves only paging and
     * filterType.
     */
    @GET("/api/Contents/GetCompanyContentsBySearch")
    suspend fun getCompanyContentsBySearch(
        @Query("searchText") searchText: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filterType") filterType: Int,
    ): Response<List<GetContentResponse>>

    /**
     * The path uses a lowercase users segment. Retrofit sends it exactly as written, unlike the
     * Users segment used elsewhere.
     */
    @GET("/api/users/GetNewUsers")
    suspend fun getNewUsers(
    ): Response<List<GetNewUsersModel>>

    /**
     * Parameterless list of GetPopularClubsModel, the same item type returned by
     * getRecentlyOpenedClubs, getUserClubs and the club list calls.
     */
    @GET("/api/groups/GetPopularClubs")
    suspend fun getPopularClubs(
    ): Response<List<GetPopularClubsModel>>


    /**
     * The lowercase events segment here differs in case from the Events segment used by most event
     * calls. Retrofit does not normalize case.
     */
    @GET("/api/events/GetPopularEvents")
    suspend fun getPopularEvents(): Response<List<GetPopularEventsModel>>


    /**
     * Returns the same item type as getPopularEvents but from a separate endpoint.
     */
    @GET("/api/events/GetPopularEventsNew")
    suspend fun getPopularEventsNew(): Response<List<GetPopularEventsModel>>

    /**
     * Single-object variant of the popular-events calls; the body is one GetPopularEventsModel,
     * not a list.
     */
    @GET("/api/events/GetPopularEvent")
    suspend fun getPopularEvent(): Response<GetPopularEventsModel>

    /**
     * Posts a ClubInviteRequest body and replies with the shared GlobalResponse wrapper.
     */
    @POST("/api/Groups/InviteUsersToGroup")
    suspend fun inviteUsersToGroup(
        @Body clubInviteRequest: ClubInviteRequest
    ): Response<GlobalResponse>

    /**
     * Fetches one banner object. getCompanyBanners returns a list of the same model.
     */
    @GET("/api/contents/GetCompanyBanner")
    suspend fun getCompanyBanner(
    ): Response<GetCompanyBannerModel>

    /**
     * List form of getCompanyBanner under a differently cased path segment.
     */
    @GET("/api/Contents/GetCompanyBanners")
    suspend fun getCompanyBanners(
    ): Response<List<GetCompanyBannerModel>>

    /**
     * Parameterless list of GetContentResponse, the content item type shared by most content calls
     * in this interface.
     */
    @GET("/api/contents/GetPopularContents")
    suspend fun getPopularContents(
    ): Response<List<GetContentResponse>>

    /**
     * No parameters are sent, so the interests used are not passed from the client in this call.
     */
    @GET("/api/Contents/GetContentsByInterest")
    suspend fun getContentsByInterest(
    ): Response<List<GetContentResponse>>

    /**
     * filterType is a required Int and is always included in the query.
     */
    @GET("/api/Contents/GetContentsBySubCategory")
    suspend fun getContentsBySubCategory(
        @Query("filterType") filterType: Int
    ): Response<List<GetContentResponse>>

    /**
     * Returns GetCompanyModel, a different type from GetCompanyInfo returned by getCompanyInfo.
     */
    @GET("/api/companies/GetCompanyHeader")
    suspend fun getCompanyHeader(
    ): Response<GetCompanyModel>

    /**
     * Returns the same club model list as getPopularClubs.
     */
    @GET("/api/Groups/GetRecentlyOpenedClubs")
    suspend fun getRecentlyOpenedClubs(
    ): Response<List<GetPopularClubsModel>>

    /**
     * Parameterless list of GetProgramsResponse, shared with getMyActivePrograms and
     * getPopularPrograms.
     */
    @GET("/api/Programs/GetNewAddedPrograms")
    suspend fun getNewAddedPrograms(
    ): Response<List<GetProgramsResponse>>

    /**
     * A null userId drops that parameter, while pageNumber and pageSize are always sent.
     */
    @GET("/api/Events/GetUserChallenges")
    suspend fun getUserChallenges(
        @Query("userId") userId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetChallengesResponse>>

    /**
     * Unpaged items use GetPopularClubsModel here. getUserClubsPaged takes identical query values
     * but returns GetClubResponse.
     */
    @GET("/api/Groups/GetUserClubs")
    suspend fun getUserClubs(
        @Query("userId") userId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetPopularClubsModel>>

    /**
     * The club is identified by the groupId query name, the naming used by every Groups endpoint
     * taking a club.
     */
    @GET("/api/Groups/GetClubHeader")
    suspend fun getClubHeader(
        @Query("groupId") groupId: String?,
    ): Response<GetClubHeaderResponse>

    /**
     * Paged by specialist. A null specialistId leaves only pageNumber and pageSize in the URL.
     */
    @GET("/api/Programs/GetSpecialistPrograms")
    suspend fun getSpecialistPrograms(
        @Query("specialistId") specialistId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetSpecialistProgramsResponse>>

    /**
     * Parameterless list of content items.
     */
    @GET("/api/Contents/GetSpecialForYou")
    suspend fun getSpecialForYou(
    ): Response<List<GetContentResponse>>

    /**
     * Parameterless list of content items.
     */
    @GET("/api/Contents/GetExpertsAdvices")
    suspend fun getExpertsAdvices(
    ): Response<List<GetContentResponse>>

    /**
     * The Kotlin parameter filterType supplies the contentId query value. source and phaseId are
     * optional, and each is dropped from the URL when null.
     */
    @GET("/api/Contents/GetContentById")
    suspend fun getContentById(
        @Query("contentId") filterType: String?,
        @Query("source") source: String?,
        @Query("phaseId") phaseId: String?,
    ): Response<GetContentResponse>

    /**
     * Returns a single GetMySurveysResponse object rather than a list.
     */
    @GET("/api/Surveys/GetMySurveys")
    suspend fun getMySurveys(
    ): Response<GetMySurveysResponse>

    /**
     * Parameterless list of upcoming actions for the current session.
     */
    @GET("/api/Users/GetMyComingActions")
    suspend fun getMyComingActions(
    ): Response<List<GetMyComingActionsResponse>>

    /**
     * getProgramHeader, addUserToProgram and leaveProgram all return ProgramHeaderAddResponse. A
     * caller can therefore redraw a program header from whichever of the three it just called.
     */
    @GET("/api/Programs/GetProgramHeader")
    suspend fun getProgramHeader(
        @Query("programId") programId: String?,
    ): Response<ProgramHeaderAddResponse>

    /**
     * Joining is sent as a GET with the program id in the query string.
     */
    @GET("/api/Programs/AddUserToProgram")
    suspend fun addUserToProgram(
        @Query("programId") programId: String?,
    ): Response<ProgramHeaderAddResponse>

    /**
     * Leaving is also a GET, and its reply has the header type of getProgramHeader.
     */
    @GET("/api/Programs/LeaveProgram")
    suspend fun leaveProgram(
        @Query("programId") programId: String?,
    ): Response<ProgramHeaderAddResponse>

    /**
     * Parameterless list of the caller's active programs.
     */
    @GET("/api/Programs/GetMyActivePrograms")
    suspend fun getMyActivePrograms(
    ): Response<List<GetProgramsResponse>>

    /**
     * setPhaseStepData returns one element of this same type, so a single updated step can be
     * merged into this list.
     */
    @GET("/api/Programs/GetMyActivePhaseStepsDate")
    suspend fun getMyActivePhaseStepsDate(
    ): Response<List<GetMyActivePhaseStepsDateResponse>>

    /**
     * Parameterless list of GetProgramsResponse.
     */
    @GET("/api/Programs/GetPopularPrograms")
    suspend fun getPopularPrograms(
    ): Response<List<GetProgramsResponse>>

    /**
     * Returns GetProgramsForImproveResponse items, a type distinct from the other program lists.
     */
    @GET("/api/Programs/GetProgramsForImprove")
    suspend fun getProgramsForImprove(
    ): Response<List<GetProgramsForImproveResponse>>

    /**
     * The request and the reply use the same CreateClubRequestResponse type. The server's result
     * is therefore read into the same shape the client posted.
     */
    @POST("/api/Groups/CreateGroup")
    suspend fun createClub(
        @Body clubRequest: CreateClubRequestResponse
    ): Response<CreateClubRequestResponse>

    /**
     * Parameterless club list. getClubsListPaged and getClubListBySearchPaged return the same item
     * type with paging.
     */
    @GET("/api/Groups/GetClubList")
    suspend fun getClubList(
    ): Response<List<GetPopularClubsModel>>

    /**
     * specialistId is optional in the query. The reply type is CheckGhostUserAppointmentResponse.
     */
    @GET("/api/Specialists/CheckGhostUserAppointment")
    suspend fun checkGhostUserAppointment(
        @Query("specialistId") specialistId: String?,
    ): Response<CheckGhostUserAppointmentResponse>

    /**
     * Looks up one appointment by id. A null id omits the parameter.
     */
    @GET("/api/Specialists/GetAppointmentInformation")
    suspend fun getAppointmentInformation(
        @Query("appointmentId") appointmentId: String?,
    ): Response<GetAppointmentInformationResponse>

    /**
     * rate is a required Int sent as text. For example, (id, 4) sends appointmentId=id&rate=4. The
     * reply is read as a String.
     */
    @GET("/api/Specialists/CreateAppointmentRating")
    suspend fun createAppointmentRating(
        @Query("appointmentId") appointmentId: String?,
        @Query("rate") rate: Int,
    ): Response<String>


    /**
     * Posts a CreateAppointmentFeedbackRequest body. The tags offered for it come from
     * getAppointmentFeedbackTags.
     */
    @POST("/api/Specialists/CreateAppointmentFeedback")
    suspend fun createAppointmentFeedback(
        @Body feedBackRequest: CreateAppointmentFeedbackRequest
    ): Response<String>

    /**
     * Parameterless GET under the Todays segment returning GetCompanyInfo.
     */
    @GET("/api/Todays/GetCompanyInfo")
    suspend fun getCompanyInfo(
    ): Response<GetCompanyInfo>


    /**
     * Dates arrive as plain strings. getSpecialistAvailableTimes and createAppointment both take
     * their date as a String too.
     */
    @GET("/api/Specialists/GetSpecialistAvailableDates")
    suspend fun getSpecialistAvailableDates(
        @Query("specialistId") specialistId: String?,
    ): Response<List<String>>

    /**
     * Needs both specialistId and date in the query. Either one is omitted when null.
     */
    @GET("/api/Specialists/GetSpecialistAvailableTimes")
    suspend fun getSpecialistAvailableTimes(
        @Query("specialistId") specialistId: String?,
        @Query("date") date: String?,
    ): Response<List<GetSpecialistAvailableTimesResponse>>

    /**
     * Booking is sent as a GET. The reply uses GetSpecialistAvailableTimesResponse, the same type
     * as the slots listed by getSpecialistAvailableTimes.
     */
    @GET("/api/Specialists/CreateAppointment")
    suspend fun createAppointment(
        @Query("specialistId") specialistId: String?,
        @Query("date") date: String?,
        @Query("phaseId") phaseId: String?,
    ): Response<GetSpecialistAvailableTimesResponse>

    /**
     * rating is a required Int, so the tag list is requested for a specific rating value.
     */
    @GET("/api/Specialists/GetAppointmentFeedbackTags")
    suspend fun getAppointmentFeedbackTags(
        @Query("rating") rating: Int,
    ): Response<List<GetAppointmentFeedbackTagsResponse>>

    /**
     * description is non-null and sent in the URL query, percent-encoded. Longer text makes the
     * request URL longer.
     */
    @GET("/api/Specialists/CreateSpecialistChangeFeedback")
    suspend fun createSpecialistChangeFeedback(
        @Query("description") description: String,
    ): Response<String>

    /**
     * The declared return type is java.util.ArrayList rather than List, so the deserialized body
     * is a mutable list.
     */
    @GET("/api/Specialists/GetSpecialistCalendar")
    suspend fun getSpecialistCalendar(
        @Query("specialistId") specialistId: String?,
    ): Response<ArrayList<GetSpecialistCalendarResponse>>

    /**
     * The query name is specialistAppointmentId, not appointmentId as in other appointment calls.
     */
    @GET("/api/Specialists/DeleteSpecialistAppointment")
    suspend fun deleteSpecialistAppointment(
        @Query("specialistAppointmentId") specialistAppointmentId: String?,
    ): Response<String>

    /**
     * Reads the flag that setAppointmentNotificationStatus writes for the same specialistId.
     */
    @GET("/api/Specialists/GetAppointmentNotificationStatus")
    suspend fun getAppointmentNotificationStatus(
        @Query("specialistId") specialistId: String?,
    ): Response<GetAppointmentNotificationStatusResponse>

    /**
     * isAvailableNotification is sent as the text true or false. The reply is read as a String.
     */
    @GET("/api/Specialists/SetAppointmentNotificationStatus")
    suspend fun setAppointmentNotificationStatus(
        @Query("specialistId") specialistId: String?,
        @Query("isAvailableNotification") isAvailableNotification: Boolean,
    ): Response<String>

    /**
     * Paged specialist list with no filter.
     */
    @GET("/api/Specialists/GetSpecialists")
    suspend fun getSpecialists(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetSpecialistResponse>>

    /**
     * fromMarket is always sent as true or false next to the optional specialistId.
     */
    @GET("/api/Specialists/GetSpecialistById")
    suspend fun getSpecialistById(
        @Query("specialistId") specialistId: String?,
        @Query("fromMarket") fromMarket: Boolean
    ): Response<GetSpecialistDetail>

    /**
     * The same AddClickLogRequestResponse type is posted and read back.
     */
    @POST("/api/Specialists/AddClickLog")
    suspend fun addClickLog(
        @Body request: AddClickLogRequestResponse
    ): Response<AddClickLogRequestResponse>

    /**
     * Returns HeadlinesResponse items, the same type as getHeadlines, even though it lives under
     * Contents.
     */
    @GET("/api/Contents/GetHighlightContents")
    suspend fun getHighlightContents(
    ): Response<List<HeadlinesResponse>>

    /**
     * Parameterless list of headline items under the Social segment.
     */
    @GET("/api/Social/GetHeadlines")
    suspend fun getHeadlines(
    ): Response<List<HeadlinesResponse>>

    /**
     * Parameterless list of activity items under the Social segment.
     */
    @GET("/api/Social/GetActivityItems")
    suspend fun getActivityItems(
    ): Response<List<GetActivityItemsResponse>>

    /**
     * Items share GetMyRankingResponse with getMyRanking and getCompanyLeaderboard, so one row
     * renderer fits all three.
     */
    @GET("/api/Companies/GetTopRankings")
    suspend fun getTopRankings(
    ): Response<List<GetMyRankingResponse>>

    /**
     * Parameterless list of default point entries.
     */
    @GET("/api/Companies/GetDefaultPoints")
    suspend fun getDefaultPoints(
    ): Response<List<GetDefaultPointsResponse>>

    /**
     * The Kotlin parameter eventId fills the filterType query value. A null searchText is omitted,
     * leaving paging and filter only.
     */
    @GET("/api/Events/GetChallengesBySearchPaged")
    suspend fun getChallengesBySearchPaged(
        @Query("searchText") searchText: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filterType") eventId: Int
    ): Response<List<GetChallengesResponse>>

    /**
     * Unsearched version of getChallengesBySearchPaged. Here too the parameter eventId is sent as
     * filterType.
     */
    @GET("/api/Events/GetChallengesPaged")
    suspend fun getChallengesPaged(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filterType") eventId: Int
    ): Response<List<GetChallengesResponse>>

    /**
     * Search variant of getEventsPaged. Query order follows the parameters: searchText,
     * pageNumber, pageSize, filterType.
     */
    @GET("/api/Events/GetEventsBySearchPaged")
    suspend fun getEventsBySearchPaged(
        @Query("searchText") searchText: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filterType") filterType: Int
    ): Response<List<GetEventsResponse>>

    /**
     * Paged events with a required Int filter.
     */
    @GET("/api/Events/GetEventsPaged")
    suspend fun getEventsPaged(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filterType") filterType: Int
    ): Response<List<GetEventsResponse>>

    /**
     * Unpaged, parameterless challenge list.
     */
    @GET("/api/Events/GetChallenges")
    suspend fun getChallenges(
    ): Response<List<GetChallengesResponse>>


    /**
     * createPhotoChallenge, createStepChallenge, createWaterChallenge, createVideoChallenge,
     * addEvent, createWebinar and createMapChallenge all post a CreateChallengeEventRequest and
     * read the reply into that same type. Only the endpoint path selects the kind of event.
     */
    @POST("/api/Events/CreatePhotoChallenge")
    suspend fun createPhotoChallenge(
        @Body eventRequest: CreateChallengeEventRequest
    ): Response<CreateChallengeEventRequest>

    /**
     * Same request and reply type as the other creation calls; only the StepChallenge path
     * differs.
     */
    @POST("/api/Events/CreateStepChallenge")
    suspend fun createStepChallenge(
        @Body eventRequest: CreateChallengeEventRequest
    ): Response<CreateChallengeEventRequest>

    /**
     * Water challenges are created from the shared CreateChallengeEventRequest.
     */
    @POST("/api/Events/CreateWaterChallenge")
    suspend fun createWaterChallenge(
        @Body eventRequest: CreateChallengeEventRequest
    ): Response<CreateChallengeEventRequest>

    /**
     * Plain events go through the same request type as challenges.
     */
    @POST("/api/Events/AddEvent")
    suspend fun addEvent(
        @Body eventRequest: CreateChallengeEventRequest
    ): Response<CreateChallengeEventRequest>

    /**
     * Returns one GetMyChallengesResponse object, not a list.
     */
    @GET("/api/Events/GetMyChallenges")
    suspend fun getMyChallenges(
    ): Response<GetMyChallengesResponse>

    /**
     * Same shared request type as the other creation calls, posted to CreateVideoChallenge.
     */
    @POST("/api/Events/CreateVideoChallenge")
    suspend fun createVideoChallenge(
        @Body eventRequest: CreateChallengeEventRequest
    ): Response<CreateChallengeEventRequest>

    @POST("/api/Events/CreateVideoFile")
    suspend fun createVideoFile(
        @Body file: RequestBody
    ): Response<CreateMediaResponse>

    /**
     * The video and photo join calls share AddUserToVideoPhotoChallengeRequest and
     * AddChallengesResponse; only the path tells them apart.
     */
    @POST("/api/Events/AddUserToVideoChallenge")
    suspend fun addUserToVideoChallenge(
        @Body addUserToVideoPhotoChallengeRequest: AddUserToVideoPhotoChallengeRequest
    ): Response<AddChallengesResponse>

    /**
     * Photo counterpart of addUserToVideoChallenge.
     */
    @POST("/api/Events/AddUserToPhotoChallenge")
    suspend fun addUserToPhotoChallenge(
        @Body addUserToVideoPhotoChallengeRequest: AddUserToVideoPhotoChallengeRequest
    ): Response<AddChallengesResponse>

    /**
     * Cancellation is a GET keyed by eventId. The reply is read as a String.
     */
    @GET("/api/Events/CancelEvent")
    suspend fun cancelEvent(
        @Query("eventId") eventId: String?,
    ): Response<String>

    /**
     * List of event suggestions. getEventSuggestion fetches one of them by suggestionId.
     */
    @GET("/api/Events/GetEventSuggestions")
    suspend fun getEventSuggestions(
    ): Response<List<GetSuggestionsResponse>>

    /**
     * A null suggestionId omits the only parameter.
     */
    @GET("/api/Events/GetEventSuggestion")
    suspend fun getEventSuggestion(
        @Query("suggestionId") suggestionId: String?,
    ): Response<GetSuggestionsResponse>

    /**
     * Returns one GetMyEventsResponse object.
     */
    @GET("/api/Events/GetMyEvents")
    suspend fun getMyEvents(
    ): Response<GetMyEventsResponse>

    /**
     * Paged events of a given user, with items of GetPopularEventsModel.
     */
    @GET("/api/Events/GetUserEvents")
    suspend fun getUserEvents(
        @Query("userId") userId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetPopularEventsModel>>

    /**
     * Parameterless list of GetClubResponse, the item type shared by the Groups list calls that
     * follow.
     */
    @GET("/api/Groups/GetActiveClubs")
    suspend fun getActiveClubs(
    ): Response<List<GetClubResponse>>

    /**
     * Returns one GetMyClubsResponse object rather than a list.
     */
    @GET("/api/Groups/GetMyClubs")
    suspend fun getMyClubs(
    ): Response<GetMyClubsResponse>

    /**
     * Parameterless list of GetClubResponse.
     */
    @GET("/api/Groups/GetRecommendedClubs")
    suspend fun getRecommendedClubs(
    ): Response<List<GetClubResponse>>

    /**
     * No location is passed from the client in this call.
     */
    @GET("/api/Groups/GetLocationClubs")
    suspend fun getLocationClubs(
    ): Response<List<GetClubResponse>>

    /**
     * Parameterless list of GetClubResponse.
     */
    @GET("/api/Groups/GetMyOwnClubs")
    suspend fun getMyOwnClubs(
    ): Response<List<GetClubResponse>>

    /**
     * Parameterless list of GetClubResponse.
     */
    @GET("/api/Groups/GetCompanyBudgetClubs")
    suspend fun getCompanyBudgetClubs(
    ): Response<List<GetClubResponse>>

    /**
     * Parameterless list of GetClubResponse.
     */
    @GET("/api/Groups/GetJoinedClubs")
    suspend fun getJoinedClubs(
    ): Response<List<GetClubResponse>>

    /**
     * Parameterless list of GetClubResponse.
     */
    @GET("/api/Groups/GetNewClubs")
    suspend fun getNewClubs(
    ): Response<List<GetClubResponse>>

    /**
     * Single-object variant returning one GetClubResponse.
     */
    @GET("/api/Groups/GetPopularClub")
    suspend fun getPopularClub(
    ): Response<GetClubResponse>

    /**
     * Unpaged, parameterless event list.
     */
    @GET("/api/Events/GetEvents")
    suspend fun getEvents(): Response<List<GetEventsResponse>>

    /**
     * Returns the same GetChallengeEventsDetailResponse as getChallengeDetail, but from the
     * EventDetail endpoint.
     */
    @GET("/api/Events/GetEventDetail")
    suspend fun getEventDetail(
        @Query("eventId") eventId: String?,
    ): Response<GetChallengeEventsDetailResponse>

    /**
     * Paged members of one club. A null groupId omits the key.
     */
    @GET("/api/Groups/GetClubMembers")
    suspend fun getClubMembers(
        @Query("groupId") groupId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<UsersResponse>>

    /**
     * Paged pending applications. Each item is a UsersResponse, which confirmUserMembership and
     * rejectUserMembership also return.
     */
    @GET("/api/Groups/GetGroupApplications")
    suspend fun getGroupApplications(
        @Query("groupId") groupId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<UsersResponse>>

    /**
     * Paged counterpart of getUserClubs, returning GetClubResponse items.
     */
    @GET("/api/Groups/GetUserClubsPaged")
    suspend fun getUserClubsPaged(
        @Query("userId") userId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetClubResponse>>

    /**
     * Needs both groupId and userId. The reply is the affected user as a UsersResponse.
     */
    @GET("/api/Groups/ConfirmUserMembership")
    suspend fun confirmUserMembership(
        @Query("groupId") groupId: String?,
        @Query("userId") userId: String?
    ): Response<UsersResponse>

    /**
     * Mirror of confirmUserMembership with the same query keys and reply type.
     */
    @GET("/api/Groups/RejectUserMembership")
    suspend fun rejectUserMembership(
        @Query("groupId") groupId: String?,
        @Query("userId") userId: String?
    ): Response<UsersResponse>

    /**
     * Deletion is a GET keyed by groupId. The reply is read as a String.
     */
    @GET("/api/Groups/DeleteClub")
    suspend fun deleteClub(
        @Query("groupId") groupId: String?
    ): Response<String>

    /**
     * Parameterless list of GetProgramsByCategory.
     */
    @GET("/api/Programs/GetProgramsByCategory")
    suspend fun getProgramsByCategory(
    ): Response<List<GetProgramsByCategory>>

    /**
     * rate is a required Int. The reply deserializes to a Boolean, unlike createAppointmentRating,
     * which reads a String.
     */
    @GET("/api/Programs/CreateProgramRating")
    suspend fun getCreateProgramRating(
        @Query("programId") programId: String?,
        @Query("rate") rate: Int,
    ): Response<Boolean>

    /**
     * type and moodValue are both required Ints. For example, (1, 3) sends type=1&moodValue=3.
     */
    @GET("/api/Users/CreateDailyMood")
    suspend fun createDailyMood(
        @Query("type") type: Int,
        @Query("moodValue") moodValue: Int,
    ): Response<DailyMoodResponse>

    /**
     * updateActivities is always sent as true or false.
     */
    @GET("/api/Todays/GetDailyMood")
    suspend fun getDailyMoodToday(
        @Query("updateActivities") updateActivities: Boolean
    ): Response<GetDailyMoodTodayResponse>

    /**
     * Parameterless GET read as a String.
     */
    @GET("/api/Users/AskDaily")
    suspend fun askDaily(
    ): Response<String>

    /**
     * Same path name as getDailyMoodToday but under the Users segment, returning a different type.
     */
    @GET("/api/Users/GetDailyMood")
    suspend fun getDailyMood(
    ): Response<GetDailyMoodResponse>

    /**
     * The comment text travels in the URL query and is percent-encoded. A null comment or
     * dailyMoodId is omitted.
     */
    @GET("/api/Users/UpdateDailyMoodComment")
    suspend fun getUpdateDailyMoodComment(
        @Query("dailyMoodId") dailyMoodId: String?,
        @Query("comment") comment: String?
    ): Response<GlobalResponse>

    /**
     * Paged challenge messages, returned as a mutable java.util.ArrayList.
     */
    @GET("/api/Events/GetChallengeMessages")
    suspend fun getChallengesFeed(
        @Query("eventId") eventId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ArrayList<GetCommentResponse>>

    /**
     * Likes through Messages/LikeMessage and returns a GetCommentResponse. likeCommentInComment
     * uses LikeComment and returns a reply-list item type.
     */
    @GET("/api/Messages/LikeMessage")
    suspend fun likeComment(
        @Query("messageId") messageId: String?
    ): Response<GetCommentResponse>

    /**
     * Keyed by the commentId query name. The reply is one GetCommentResponse.
     */
    @GET("/api/Todays/GetReplyMessages")
    suspend fun getReplyMessages(
        @Query("commentId") commentId: String?
    ): Response<GetCommentResponse>

    /**
     * The reply type ConversationReplyMessageList differs from likeComment's.
     */
    @GET("/api/Messages/LikeComment")
    suspend fun likeCommentInComment(
        @Query("messageId") messageId: String?
    ): Response<ConversationReplyMessageList>

    /**
     * Posting a message returns an ArrayList of GetCommentResponse rather than a single item.
     */
    @POST("/api/Conversations/AddMessage")
    suspend fun addMessage(
        @Body addMessageRequest: AddMessageRequest
    ): Response<ArrayList<GetCommentResponse>>

    /**
     * type is a nullable Int, so passing null drops it just as a null actionId is dropped.
     */
    @GET("/api/Users/GetShareUrl")
    suspend fun getShareUrl(
        @Query("type") type: Int?,
        @Query("actionId") actionId: String?
    ): Response<GetShareUrlResponse>

    /**
     * version is appended after paging and omitted when null.
     */
    @GET("/api/Todays/GetFeed")
    suspend fun getFeed(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("version") version: String?
    ): Response<List<GetFeedResponse>>

    /**
     * Both id and type are nullable Strings here; a null value omits its key.
     */
    @GET("/api/Todays/LikeFeedActivity")
    suspend fun likeFeedActivity(
        @Query("id") id: String?,
        @Query("type") type: String?
    ): Response<String>

    /*HOME*/

    /*PROGRAM*/


    @GET("/api/Users/GetUsersForChallenge")
    suspend fun getUsersForChallenge(
        @Query("filterType") filterType: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetUsersForChallengeResponse>>

    /**
     * The followed user is passed under the query name friendId.
     */
    @GET("/api/Users/FollowUser")
    suspend fun followUser(
        @Query("friendId") friendId: String?
    ): Response<UsersResponse>

    /**
     * Uses the same friendId key as followUser but returns a GetSpecialistResponse.
     */
    @GET("/api/Specialists/FollowSpecialist")
    suspend fun followSpecialist(
        @Query("friendId") friendId: String?
    ): Response<GetSpecialistResponse>

    /**
     * The reply type is also the element type of getMyActiveStepChallenges, so one entry of that
     * list can be replaced with the result.
     */
    @POST("/api/Events/SetStepChallengeData")
    suspend fun setStepChallengeData(
        @Body model: SetStepChallengeDataRequest
    ): Response<MyActiveStepChallengeResponse>

    /**
     * The Kotlin parameter filterType carries the contentId and is non-null, so it is always sent.
     */
    @GET("/api/Contents/LikeContent")
    suspend fun getLikeContent(
        @Query("contentId") filterType: String
    ): Response<GetContentResponse>

    /**
     * Same parameter shape as getLikeContent: filterType supplies contentId. The reply is the
     * updated content item type.
     */
    @GET("/api/Contents/SaveContent")
    suspend fun getSaveContent(
        @Query("contentId") filterType: String
    ): Response<GetContentResponse>

    /**
     * Returns one SpecialistProgramPhasesResponse for the given programId.
     */
    @GET("/api/Programs/GetSpecialistProgramPhases")
    suspend fun getSpecialistProgramPhases(
        @Query("programId") programId: String?,
    ): Response<SpecialistProgramPhasesResponse>

    /**
     * Posts a SetPhaseStepDataRequest body. The reply is a single
     * GetMyActivePhaseStepsDateResponse.
     */
    @POST("/api/Programs/SetPhaseStepData")
    suspend fun setPhaseStepData(
        @Body model: SetPhaseStepDataRequest
    ): Response<GetMyActivePhaseStepsDateResponse>

    /**
     * Looks up a conversation with another user by userId.
     */
    @GET("/api/Conversations/CheckConversation")
    suspend fun checkConversation(@Query("userId") userId: String?): Response<CheckConversationResponse>

    /**
     * Parameterless GET returning one GetMyContentsResponse.
     */
    @GET("/api/Contents/GetMyContents")
    suspend fun getMyContents(): Response<GetMyContentsResponse>

    /**
     * The water, sleep, mood and step graphic calls all take an optional startDate string and
     * return ProfileGraphicResponse.
     */
    @GET("/api/Users/GetUserProfileWaterGraphic")
    suspend fun getUserProfileWaterGraphic(
        @Query("startDate") startDate: String?
    ): Response<ProfileGraphicResponse>

    /**
     * Sleep variant of the profile graphic calls.
     */
    @GET("/api/Users/GetUserProfileSleepGraphic")
    suspend fun getUserProfileSleepGraphic(
        @Query("startDate") startDate: String?
    ): Response<ProfileGraphicResponse>

    /**
     * Mood variant of the profile graphic calls.
     */
    @GET("/api/Users/GetUserProfileMoodGraphic")
    suspend fun getUserProfileMoodGraphic(
        @Query("startDate") startDate: String?
    ): Response<ProfileGraphicResponse>

    /**
     * Parameterless GET returning GetMyDailyMoodResponse.
     */
    @GET("/api/Users/GetMyDailyMood")
    suspend fun getMyDailyMood(
    ): Response<GetMyDailyMoodResponse>

    /**
     * Step variant of the profile graphic calls.
     */
    @GET("/api/Users/GetUserProfileStepGraphic")
    suspend fun getUserProfileStepGraphic(
        @Query("startDate") startDate: String?
    ): Response<ProfileGraphicResponse>

    /**
     * Here filterType is a non-null String, not the Int used by most other filters.
     */
    @GET("/api/MediaContent/GetMediaContentsByFilter")
    suspend fun getMediaContentsByFilter(
        @Query("filterType") filterType: String
    ): Response<List<GetMediaContentResponse>>

    /**
     * Same String filter as getMediaContentsByFilter, but returns assigned media contents.
     */
    @GET("/api/MediaContent/GetAssignedMediaContentsByFilter")
    suspend fun getAssignedMediaContentsByFilter(
        @Query("filterType") filterType: String
    ): Response<List<GetMediaContentResponse>>

    /**
     * mediaContentId is non-null and always sent. The reply is the updated media item.
     */
    @GET("/api/MediaContent/LikeMediaContent")
    suspend fun likeMediaContent(
        @Query("mediaContentId") mediaContentId: String
    ): Response<GetMediaContentResponse>

    /**
     * Save counterpart of likeMediaContent with the same key and reply type.
     */
    @GET("/api/MediaContent/SaveMediaContent")
    suspend fun saveMediaContent(
        @Query("mediaContentId") mediaContentId: String
    ): Response<GetMediaContentResponse>

    /**
     * source and phaseId mirror getContentById and are dropped when null; mediaContentId is
     * required.
     */
    @GET("/api/MediaContent/GetMediaContentDetail")
    suspend fun getMediaContentDetail(
        @Query("mediaContentId") mediaContentId: String,
        @Query("source") source: String?,
        @Query("phaseId") phaseId: String?
    ): Response<GetMediaContentResponse>

    /**
     * Sends the playback position in whole seconds. For example, a position of 95 s yields
     * lastViewedSecond=95.
     */
    @GET("/api/MediaContent/SaveMediaLastViewedSecond")
    suspend fun saveMediaLastViewedSecond(
        @Query("mediaContentId") mediaContentId: String,
        @Query("lastViewedSecond") lastViewedSecond: Int
    ): Response<String>

    /**
     * The Kotlin parameter userId is sent as profileUserId. The reply type matches
     * getMyProfileHeader.
     */
    @GET("/api/Users/GetUserProfileHeader")
    suspend fun getUserProfileHeader(
        @Query("profileUserId") userId: String?
    ): Response<GetMyProfileHeaderResponse>

    /**
     * Parameterless GET returning a single GetSpecialistContentsResponse.
     */
    @GET("/api/Contents/GetSpecialistContent")
    suspend fun getSpecialistContent(
    ): Response<GetSpecialistContentsResponse>

    /**
     * List form of GetSpecialistContentsResponse for one specialistId.
     */
    @GET("/api/Contents/GetSpecialistContents")
    suspend fun getSpecialistContents(
        @Query("specialistId") specialistId: String?,
    ): Response<List<GetSpecialistContentsResponse>>

    /**
     * Paged specialist contents; items use a separate paged response type.
     */
    @GET("/api/Contents/GetSpecialistContentsPaged")
    suspend fun getSpecialistContentsPaged(
        @Query("specialistId") specialistId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetSpecialistContentsPagedResponse>>

    /**
     * Paged followings of userId. getFollowers has the same query shape.
     */
    @GET("/api/Users/GetFollowings")
    suspend fun getFollowings(
        @Query("userId") userId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<UsersResponse>>

    /**
     * Paged followers; items are UsersResponse.
     */
    @GET("/api/Users/GetFollowers")
    suspend fun getFollowers(
        @Query("userId") userId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<UsersResponse>>

    /**
     * Parameterless list of ProfileSurveyResponse.
     */
    @GET("/api/Users/GetUserProfileSurveys")
    suspend fun getUserProfileSurveys(
    ): Response<List<ProfileSurveyResponse>>

    /**
     * A null userId omits the key.
     */
    @GET("/api/Users/GetUserRecentlyActivities")
    suspend fun getUserRecentlyActivities(
        @Query("userId") userId: String?,
    ): Response<List<RecentlyActivitiesResponse>>

    /**
     * A null userId omits the key.
     */
    @GET("/api/Users/GetUserInterests")
    suspend fun getUserInterests(
        @Query("userId") userId: String?,
    ): Response<List<UserInterestsResponse>>

    /**
     * Returns ClubResponse from the profile model package, not GetClubResponse.
     */
    @GET("/api/Groups/GetUserPopularClubs")
    suspend fun getUserPopularClubs(
        @Query("userId") userId: String?,
    ): Response<List<ClubResponse>>

    /**
     * A null userId omits the key.
     */
    @GET("/api/Users/GetMyFriendAchievements")
    suspend fun getMyFriendAchievements(
        @Query("userId") userId: String?,
    ): Response<List<MyFriendAchievementsResponse>>

    /*PROGRAM*/

    /*CHALLENGE*/

    @GET("/api/Events/GetChallengeDetail")
    suspend fun getChallengeDetail(
        @Query("eventId") eventId: String?,
    ): Response<GetChallengeEventsDetailResponse>

    /**
     * Posts an EditChallengeEventModel and reads the reply into the same type.
     */
    @POST("/api/Events/EditEventByUser")
    suspend fun editEventByUser(
        @Body editChallengeEventModel: EditChallengeEventModel,
    ): Response<EditChallengeEventModel>

    /**
     * translateSourceType is a required Int and is always sent with the optional sourceId.
     */
    @GET("/api/Events/GetEventTranslate")
    suspend fun getEventTranslate(
        @Query("sourceId") sourceId: String?,
        @Query("translateSourceType") translateSourceType: Int
    ): Response<GetEventTranslateResponse>

    /**
     * Same pattern as editEventByUser: the EditClubModel is posted and read back.
     */
    @POST("/api/Groups/EditGroupByUser")
    suspend fun editGroupByUser(
        @Body editClubModel: EditClubModel
    ): Response<EditClubModel>

    /**
     * Translates one message. target is optional and dropped when null.
     */
    @GET("/api/Conversations/GetTranslate")
    suspend fun getTranslate(
        @Query("messageId") messageId: String?,
        @Query("target") target: String?
    ): Response<GetTranslationResponse>

    /**
     * Likes a participant video and returns the updated GetChallengeParticipantsResponse.
     */
    @GET("/api/Events/LikeEventParticipantVideo")
    suspend fun likeEventParticipantVideo(
        @Query("eventParticipantVideoId") eventParticipantVideoId: String?,
    ): Response<GetChallengeParticipantsResponse>

    /**
     * Photo counterpart of likeEventParticipantVideo with the same reply type.
     */
    @GET("/api/Events/LikeEventParticipantPhoto")
    suspend fun likeEventParticipantPhoto(
        @Query("eventParticipantPhotoId") eventParticipantPhotoId: String?,
    ): Response<GetChallengeParticipantsResponse>

    /**
     * Ending is keyed by videoCallId, while startVideoCall is keyed by appointmentId. Both return
     * VideoCallStartEndResponse.
     */
    @GET("/api/Conversations/EndVideoCall")
    suspend fun endVideoCall(
        @Query("videoCallId") videoCallId: String?,
    ): Response<VideoCallStartEndResponse>

    /**
     * Starts a call for an appointment. The reply uses the same type endVideoCall returns.
     */
    @GET("/api/Conversations/StartVideoCall")
    suspend fun startVideoCall(
        @Query("appointmentId") appointmentId: String?,
    ): Response<VideoCallStartEndResponse>

    /**
     * Paged participants of one event.
     */
    @GET("/api/Events/GetEventParticipants")
    suspend fun getEventParticipants(
        @Query("eventId") eventId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<UsersResponse>>

    /**
     * Joining an event is a GET keyed by eventId. The reply type AddChallengesResponse is shared
     * with the photo, video and water join calls.
     */
    @GET("/api/Events/AddUserToEvent")
    suspend fun addUserToEvent(
        @Query("eventId") eventId: String?,
    ): Response<AddChallengesResponse>

    /**
     * Joining a club returns the club as a GetPopularClubsModel.
     */
    @GET("/api/Groups/AddUserToGroup")
    suspend fun addUserToGroup(
        @Query("groupId") groupId: String?,
    ): Response<GetPopularClubsModel>

    /**
     * Paged messages of one conversation, read from the GetConversationMassages path exactly as
     * written.
     */
    @GET("/api/Conversations/GetConversationMassages")
    suspend fun getConversationMessages(
        @Query("conversationId") conversationId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetConversationsResponse>>

    /**
     * Posts a MessageSendWithConversation body. The reply is read as a String.
     */
    @POST("/api/Messages/CreateMessage")
    suspend fun createMessage(
        @Body createMessageRequest: MessageSendWithConversation
    ): Response<String>

    @Multipart
    @POST("/api/Conversations/CreateMessageFileWithModel")
    suspend fun createMessageFile(
        @Part("conversationId") conversationId: RequestBody,
        @Part file: MultipartBody.Part
    ): Response<CreateMessageFileResponse>

    /**
     * target is a required Int sent with the optional eventId.
     */
    @GET("/api/Events/AddUserToWaterChallenge")
    suspend fun addUserToWaterChallenge(
        @Query("eventId") eventId: String?,
        @Query("target") target: Int
    ): Response<AddChallengesResponse>

    /**
     * Keyed by challengeId, not eventId as in addUserToWaterChallenge.
     */
    @GET("/api/Events/SetWaterChallengeData")
    suspend fun setWaterChallengeData(
        @Query("challengeId") challengeId: String?,
    ): Response<String>

    /**
     * Reads today's water data for the same challengeId key.
     */
    @GET("/api/Events/GetTodaysWaterData")
    suspend fun getTodaysWaterData(
        @Query("challengeId") challengeId: String?,
    ): Response<WaterChallengeResponse>

    /**
     * Joining and leaving a step challenge both return StepChallengeHeaderResponse, the type
     * getStepChallengeHeader returns.
     */
    @GET("/api/StepChallenge/AddUserToStepChallenge")
    suspend fun addUserToStepChallenge(
        @Query("challengeId") challengeId: String?,
    ): Response<StepChallengeHeaderResponse>

    /**
     * Leave counterpart of addUserToStepChallenge.
     */
    @GET("/api/StepChallenge/LeaveUserToStepChallenge")
    suspend fun leaveUserToStepChallenge(
        @Query("challengeId") challengeId: String?,
    ): Response<StepChallengeHeaderResponse>

    /**
     * Returns a mutable ArrayList of active step challenges.
     */
    @GET("/api/Events/GetMyActiveStepChallenges")
    suspend fun getMyActiveStepChallenges(
    ): Response<ArrayList<MyActiveStepChallengeResponse>>

    /**
     * version is non-null and always sent.
     */
    @GET("/api/Surveys/GetTodaySurveys")
    suspend fun getTodaySurveys(
        @Query("version") version: String,
    ): Response<List<Survey>>

    /**
     * answerPoll and answerStarOrTextPoll post the same AnswerPollRequest and return an updated
     * Survey; only the path differs.
     */
    @POST("/api/Surveys/AnswerPoll")
    suspend fun answerPoll(
        @Body answerPollRequest: AnswerPollRequest
    ): Response<Survey>

    /**
     * Star-or-text variant of answerPoll.
     */
    @POST("/api/Surveys/AnswerStarOrTextPoll")
    suspend fun answerStarOrTextPoll(
        @Body answerPollRequest: AnswerPollRequest
    ): Response<Survey>

    /**
     * All three values are nullable, and each one that is null is left out of the query.
     */
    @GET("/api/Surveys/AddOrUpdateSurveyAnswer")
    suspend fun addOrUpdateSurveyAnswer(
        @Query("userSurveyId") userSurveyId: String?,
        @Query("surveyQuestionOptionId") surveyQuestionOptionId: String?,
        @Query("text") text: String?
    ): Response<GlobalResponse>

    /**
     * Posts an InviteUsersToStepChallengeRequest and reads a GlobalResponse.
     */
    @POST("/api/StepChallenge/InviteUsersToStepChallenge")
    suspend fun inviteUsersToStepChallenge(
        @Body request: InviteUsersToStepChallengeRequest,
    ): Response<GlobalResponse>

    /**
     * Header for one step challenge.
     */
    @GET("/api/StepChallenge/GetStepChallengeHeader")
    suspend fun getStepChallengeHeader(
        @Query("challengeId") challengeId: String?,
    ): Response<StepChallengeHeaderResponse>

    /**
     * Fetches one user survey by userSurveyId.
     */
    @GET("/api/Surveys/GetUserSurvey")
    suspend fun getUserSurvey(
        @Query("userSurveyId") userSurveyId: String?,
    ): Response<GetUserSurveyResponse>

    /**
     * Parameterless list of the user's surveys.
     */
    @GET("/api/Surveys/GetUserSurveys")
    suspend fun getUserSurveys(): Response<List<GetUsersSurveysResponse>>

    /**
     * Returns a list of GetStepChallengeDetailResponse rather than a single detail object.
     */
    @GET("/api/StepChallenge/GetStepChallengeDetail")
    suspend fun getStepChallengeDetail(
        @Query("challengeId") challengeId: String?,
    ): Response<List<GetStepChallengeDetailResponse>>

    /**
     * The parameter named userSurveyId is a full CompleteUserSurveyRequest body, not a query
     * value.
     */
    @POST("/api/Surveys/CompleteUserSurvey")
    suspend fun completeUserSurvey(
        @Body userSurveyId: CompleteUserSurveyRequest
    ): Response<GlobalResponse>

    /**
     * Achievements for one step challenge.
     */
    @GET("/api/StepChallenge/GetStepChallengeAchievements")
    suspend fun getStepChallengeAchievements(
        @Query("challengeId") challengeId: String?,
    ): Response<List<GetStepChallengeAchievementsResponse>>

    /**
     * Parameterless list of the user's achievements.
     */
    @GET("/api/Achievement/GetUserAchievements")
    suspend fun getUserAchievements(): Response<List<GetUserAchievementsResponse>>

    /**
     * startDate is an optional String next to challengeId, as in the profile graphic calls.
     */
    @GET("/api/StepChallenge/GetStepChallengeStepGraphic")
    suspend fun getStepChallengeStepGraphic(
        @Query("challengeId") challengeId: String?,
        @Query("startDate") startDate: String?,
    ): Response<GetStepChallengeStepGraphicResponse>

    /**
     * Paged participants with a required Int filterType.
     */
    @GET("/api/Events/GetChallengeParticipants")
    suspend fun getChallengeParticipants(
        @Query("eventId") eventId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filterType") filterType: Int
    ): Response<List<GetChallengeParticipantsResponse>>

    /**
     * Query order follows the parameters: eventId, searchText, participantType, pageNumber,
     * pageSize. The result is a mutable ArrayList.
     */
    @GET("/api/Events/SearchUserListForEvent")
    suspend fun searchUserListForEvent(
        @Query("eventId") eventId: String?,
        @Query("searchText") searchText: String?,
        @Query("participantType") participantType: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ArrayList<GetChallengeParticipantsResponse>>

    /**
     * Detail of one shared challenge media item.
     */
    @GET("/api/Events/GetChallengeSharedPhotoDetail")
    suspend fun getChallengeSharedPhotoDetail(
        @Query("eventParticipantMediaId") eventParticipantMediaId: String?,
    ): Response<GetChallengeSharedPhotoDetailResponse>

    /**
     * Unpaged leaderboard list for one event.
     */
    @GET("/api/Events/GetChallengeLeaderBoardList")
    suspend fun getChallengeLeaderBoardList(
        @Query("eventId") eventId: String?,
    ): Response<List<GetChallengeLeaderBoardListResponse>>

    /**
     * The Kotlin parameter eventParticipantVideoId is sent under the query key
     * eventParticipantPhotoId.
     */
    @GET("/api/Events/GetPhotoChallengeLikers")
    suspend fun getPhotoChallengeLikers(
        @Query("eventParticipantPhotoId") eventParticipantVideoId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<UsersResponse>>

    /**
     * Paged likers of a participant video.
     */
    @GET("/api/Events/GetVideoChallengeLikers")
    suspend fun getVideoChallengeLikers(
        @Query("eventParticipantVideoId") eventParticipantVideoId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<UsersResponse>>

    /**
     * List of challenge suggestions; getChallengeSuggestion fetches one.
     */
    @GET("/api/Events/GetChallengeSuggestions")
    suspend fun getChallengeSuggestions(
    ): Response<List<GetSuggestionsResponse>>

    /**
     * A null suggestionId omits the only parameter.
     */
    @GET("/api/Events/GetChallengeSuggestion")
    suspend fun getChallengeSuggestion(
        @Query("suggestionId") suggestionId: String?,
    ): Response<GetSuggestionsResponse>

    /**
     * Webinars are created through the shared CreateChallengeEventRequest type.
     */
    @POST("/api/Events/CreateWebinar")
    suspend fun createWebinar(
        @Body eventRequest: CreateChallengeEventRequest
    ): Response<CreateChallengeEventRequest>

    /**
     * Parameterless list of webinar suggestions.
     */
    @GET("/api/Events/GetWebinarSuggestions")
    suspend fun getWebinarSuggestions(
    ): Response<List<GetSuggestionsResponse>>

    /**
     * Returns one GetClubWebinarResponse for a club.
     */
    @GET("/api/Groups/GetClubWebinar")
    suspend fun getClubWebinar(
        @Query("groupId") groupId: String?,
    ): Response<GetClubWebinarResponse>

    /**
     * Returns one MyFriendsEventResponse object.
     */
    @GET("/api/Events/GetMyFriendsEvent")
    suspend fun getMyFriendsEvent(
    ): Response<MyFriendsEventResponse>

    /*CHALLENGE*/

    /*SUPPORT*/

    @POST("/api/Users/CreateFeedBack")
    suspend fun createFeedBack(
        @Body request: CreateFeedBackRequest
    ): Response<CreateFeedBackRequest>

    /**
     * faqType is a nullable String and is dropped when null.
     */
    @GET("/api/Faqs/GetFaqs")
    suspend fun getFaqs(
        @Query("faqType") faqType: String?
    ): Response<List<GetFaqsResponse>>

    /**
     * Parameterless GET returning GetSupportUserIdResponse.
     */
    @GET("/api/Faqs/GetSupportUserId")
    suspend fun getSupportUserId(
    ): Response<GetSupportUserIdResponse>

    /*SUPPORT*/


    /*PROFILE*/

    @GET("/api/Users/GetMyProfileHeader")
    suspend fun getMyProfileHeader(
    ): Response<GetMyProfileHeaderResponse>

    /**
     * Parameterless list of appointment limit entries.
     */
    @GET("/api/Users/GetUserAppointmentLimits")
    suspend fun getUserAppointmentLimits(
    ): Response<List<AppointmentLimitsResponse>>

    /**
     * Parameterless GET returning GetMyDailyWaterResponse.
     */
    @GET("/api/Users/GetMyDailyWater")
    suspend fun getMyDailyWater(
    ): Response<GetMyDailyWaterResponse>

    /**
     * Parameterless GET returning GetMyHealthDataResponse.
     */
    @GET("/api/Users/GetMyHealthData")
    suspend fun getMyHealthData(
    ): Response<GetMyHealthDataResponse>

    /**
     * Parameterless GET returning GetUserTotalPointLevelResponse.
     */
    @GET("/api/Users/GetUserTotalPointLevel")
    suspend fun getUserTotalPointLevel(
    ): Response<GetUserTotalPointLevelResponse>

    /**
     * Returns a single row of the ranking type used by getTopRankings and getCompanyLeaderboard.
     */
    @GET("/api/Users/GetMyRanking")
    suspend fun getMyRanking(
    ): Response<GetMyRankingResponse>

    /**
     * Posts a SetUserInformationRequest and reads a SetUserInformationResponse.
     */
    @POST("/api/Users/SetUserInformation")
    suspend fun setUserInformation(
        @Body setUserInformationRequest: SetUserInformationRequest
    ): Response<SetUserInformationResponse>

    /**
     * filterType is a nullable String here and is omitted when null.
     */
    @GET("/api/Branches/GetBranchesForCompany")
    suspend fun getBranchesForCompany(
        @Query("filterType") filterType: String?
    ): Response<List<GetBranchesForCompanyResponse>>

    /**
     * Branches are fetched by getBranchesForCompany; this call takes a branchId and returns that
     * branch's sub-branches.
     */
    @GET("/api/Branches/GetSubBranchesByBranchId")
    suspend fun getSubBranchesByBranchId(
        @Query("branchId") branchId: String?
    ): Response<List<GetSubBranchesResponse>>

    /**
     * Parameterless list of onboarding content subcategories.
     */
    @GET("/api/Contents/GetOnBoardingContentSubCategories")
    suspend fun getOnBoardingContentSubCategories(
    ): Response<List<GetOnBoardingContentSubCategoriesResponse>>

    /**
     * The last step date is read into the shared step-and-water type
     * GetUserStepWaterInformationsResponse.
     */
    @GET("/api/Users/GetUserLastStepDate")
    suspend fun getUserLastStepDate(
    ): Response<GetUserStepWaterInformationsResponse>

    /**
     * Posting water information returns the same step-and-water type.
     */
    @POST("/api/Users/AddUserWaterInformation")
    suspend fun addUserWaterInformation(
        @Body userWaterInformations: AddUserWaterInformationRequest
    ): Response<GetUserStepWaterInformationsResponse>

    /**
     * Paged history of step information.
     */
    @GET("/api/Users/GetUserStepInformations")
    suspend fun getUserStepInformations(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetUserStepWaterInformationsResponse>>

    /**
     * Water counterpart of getUserLastStepDate.
     */
    @GET("/api/Users/GetUserLastWaterDate")
    suspend fun getUserLastWaterDate(
    ): Response<GetUserStepWaterInformationsResponse>

    /**
     * Posts step data and returns the shared step-and-water type.
     */
    @POST("/api/Users/AddUserStepInformation")
    suspend fun addUserStepInformation(
        @Body userStepInformations: AddUserStepInformationRequest
    ): Response<GetUserStepWaterInformationsResponse>

    /**
     * The bad and good habit calls post the same AddUserHabbitsRequest and return
     * AddUserHabbitsResponse.
     */
    @POST("/api/Users/AddUserBadHabits")
    suspend fun addUserBadHabits(
        @Body contentSubCategoryIds: AddUserHabbitsRequest
    ): Response<AddUserHabbitsResponse>

    /**
     * Good-habit counterpart of addUserBadHabits.
     */
    @POST("/api/Users/AddUserGoodHabits")
    suspend fun addUserGoodHabits(
        @Body contentSubCategoryIds: AddUserHabbitsRequest
    ): Response<AddUserHabbitsResponse>

    /**
     * Posts the inputs and reads back a CalculateCarbonFootprintResponse. getCarbonFootprint reads
     * a separate CarbonFootPrintResponse.
     */
    @POST("/api/Users/CalculateCarbonFootprint")
    suspend fun calculateCarbonFootprint(
        @Body calculateCarbonFootprintRequest: CalculateCarbonFootprintRequest
    ): Response<CalculateCarbonFootprintResponse>

    /**
     * The body is a bare list of strings, serialized by the converter, and the reply is also a
     * string list.
     */
    @POST("/api/Users/AddUserUnfairAppUsage")
    suspend fun addUserUnfairAppUsage(
        @Body unfairAppList: ArrayList<String>
    ): Response<ArrayList<String>>

    /**
     * Returns the stored string list as a mutable ArrayList.
     */
    @GET("/api/Users/GetUnfairApps")
    suspend fun getUnfairApps(
    ): Response<ArrayList<String>>

    /**
     * Parameterless GET returning CarbonFootPrintResponse.
     */
    @GET("/api/Users/GetCarbonFootprint")
    suspend fun getCarbonFootprint(
    ): Response<CarbonFootPrintResponse>

    /**
     * Paged point history.
     */
    @GET("/api/Users/GetMyPointHistory")
    suspend fun getMyPointHistory(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetMyPointHistoryResponse>>

    /**
     * Posts AddUserWaterData and receives a list of UserWaterInformation.
     */
    @POST("/api/Users/AddUserWaterData")
    suspend fun addUserWaterData(
        @Body userWaterInformations: AddUserWaterData
    ): Response<List<UserWaterInformation>>

    /**
     * Parameterless marketplace header.
     */
    @GET("/api/Products/GetMarketHeader")
    suspend fun getMarketHeader(
    ): Response<GetMarketHeaderResponse>

    /**
     * Paged products with a required Int filterType.
     */
    @GET("/api/Products/GetMarketProducts")
    suspend fun getMarketProducts(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filterType") filterType: Int
    ): Response<List<GetMarketProductsResponse>>

    /**
     * Detail of one product by productId.
     */
    @GET("/api/Products/GetProductDetail")
    suspend fun getProductDetail(
        @Query("productId") productId: String?
    ): Response<GetProductDetailResponse>

    /**
     * Parameterless list of product filters.
     */
    @GET("/api/Products/GetProductFilters")
    suspend fun getProductFilters(
    ): Response<List<GetProductFiltersResponse>>

    /**
     * Paged purchase history.
     */
    @GET("/api/Products/GetMyPurchases")
    suspend fun getMyPurchases(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetMyPurchasesResponse>>

    /**
     * Posts a BuyProductRequest and reads a BuyProductResponse.
     */
    @POST("/api/Products/BuyProduct")
    suspend fun buyProduct(
        @Body buyProductRequest: BuyProductRequest
    ): Response<BuyProductResponse>

    /**
     * Returns one stored address object.
     */
    @GET("/api/Products/GetAddress")
    suspend fun getAddress(
    ): Response<GetAddressResponse>

    /**
     * The reply deserializes into AddAddressRequest, the same type that was posted.
     */
    @POST("/api/Products/AddAddress")
    suspend fun addAddress(
        @Body addAddressRequest: AddAddressRequest
    ): Response<AddAddressRequest>

    /**
     * The permission object fetched here has the same type that changeUserNotificationPermission
     * posts, so it can be edited and sent back.
     */
    @GET("/api/Notifications/GetUserNotificationPermission")
    suspend fun getUserNotificationPermission(
    ): Response<GetUserNotificationPermissionResult>

    /**
     * Posts the full permission object and reads the reply as a String.
     */
    @POST("/api/Notifications/ChangeUserNotificationPermission")
    suspend fun changeUserNotificationPermission(
        @Body getUserNotificationPermissionResult: GetUserNotificationPermissionResult
    ): Response<String>

    /**
     * Quiet hours come back in the same GetUserNotificationPermissionResult type as the
     * permissions.
     */
    @GET("/api/Notifications/GetQuietHours")
    suspend fun getQuietHours(
    ): Response<GetUserNotificationPermissionResult>

    /**
     * filterType comes first in the query, ahead of paging.
     */
    @GET("/api/Users/GetUserList")
    suspend fun getUserList(
        @Query("filterType") filterType: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<UsersResponse>>

    /**
     * Search variant of getUserList. A null searchText is omitted.
     */
    @GET("/api/Users/SearchGetUserList")
    suspend fun searchGetUserList(
        @Query("searchText") searchText: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filterType") filterType: Int
    ): Response<List<UsersResponse>>

    /**
     * Header of one duel by duelId.
     */
    @GET("/api/Events/GetDuelHeader")
    suspend fun getDuelHeader(@Query("duelId") duelId: String?): Response<GetDuelHeaderResponse>

    /**
     * Detail of one duel by duelId.
     */
    @GET("/api/Events/GetDuelDetail")
    suspend fun getDuelDetail(@Query("duelId") duelId: String?): Response<GetDuelDetailResponse>

    /**
     * photoType is a non-null String and always sent.
     */
    @GET("/api/Events/GetDefaultImageByType")
    suspend fun getDefaultImageByType(@Query("photoType") photoType: String): Response<GetDefaultImageResponse>

    /**
     * eventId is non-null here, unlike most event calls. getEventAllPhotos returns the same item
     * type with paging.
     */
    @GET("/api/Events/GetEventLastPhotos")
    suspend fun getEventLastPhotos(@Query("eventId") eventId: String): Response<List<GetEventLastPhotosResponse>>

    /**
     * Map challenges use the shared creation request type, posted to the MapChallenge controller.
     */
    @POST("/api/MapChallenge/CreateMapChallenge")
    suspend fun createMapChallenge(
        @Body eventRequest: CreateChallengeEventRequest
    ): Response<CreateChallengeEventRequest>

    /**
     * Returns the map challenge. joinMapChallenge and leaveMapChallenge reply with this same type.
     */
    @GET("/api/MapChallenge/GetMapChallenge")
    suspend fun getMapChallenge(
        @Query("eventId") eventId: String?
    ): Response<GetMapChallengeResponse>

    /**
     * Returns one GetMyRoutesResponse for the event.
     */
    @GET("/api/MapChallenge/GetMyRoutes")
    suspend fun getMyRoutes(
        @Query("eventId") eventId: String?
    ): Response<GetMyRoutesResponse>

    /**
     * Joining is a GET whose reply is the refreshed map challenge.
     */
    @GET("/api/MapChallenge/JoinMapChallenge")
    suspend fun joinMapChallenge(
        @Query("eventId") eventId: String?
    ): Response<GetMapChallengeResponse>

    /**
     * Leave counterpart of joinMapChallenge with the same reply type.
     */
    @GET("/api/MapChallenge/LeaveMapChallenge")
    suspend fun leaveMapChallenge(
        @Query("eventId") eventId: String?
    ): Response<GetMapChallengeResponse>

    /**
     * Returns the caller's row in the map challenge rating, typed like getMapChallengeTop3 and
     * leaderboard items.
     */
    @GET("/api/MapChallenge/GetMapChallengeMyRating")
    suspend fun getMapChallengeMyRating(
        @Query("eventId") eventId: String?
    ): Response<GetMapChallengeUserResponse>

    /**
     * Search variant of the user list for challenges, with filterType sent last.
     */
    @GET("/api/Users/SearchUsersForChallenge")
    suspend fun searchUsersForChallenge(
        @Query("searchText") searchText: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filterType") filterType: Int
    ): Response<List<GetUsersForChallengeResponse>>

    /**
     * Paged conversation list of MessageResponse items.
     */
    @GET("/api/Conversations/GetUserConversations")
    suspend fun getUserConversations(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<MessageResponse>>

    /**
     * Deleting a conversation returns a MessageResponse list.
     */
    @GET("/api/Conversations/DeleteConversationFromUser")
    suspend fun deleteConversationFromUser(
        @Query("conversationId") conversationId: String?
    ): Response<List<MessageResponse>>

    /**
     * Search variant of getUserConversations with searchText first in the query.
     */
    @GET("/api/Conversations/SearchUserConversations")
    suspend fun searchUserConversations(
        @Query("searchText") searchText: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<MessageResponse>>

    /**
     * Takes only conversationId, so no target on or off value is sent with it.
     */
    @GET("/api/Conversations/UpdateUserConversationNotificationPermission")
    suspend fun updateUserConversationNotificationPermission(
        @Query("conversationId") conversationId: String?
    ): Response<String>


    /**
     * Paged likers of one message.
     */
    @GET("/api/Messages/GetMessageLikers")
    suspend fun getMessageLikers(
        @Query("messageId") messageId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<UsersResponse>>

    /**
     * Parameterless list of notification groups. getGroupNotifications expands one of them.
     */
    @GET("/api/Notifications/GetNotificationGroups")
    suspend fun getNotificationGroups(
    ): Response<List<GetNotificationGroupsResponse>>

    /**
     * Notifications inside one group, keyed by notificationGroupId.
     */
    @GET("/api/Notifications/GetGroupNotifications")
    suspend fun getGroupNotifications(
        @Query("notificationGroupId") notificationGroupId: String?,
    ): Response<List<GetGroupNotificationsResponse>>

    /**
     * Posts a ChangeUserNotificationStatusRequest and reads back the same type.
     */
    @POST("/api/Notifications/ChangeUserNotificationStatus")
    suspend fun changeUserNotificationStatus(
        @Body changeUserNotificationStatusRequest: ChangeUserNotificationStatusRequest
    ): Response<ChangeUserNotificationStatusRequest>

    /**
     * Deletion of one message is a GET keyed by messageId.
     */
    @GET("/api/Conversations/DeleteMessage")
    suspend fun deleteMessage(
        @Query("messageId") messageId: String?,
    ): Response<String>

    /**
     * Paged form of getEventLastPhotos with the same item type.
     */
    @GET("/api/Events/GetEventAllPhotos")
    suspend fun getEventAllPhotos(
        @Query("eventId") eventId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
    ): Response<List<GetEventLastPhotosResponse>>

    /**
     * eventId is non-null here, unlike getChallengesFeed.
     */
    @GET("/api/Events/GetEventMessages")
    suspend fun getEventFeed(
        @Query("eventId") eventId: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetCommentResponse>>

    /**
     * conversationId is required, and the result is a mutable ArrayList of comments.
     */
    @GET("/api/Events/GetConversationMessages")
    suspend fun getChallengeConversationMessages(
        @Query("conversationId") conversationId: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ArrayList<GetCommentResponse>>

    /**
     * A single multipart part with no name in its annotation, so the MultipartBody.Part passed in
     * must carry its own form-data name. The reply shares CreateMediaResponse with
     * createVideoFile.
     */
    @Multipart
    @POST("/api/Events/CreateMediaFile")
    suspend fun createMediaFile(
        @Part file: MultipartBody.Part,
    ): Response<CreateMediaResponse>

    /**
     * Paged leaderboard of StepChallengeBaseResponse, the row type shared with
     * getStepChallengeTopThree and getStepChallengeMyRating.
     */
    @GET("/api/StepChallenge/GetStepChallengeLeaderBoard")
    suspend fun getStepChallengeLeaderBoard(
            @Query("challengeId") challengeId: String?,
            @Query("filterType") filterType: Int,
            @Query("pageNumber") pageNumber: Int,
            @Query("pageSize") pageSize: Int
    ): Response<List<StepChallengeBaseResponse>>

    /**
     * Returns a list of the same row type as the leaderboard.
     */
    @GET("/api/StepChallenge/GetStepChallengeTopThree")
    suspend fun getStepChallengeTopThree(
            @Query("challengeId") challengeId: String?,
    ): Response<List<StepChallengeBaseResponse>>

    /**
     * Returns the caller's single row of that type.
     */
    @GET("/api/StepChallenge/GetStepChallengeMyRating")
    suspend fun getStepChallengeMyRating(
            @Query("challengeId") challengeId: String?,
    ): Response<StepChallengeBaseResponse>

    /**
     * Returns one GetStepChallengeIncrementResponse for the challenge.
     */
    @GET("/api/StepChallenge/GetStepChallengeIncrement")
    suspend fun getStepChallengeIncrement(
            @Query("challengeId") challengeId: String?,
    ): Response<GetStepChallengeIncrementResponse>

    /**
     * Parameterless list of invite items.
     */
    @GET("/api/Users/GetInviteItems")
    suspend fun getInviteItems(
    ): Response<List<GetInviteItemsResponse>>

    //MEDIA CONTENT
    @GET("/api/MediaContent/GetMediaContentsPagedBySearch")
    suspend fun getMediaContentsPagedBySearch(
        @Query("filterType") filterType: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchText") searchText: String?,
        @Query("mediaFilter") mediaFilter: String
    ): Response<List<GetMediaContentResponse>>
    //  MEDIA CONTENT

    @GET("/api/Notifications/GetUserNotifications")
    suspend fun getUserNotifications(
    ): Response<List<GetNotificationResponse>>

    /**
     * Paged variant of getUserNotifications with the same item type.
     */
    @GET("/api/Notifications/GetUserNotificationsPaged")
    suspend fun getUserNotificationsPaged(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetNotificationResponse>>

    /**
     * Deleting a notification returns a GetNotificationResponse list.
     */
    @GET("/api/Notifications/DeleteUserNotification")
    suspend fun getDeleteNotifications(
        @Query("userNotificationId") userNotificationId: String?
    ): Response<List<GetNotificationResponse>>

    //LIVE STREAMING SUBJECT
    @GET("/api/LiveStream/GetLiveStream")
    suspend fun getLiveStreamDetail(
        @Query("liveStreamId") liveStreamId: String?,
    ): Response<LiveStreamDetailResponse>

    /**
     * Returns a LiveStreamResponse for the given stream id.
     */
    @GET("/api/LiveStream/GetLiveStreamToken")
    suspend fun getLiveStreamToken(
        @Query("liveStreamId") liveStreamId: String?,
    ): Response<LiveStreamResponse>

    /**
     * Leaving is a GET read as a String.
     */
    @GET("/api/LiveStream/LeaveLiveStream")
    suspend fun leaveLiveStream(
        @Query("liveStreamId") liveStreamId: String?,
    ): Response<String>

    /**
     * Paged messages of a live stream, typed as comment items.
     */
    @GET("/api/LiveStream/GetLiveStreamMessages")
    suspend fun getLiveStreamMessages(
        @Query("liveStreamId") liveStreamId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
    ): Response<List<GetCommentResponse>>

    /**
     * Posts a CreateLiveStreamParticipationStatus and reads back the same type.
     */
    @POST("/api/LiveStream/CreateLiveStreamParticipationStatus")
    suspend fun createLiveStreamParticipationStatus(
        @Body request: CreateLiveStreamParticipationStatus
    ): Response<CreateLiveStreamParticipationStatus>

    /**
     * liveStreamId is non-null here, unlike the other live stream calls.
     */
    @GET("/api/LiveStream/GetLiveStreamStartInfo")
    suspend fun getLiveStreamStartInfo(
        @Query("liveStreamId") liveStreamId: String
    ): Response<GetLiveStreamStartInfoResponse>
    //LIVE STREAMING SUBJECT

    //ACTIONABLE PUSH NOTIFICATION
    @GET("/api/Users/CheckVideoCallApprovalIOS")
    suspend fun checkVideoCallApproval(
        @Query("appointmentId") appointmentId: String
    ): Response<CheckVideoCallApprovalResponse>

    /**
     * Parameterless GET returning GlobalResponse.
     */
    @GET("/api/Users/AddUserVideoCallApproval")
    suspend fun addUserVideoCallApproval(): Response<GlobalResponse>

    /**
     * Both appointmentId and version are non-null and always sent.
     */
    @GET("/api/Conversations/GetVideoCallToken")
    suspend fun getVideoCallToken(
        @Query("appointmentId") appointmentId: String,
        @Query("version") version: String
    ): Response<VideoCallTokenResponse>

    /**
     * id is non-null. The reply is read as a String.
     */
    @GET("/api/Notifications/UpdatePushNotificationAsSeen")
    suspend fun updatePushNotificationAsSeen(@Query("id") id: String): Response<String>
    //ACTIONABLE PUSH NOTIFICATION

    @GET("/api/Users/GetUsersForMention")
    suspend fun getUsersForMention(
        @Query("searchText") searchText: String?,
    ): Response<List<MentionPerson>>

    /**
     * Parameterless GET returning GetGlobalChallengeResponse.
     */
    @GET("/api/Global/GetGlobalChallenge")
    suspend fun getGlobalChallenge(
    ): Response<GetGlobalChallengeResponse>

    // REGION MAP CHALLENGE

    @DELETE("/api/MapChallenge/DeleteMyRouteImage")
    suspend fun deleteMyRouteImage(@Query("routeImageId") routeImageId: String?): Response<GlobalResponse>

    /**
     * Posts an EndRouteRequest and reads an EndRouteResponse. startRoute uses its own StartRoute
     * request and reply types.
     */
    @POST("/api/MapChallenge/EndRoute")
    suspend fun endRoute(@Body request: EndRouteRequest): Response<EndRouteResponse>

    /**
     * Posts a StartRouteRequest and reads a StartRouteResponse.
     */
    @POST("/api/MapChallenge/StartRoute")
    suspend fun startRoute(@Body request: StartRouteRequest): Response<StartRouteResponse>

    /**
     * Uses the DELETE verb with the id in the query, as deleteMyRouteImage does.
     */
    @DELETE("/api/MapChallenge/DeleteRoute")
    suspend fun deleteRoute(@Query("routeId") routeId: String?): Response<DeleteRouteResponse>

    /**
     * Returns one GetRouteResponse by routeId.
     */
    @GET("/api/MapChallenge/GetRoute")
    suspend fun getRoute(@Query("routeId") routeId: String?): Response<GetRouteResponse>

    /**
     * Images of one route. getMapChallengeImages returns the same item type for a whole event.
     */
    @GET("/api/MapChallenge/GetRouteImages")
    suspend fun getRouteImages(@Query("routeId") routeId: String?): Response<List<GetRouteImagesResponse>>

    /**
     * Event-wide counterpart of getRouteImages.
     */
    @GET("/api/MapChallenge/GetMapChallengeImages")
    suspend fun getMapChallengeImages(@Query("eventId") eventId: String?): Response<List<GetRouteImagesResponse>>

    /**
     * Posts AddImageToRouteRequestResponse and reads back the same type.
     */
    @POST("/api/MapChallenge/AddImageToRoute")
    suspend fun addImageToRoute(@Body request: AddImageToRouteRequestResponse): Response<AddImageToRouteRequestResponse>

    /**
     * Paged routes of all participants. getParticipantsRoutesPagedBySearch adds searchText.
     */
    @GET("/api/MapChallenge/GetParticipantsRoutes")
    suspend fun getParticipantsRoutes(
        @Query("eventId") eventId: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetParticipantsRoutesResponse>>

    /**
     * Liking returns GetMapChallengeSharedPhotoDetailResponse, the same type as
     * getMapChallengeSharedPhotoDetail.
     */
    @GET("/api/MapChallenge/LikeRouteImage")
    suspend fun likeRouteImage(@Query("routeImageId") routeImageId: String?): Response<GetMapChallengeSharedPhotoDetailResponse>

    // REGION MAP CHALLENGE ENDS HERE

    @GET("/api/Todays/GetCompanyEnvoys")
    suspend fun getCompanyEnvoys(
    ): Response<List<GetCompanyEnvoys>>

    /**
     * Returns one highlighted program. getHighlightedPrograms returns a list of a different type.
     */
    @GET("/api/Programs/GetHighlightedProgram")
    suspend fun getHighlightedProgram(
    ): Response<GetHighlightedProgramModel>

    /**
     * Parameterless list of GetHighlightedProgramsResponse.
     */
    @GET("/api/Programs/GetHighlightedPrograms")
    suspend fun getHighlightedPrograms(
    ): Response<List<GetHighlightedProgramsResponse>>

    /**
     * Parameterless list of GetUserCompanyRights.
     */
    @GET("/api/Todays/GetUserCompanyRights")
    suspend fun getUserCompanyRights(
    ): Response<List<GetUserCompanyRights>>

    /**
     * Parameterless list of GetSuggestedActivities.
     */
    @GET("/api/Todays/GetSuggestedActivities")
    suspend fun getSuggestedActivities(
    ): Response<List<GetSuggestedActivities>>

    /**
     * Paged company leaderboard using the same row type as getTopRankings.
     */
    @GET("/api/Companies/GetCompanyLeaderboard")
    suspend fun getCompanyLeaderboard(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetMyRankingResponse>>

    /**
     * Top rows of a map challenge, typed like getMapChallengeMyRating.
     */
    @GET("/api/MapChallenge/GetMapChallengeTop3")
    suspend fun getMapChallengeTop3(@Query("eventId") eventId: String?): Response<List<GetMapChallengeUserResponse>>

    /**
     * filterType precedes paging in the query. The rows share GetMapChallengeUserResponse with the
     * top-three call.
     */
    @GET("/api/MapChallenge/GetMapChallengeLeaderBoard")
    suspend fun getMapChallengeLeaderBoard(
        @Query("eventId") eventId: String?,
        @Query("filterType") filterType: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetMapChallengeUserResponse>>

    /**
     * eventId is non-null and always sent.
     */
    @GET("/api/MapChallenge/GetMapChallengeParticipants")
    suspend fun getMapChallengeParticipants(@Query("eventId") eventId: String): Response<List<GetMapChallengeParticipantsResponse>>

    /**
     * Detail of one route image, typed like likeRouteImage's reply.
     */
    @GET("/api/MapChallenge/GetMapChallengeSharedPhotoDetail")
    suspend fun getMapChallengeSharedPhotoDetail(@Query("routeImageId") routeImageId: String?): Response<GetMapChallengeSharedPhotoDetailResponse>

    /**
     * Search variant of getParticipantsRoutes; a null searchText leaves only eventId and paging.
     */
    @GET("/api/MapChallenge/GetParticipantsRoutesPagedBySearch")
    suspend fun getParticipantsRoutesPagedBySearch(
        @Query("eventId") eventId: String?,
        @Query("searchText") searchText: String?,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetParticipantsRoutesResponse>>

    // region Clubs
    @GET("/api/Groups/GetClubsPagedBySearch")
    suspend fun getClubsPagedBySearch(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("groupFilter") groupFilter: Int?,
        @Query("searchText") searchText: String?
    ): Response<List<GetClubResponse>>


    /**
     * groupId is non-null and always sent.
     */
    @GET("/api/Groups/GetClubActivities")
    suspend fun getClubActivities(@Query("groupId") groupId: String): Response<List<GetClubActivitiesResponse>>

    /**
     * Paged club events typed as GetPopularEventsModel.
     */
    @GET("/api/Groups/GetClubEvents")
    suspend fun getClubEvents(
        @Query("groupId") groupId: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetPopularEventsModel>>


    /**
     * Paged club challenges typed as GetChallengesResponse.
     */
    @GET("/api/Groups/GetClubChallenges")
    suspend fun getClubChallenges(
        @Query("groupId") groupId: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetChallengesResponse>>

    /**
     * Paged club messages typed as comment items.
     */
    @GET("/api/Groups/GetClubMessages")
    suspend fun getClubComment(
        @Query("groupId") groupId: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<List<GetCommentResponse>>

    /**
     * searchText is non-null here, so it is always sent, even when empty.
     */
    @GET("/api/Groups/GetClubListBySearchPaged")
    suspend fun getClubListBySearchPaged(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filterType") filterType: Int,
        @Query("searchText") searchText: String
    ): Response<List<GetPopularClubsModel>>

    /**
     * Unsearched counterpart of getClubListBySearchPaged.
     */
    @GET("/api/Groups/GetClubListPaged")
    suspend fun getClubsListPaged(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filterType") filterType: Int
    ): Response<List<GetPopularClubsModel>>


    /**
     * One club suggestion by suggestionId. getClubSuggestions lists them all.
     */
    @GET("/api/Groups/GetClubSuggestion")
    suspend fun getClubSuggestion(@Query("suggestionId") suggestionId: String?): Response<GetClubSuggestionsResponse>

    /**
     * Parameterless list of club suggestions.
     */
    @GET("/api/Groups/GetClubSuggestions")
    suspend fun getClubSuggestions(): Response<List<GetClubSuggestionsResponse>>

    /**
     * Parameterless GET returning CheckTabBarResponse.
     */
    @GET("/api/Users/CheckTabBar")
    suspend fun checkTabBar(): Response<CheckTabBarResponse>
    // endregion

    // region SWITCH ACCOUNT
    @GET("/api/SwitchAccounts/GetSwitchableAccounts")
    suspend fun getSwitchableAccounts(): Response<ArrayList<SwitchableAccountsResponse>>

    /**
     * switchableAccountEmail is non-null and sent percent-encoded in the query. The reply carries
     * the token for the chosen account.
     */
    @GET("/api/SwitchAccounts/GetSwitchableAccountToken")
    suspend fun getSwitchableAccountToken(@Query("switchableAccountEmail") switchableAccountEmail: String): Response<SwitchableAccountTokenResponse>
    // endregion


    // region COMPANY GDPR
    // GDPR & MARKETING FORM
    @GET("/api/Companies/GetCompanyGDPRForm")
    suspend fun getCompanyGDPRForm(
        @Query("gdprType") gdprType: Int
    ): Response<UserAgreementResponse>

    // GDPR & MARKETING FORM
    // endregion
}
