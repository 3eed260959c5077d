/*
 * Declares the contract for every remote call the app makes, one suspend function per server
 * action. The calls cover sign-in and verification, content and media, clubs, challenges and
 * events, map routes, messaging, notifications, the marketplace, specialists and appointments,
 * surveys, video calls and live streams. Each function returns a Retrofit Response wrapping a
 * typed model, so callers read the HTTP status before using the body, which is null for an
 * unsuccessful response. Ids are passed as Strings and paged lists as a pageNumber and pageSize
 * pair. All members are suspend functions, so they must be called from a coroutine, and the
 * interface declares no properties that calls could share.
 */
package com.renvirio.android.data.remote.repository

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

/**
 * Callers depend on this type instead of a concrete class, so a different implementation can be
 * supplied without changing them. Most list results are typed as List, but a few return
 * java.util.ArrayList: getMyActiveStepChallenges, getSwitchableAccounts, getChallengesFeed,
 * getChallengeConversationMessages, addMessageRequest, getUnfairApps, addUserUnfairAppUsage,
 * searchUserListForEvent and getSpecialistCalendar. Those hand the caller a mutable list it can
 * change in place.
 */
interface RenvirioRepository {

    /**
     * Sends the credentials as one LoginModelRequest body. The result type
     * LoginRegisterModelResponse is shared with loginSingleSignOn and register, so one handler can
     * process the outcome of all three.
     */
    suspend fun login(
        request: LoginModelRequest,
    ): Response<LoginRegisterModelResponse>

    /**
     * Single sign-on counterpart of login with its own request model. It yields the same
     * LoginRegisterModelResponse, so code after sign-in does not need to know which path was used.
     */
    suspend fun loginSingleSignOn(
        request: LoginSingleSignOnModelRequest,
    ): Response<LoginRegisterModelResponse>

    /**
     * Takes no arguments, so the session being ended is not named in the call. The body is plain
     * String, so callers judge the result by the Response status rather than by a parsed model.
     */
    suspend fun logout(): Response<String>

    /**
     * Registration uses the same result model as login. A successful register can therefore feed
     * straight into the handling already written for a logged-in response.
     */
    suspend fun register(
        request: RegisterRequestModel,
    ): Response<LoginRegisterModelResponse>

    /**
     * Unlike login, loginSingleSignOn and register, this returns its own
     * RegisterSingleSignOnResponse, so its result cannot go through the shared
     * LoginRegisterModelResponse handling.
     */
    suspend fun registerSingleSignOn(
        request: RegisterSingleSignOnModelRequest,
    ): Response<RegisterSingleSignOnResponse>

    /**
     * Takes no email or code argument, unlike forgotPassword and the verify calls. Only a String
     * body comes back, so success is read from the status.
     */
    suspend fun checkEmailConfirmation(): Response<String>

    /**
     * The email is required, while the language may be null. A caller without a selected language
     * can still trigger the request.
     */
    suspend fun forgotPassword(email: String, language: String?): Response<String>

    /**
     * Returns a single GetAddressResponse, not a list, so only one address is carried in the body.
     */
    suspend fun getAddress(): Response<GetAddressResponse>

    /**
     * The response body is typed as the same AddAddressRequest model that is sent. A caller can
     * therefore read back the stored fields with the same type it built.
     */
    suspend fun addAddress(addAddressRequest: AddAddressRequest): Response<AddAddressRequest>

    /**
     * urlType is a plain Int and language is nullable, matching forgotPassword. It returns
     * VerifyUserResponse, the same type as verifyByCode.
     */
    suspend fun verifyUser(
        email: String, urlType: Int, language: String?
    ): Response<VerifyUserResponse>

    /**
     * Here language is non-null, unlike verifyUser and verifyByCode. A caller holding a nullable
     * language must resolve it before calling. The result is VerifyByEmailCodeResponse, not
     * VerifyUserResponse.
     */
    suspend fun verifyByEmail(
        email: String, urlType: Int, language: String
    ): Response<VerifyByEmailCodeResponse>

    /**
     * Takes five positional parameters, including two adjacent Booleans, showMarketing and
     * showAbroad. Swapping them still compiles, so named arguments keep calls readable. The result
     * type matches verifyUser.
     */
    suspend fun verifyByCode(
        code: String, urlType: Int, showMarketing: Boolean, showAbroad: Boolean, language: String?
    ): Response<VerifyUserResponse>

    /**
     * Both this call and getHighlightContents return List<HeadlinesResponse>, so one list renderer
     * can display either result.
     */
    suspend fun getHeadlines(): Response<List<HeadlinesResponse>>

    suspend fun getHighlightContents(): Response<List<HeadlinesResponse>>

    /**
     * Singular form returning one GetHighlightedProgramModel. The plural getHighlightedPrograms
     * below uses a different element type, GetHighlightedProgramsResponse, so the two results
     * cannot be mixed.
     */
    suspend fun getHighlightedProgram(): Response<GetHighlightedProgramModel>

    suspend fun getHighlightedPrograms(): Response<List<GetHighlightedProgramsResponse>>

    /**
     * GetContentResponse is the shared content model. Lists of it come from getContentsByInterest,
     * getContentsBySubCategory, getSpecialForYou, getExpertsAdvices, getPopularContents,
     * getCompanyContents and getCompanySearch. Single items come from getContentById,
     * getSaveContent and getLikeContent.
     */
    suspend fun getContentsByInterest(): Response<List<GetContentResponse>>

    /**
     * Returns GetClubResponse items, whereas getPopularClubs returns the separate
     * GetPopularClubsModel. The two club lists are not interchangeable without mapping.
     */
    suspend fun getNewClubs(): Response<List<GetClubResponse>>

    suspend fun getPopularClubs(): Response<List<GetPopularClubsModel>>

    /**
     * Looks up by the other user's id, with the result in CheckConversationResponse. The
     * conversation list calls further down use a different model, MessageResponse.
     */
    suspend fun checkConversation(userId: String): Response<CheckConversationResponse>

    suspend fun getPopularEvents(): Response<List<GetPopularEventsModel>>

    suspend fun getMyDailyMood(): Response<GetMyDailyMoodResponse>

    /**
     * Both parameters are Int, so swapping type and moodValue compiles silently. Named arguments
     * make the order explicit. The body is DailyMoodResponse, while reads use
     * GetMyDailyMoodResponse or GetDailyMoodResponse.
     */
    suspend fun createDailyMood(
        type: Int,
        moodValue: Int
    ): Response<DailyMoodResponse>

    suspend fun getUserAchievements(): Response<List<GetUserAchievementsResponse>>

    /**
     * Returns one summary object for the current user. No user id is passed, unlike the getUser...
     * calls that take userId or userProfileId.
     */
    suspend fun getUserTotalPointLevel(): Response<GetUserTotalPointLevelResponse>

    /**
     * filterType is an Int here. The media-content filters and getBranchesForCompany take a String
     * filterType, so a filter value cannot be passed between those calls unchanged.
     */
    suspend fun getContentsBySubCategory(
        filterType: Int
    ): Response<List<GetContentResponse>>

    /**
     * getPopularPrograms, getNewAddedPrograms and getMyActivePrograms all return
     * List<GetProgramsResponse>. getProgramsForImprove and getProgramsByCategory each have their
     * own element type.
     */
    suspend fun getPopularPrograms(): Response<List<GetProgramsResponse>>

    /**
     * Returns a single GetMyClubsResponse wrapper rather than a list. The club list calls such as
     * getJoinedClubs return List<GetClubResponse>.
     */
    suspend fun getMyClubs(): Response<GetMyClubsResponse>

    suspend fun getSpecialForYou(): Response<List<GetContentResponse>>

    suspend fun getExpertsAdvices(): Response<List<GetContentResponse>>

    /**
     * The app version is sent as a String, so its format is whatever the caller supplies. The
     * verdict comes back in CheckUpdateResponse.
     */
    suspend fun checkUpdate(version: String): Response<CheckUpdateResponse>

    suspend fun getMyProfileHeader(): Response<GetMyProfileHeaderResponse>

    suspend fun getMyDailyWater(): Response<GetMyDailyWaterResponse>

    suspend fun getWeeklySummary(): Response<GetWeeklySummaryResponse>

    /**
     * The password change is one ResetPasswordRequest body. Only a String comes back, so success
     * is judged from the status.
     */
    suspend fun resetPassword(request: ResetPasswordRequest): Response<String>

    suspend fun getUserProfileSurveys(): Response<List<ProfileSurveyResponse>>

    suspend fun getMyContents(): Response<GetMyContentsResponse>

    /**
     * The playback position is sent as whole seconds in an Int for one media content id. For
     * example, 95 means one minute thirty-five seconds watched.
     */
    suspend fun saveMediaLastViewedSecond(
        mediaContentId: String, lastViewedSecond: Int
    ): Response<String>

    /**
     * getMyEvents and getMyChallenges each return one wrapper object. The user-scoped
     * getUserEvents and getUserChallenges return paged lists instead.
     */
    suspend fun getMyEvents(): Response<GetMyEventsResponse>

    suspend fun getMyComingActions(): Response<List<GetMyComingActionsResponse>>

    suspend fun getNewAddedPrograms(): Response<List<GetProgramsResponse>>

    suspend fun getProgramsForImprove(): Response<List<GetProgramsForImproveResponse>>

    suspend fun getMyChallenges(): Response<GetMyChallengesResponse>

    /**
     * filterType is a String, as in getMediaContentsByFilter. Both return
     * List<GetMediaContentResponse>, the same model as getMediaContentDetail.
     */
    suspend fun getAssignedMediaContentsByFilter(
        filterType: String
    ): Response<List<GetMediaContentResponse>>

    /**
     * Returns GetSuggestedActivities items from the company model package, separate from the
     * challenge, event and club suggestion calls below.
     */
    suspend fun getSuggestedActivities(): Response<List<GetSuggestedActivities>>

    suspend fun getMediaContentsByFilter(
        filterType: String
    ): Response<List<GetMediaContentResponse>>

    /**
     * phaseId is nullable, so the detail can be requested either inside or outside a phase.
     * getContentById follows the same pattern.
     */
    suspend fun getMediaContentDetail(
        mediaContentId: String, phaseId: String?
    ): Response<GetMediaContentResponse>

    /**
     * Sends a UserEntryRequest and returns only a String, so the caller gets no model back to
     * update from.
     */
    suspend fun saveUserEntry(request: UserEntryRequest): Response<String>

    /**
     * Pages are chosen by pageNumber and pageSize. searchText and mediaFilter are non-null Strings
     * placed after them, with filterType first. Three String parameters in one signature make
     * positional mix-ups easy to miss.
     */
    suspend fun getMediaContentsPagedBySearch(
        filterType: String, pageNumber: Int, pageSize: Int, searchText: String, mediaFilter: String
    ): Response<List<GetMediaContentResponse>>

    /**
     * The body is typed with UserDataInformation from the local entity package. The remote result
     * and the locally stored record therefore share one model class.
     */
    suspend fun getUserInformation(
    ): Response<UserDataInformation>

    suspend fun getMyHealthData(): Response<GetMyHealthDataResponse>

    /**
     * Filters are listed separately from products. getMarketProducts takes its filterType as an
     * Int alongside the page pair.
     */
    suspend fun getProductFilters(): Response<List<GetProductFiltersResponse>>

    suspend fun getProductDetail(productId: String): Response<GetProductDetailResponse>

    /**
     * Paged product listing. pageNumber and pageSize come first and the Int filterType comes last,
     * so all three are Ints in a row and can be swapped without a compile error.
     */
    suspend fun getMarketProducts(
        pageNumber: Int,
        pageSize: Int,
        filterType: Int
    ): Response<List<GetMarketProductsResponse>>

    suspend fun getMarketHeader(): Response<GetMarketHeaderResponse>

    /**
     * Purchase history is paged with the same pair as getMarketProducts but takes no filter.
     */
    suspend fun getMyPurchases(
        pageNumber: Int,
        pageSize: Int
    ): Response<List<GetMyPurchasesResponse>>

    suspend fun getNewUsers(): Response<List<GetNewUsersModel>>

    /**
     * Returns one GetGlobalChallengeResponse with no arguments, unlike the per-id challenge detail
     * calls.
     */
    suspend fun getGlobalChallenge(): Response<GetGlobalChallengeResponse>

    /**
     * GetMyRankingResponse is shared by getCompanyLeaderboard, getMyRanking and getTopRankings.
     * The user's own row and every leaderboard row have the same shape, so one row view can show
     * them all.
     */
    suspend fun getCompanyLeaderboard(
        pageNumber: Int,
        pageSize: Int
    ): Response<List<GetMyRankingResponse>>

    suspend fun getMyRanking(): Response<GetMyRankingResponse>

    suspend fun getTopRankings(): Response<List<GetMyRankingResponse>>

    /**
     * Point history is paged with the usual pair. getDefaultPoints returns unpaged
     * GetDefaultPointsResponse items.
     */
    suspend fun getMyPointHistory(
        pageNumber: Int,
        pageSize: Int
    ): Response<List<GetMyPointHistoryResponse>>

    suspend fun getDefaultPoints(): Response<List<GetDefaultPointsResponse>>

    /**
     * Singular form returning one GetClubResponse, while getPopularClubs returns a list of
     * GetPopularClubsModel.
     */
    suspend fun getPopularClub(): Response<GetClubResponse>

    suspend fun getCompanyInfo(): Response<GetCompanyInfo>

    suspend fun getCompanyEnvoys(): Response<List<GetCompanyEnvoys>>

    suspend fun getActivityItems(): Response<List<GetActivityItemsResponse>>

    /**
     * ProgramHeaderAddResponse is also returned by addUserToProgram and leaveProgram. A screen can
     * refresh its header from the join or leave result without a second call.
     */
    suspend fun getProgramHeader(programId: String): Response<ProgramHeaderAddResponse>

    suspend fun getInviteItems(): Response<List<GetInviteItemsResponse>>

    /**
     * The purchase is one BuyProductRequest body, and the result BuyProductResponse is distinct
     * from the product models.
     */
    suspend fun buyProduct(buyProductRequest: BuyProductRequest): Response<BuyProductResponse>

    /**
     * getUserNotifications returns the whole list, and getUserNotificationsPaged returns the same
     * GetNotificationResponse type page by page. getDeleteNotifications also returns that list
     * type.
     */
    suspend fun getUserNotifications(): Response<List<GetNotificationResponse>>

    suspend fun getUserNotificationsPaged(
        pageNumber: Int, pageSize: Int
    ): Response<List<GetNotificationResponse>>

    /**
     * Returns only a count wrapper, so a badge can update without loading notifications.
     */
    suspend fun getUserUnSeenNotificationCount(
    ): Response<GetUserUnSeenNotificationCountResponse>

    /**
     * Registration and deletePushNotificationRegistration take the same PushNotificationRequest,
     * so the object built for registering can be reused to unregister.
     */
    suspend fun pushNotificationRegistration(
        pushNotificationRequest: PushNotificationRequest
    ): Response<String>

    suspend fun deletePushNotificationRegistration(
        pushNotificationRequest: PushNotificationRequest
    ): Response<String>

    /**
     * Marks one notification by id. Only a String comes back, so any local unseen count has to be
     * updated separately.
     */
    suspend fun updatePushNotificationAsSeen(
        id: String
    ): Response<String>

    /**
     * Takes one userNotificationId and returns a List<GetNotificationResponse>, the same type as
     * getUserNotifications. The body can be handled like a freshly loaded notification list.
     */
    suspend fun getDeleteNotifications(
        userNotificationId: String
    ): Response<List<GetNotificationResponse>>

    /**
     * phaseId is nullable, as in getMediaContentDetail, so content can be fetched with or without
     * a phase context.
     */
    suspend fun getContentById(contentId: String, phaseId: String?): Response<GetContentResponse>

    /**
     * Returns GetUserNotificationPermissionResult, the same type as getUserNotificationPermission
     * and the argument of changeUserNotificationPermission. A value read here can be edited and
     * sent back.
     */
    suspend fun getQuietHours(): Response<GetUserNotificationPermissionResult>

    /**
     * Saving and getLikeContent both return the updated GetContentResponse for one content id, so
     * the caller can replace its item with the body.
     */
    suspend fun getSaveContent(contentId: String): Response<GetContentResponse>

    suspend fun getLikeContent(contentId: String): Response<GetContentResponse>

    /**
     * Media counterparts of save and like. Both return one GetMediaContentResponse, so a media
     * item can be replaced from the result.
     */
    suspend fun saveMediaContent(mediaContentId: String): Response<GetMediaContentResponse>

    suspend fun likeMediaContent(mediaContentId: String): Response<GetMediaContentResponse>

    /**
     * Returns GlobalResponse. That type is shared by the generic write calls:
     * inviteUsersToStepChallenge, updateUserGdprApproval, deleteMyRouteImage,
     * addUserVideoCallApproval, addOrUpdateSurveyAnswer, completeUserSurvey and
     * getUpdateDailyMoodComment.
     */
    suspend fun inviteUsersToGroup(
        clubInviteRequest: ClubInviteRequest
    ): Response<GlobalResponse>

    /**
     * Returns GetPopularClubsModel items. The recommended, location, budget, own, joined and
     * active club lists return GetClubResponse.
     */
    suspend fun getRecentlyOpenedClubs(): Response<List<GetPopularClubsModel>>

    suspend fun getRecommendedClubs(): Response<List<GetClubResponse>>

    suspend fun getLocationClubs(): Response<List<GetClubResponse>>

    suspend fun getCompanyBudgetClubs(): Response<List<GetClubResponse>>

    /**
     * groupFilter and searchText are nullable, so the search can run with either, both or neither
     * set. pageNumber and pageSize are required.
     */
    suspend fun getClubsPagedBySearch(
        pageNumber: Int, pageSize: Int, groupFilter: Int?,
        searchText: String?
    ): Response<List<GetClubResponse>>

    suspend fun getMyOwnClubs(): Response<List<GetClubResponse>>

    suspend fun getJoinedClubs(): Response<List<GetClubResponse>>

    suspend fun getActiveClubs(): Response<List<GetClubResponse>>

    /**
     * Each suggestion kind has a single-item call taking suggestionId and a list call. Challenge,
     * webinar and event suggestions share GetSuggestionsResponse. Club suggestions use
     * GetClubSuggestionsResponse.
     */
    suspend fun getChallengeSuggestion(suggestionId: String): Response<GetSuggestionsResponse>

    suspend fun getChallengeSuggestions(): Response<List<GetSuggestionsResponse>>

    suspend fun getWebinarSuggestions(): Response<List<GetSuggestionsResponse>>

    suspend fun getEventSuggestion(suggestionId: String): Response<GetSuggestionsResponse>

    suspend fun getEventSuggestions(): Response<List<GetSuggestionsResponse>>

    suspend fun getClubSuggestion(suggestionId: String): Response<GetClubSuggestionsResponse>

    suspend fun getClubSuggestions(): Response<List<GetClubSuggestionsResponse>>

    /**
     * Joining a club by groupId returns a GetPopularClubsModel, the element type of
     * getPopularClubs, so that list can update its entry in place.
     */
    suspend fun addUserToGroup(groupId: String): Response<GetPopularClubsModel>

    /**
     * AddChallengesResponse is returned by this call and by addUserToVideoChallenge,
     * addUserToWaterChallenge and addUserToPhotoChallenge. All join flows can share one result
     * handler.
     */
    suspend fun addUserToEvent(eventId: String): Response<AddChallengesResponse>

    /**
     * Request and response use the same CreateClubRequestResponse model. The created club comes
     * back in the shape that was sent.
     */
    suspend fun createClub(clubRequest: CreateClubRequestResponse): Response<CreateClubRequestResponse>

    /**
     * Deletion by groupId returns only a String. A local club list has to drop the entry itself.
     */
    suspend fun deleteClub(groupId: String): Response<String>

    /**
     * getClubHeader, getClubActivities and getClubWebinar take only groupId. The club feed lists
     * below also take a page pair.
     */
    suspend fun getClubHeader(groupId: String): Response<GetClubHeaderResponse>

    suspend fun getClubActivities(groupId: String): Response<List<GetClubActivitiesResponse>>

    suspend fun getClubWebinar(groupId: String): Response<GetClubWebinarResponse>

    /**
     * Club challenges, comments, events and members all take groupId, pageNumber and pageSize in
     * that order. Each returns its own element type.
     */
    suspend fun getClubChallenges(
        groupId: String, pageNumber: Int, pageSize: Int
    ): Response<List<GetChallengesResponse>>

    suspend fun getClubComment(
        groupId: String, pageNumber: Int, pageSize: Int
    ): Response<List<GetCommentResponse>>

    suspend fun getClubEvents(
        groupId: String, pageNumber: Int, pageSize: Int
    ): Response<List<GetPopularEventsModel>>

    suspend fun getClubMembers(
        groupId: String, pageNumber: Int, pageSize: Int
    ): Response<List<UsersResponse>>

    /**
     * The Int filterType comes last here, after the page pair. getClubListBySearchPaged adds a
     * search String after it.
     */
    suspend fun getClubsListPaged(
        pageNumber: Int, pageSize: Int, filterType: Int
    ): Response<List<GetPopularClubsModel>>

    /**
     * Takes a userId and returns RecentlyActivitiesResponse items for that user.
     */
    suspend fun getUserRecentlyActivities(
        userId: String
    ): Response<List<RecentlyActivitiesResponse>>

    suspend fun getClubsList(): Response<List<GetPopularClubsModel>>

    /**
     * Video and photo joins take the same AddUserToVideoPhotoChallengeRequest body. The water join
     * below takes eventId and an Int target as plain arguments instead.
     */
    suspend fun addUserToVideoChallenge(
        addUserToVideoPhotoChallengeRequest: AddUserToVideoPhotoChallengeRequest
    ): Response<AddChallengesResponse>

    /**
     * target is an Int sent with the event id, so the goal is chosen by the caller at join time.
     */
    suspend fun addUserToWaterChallenge(
        eventId: String,
        target: Int
    ): Response<AddChallengesResponse>

    suspend fun addUserToPhotoChallenge(
        addUserToVideoPhotoChallengeRequest: AddUserToVideoPhotoChallengeRequest
    ): Response<AddChallengesResponse>

    /**
     * eventId is nullable, so the signature accepts null even though an event is being cancelled.
     * Only a String comes back.
     */
    suspend fun cancelEvent(eventId: String?): Response<String>

    /**
     * Checks by specialistId and returns CheckGhostUserAppointmentResponse, separate from the
     * appointment detail models.
     */
    suspend fun checkGhostUserAppointment(
        specialistId: String
    ): Response<CheckGhostUserAppointmentResponse>

    /**
     * updateActivities is a Boolean passed straight through, so the caller picks which variant of
     * today's mood data to request.
     */
    suspend fun getDailyMoodToday(updateActivities: Boolean): Response<GetDailyMoodTodayResponse>

    /**
     * Reading the footprint takes no arguments. calculateCarbonFootprint sends a request body and
     * returns a different model.
     */
    suspend fun getCarbonFootprint(): Response<CarbonFootPrintResponse>

    /**
     * CreateChallengeEventRequest is both body and result type for this call and for
     * createVideoChallenge, createPhotoChallenge, createMapChallenge, createWaterChallenge,
     * createWebinar and addEvent. One form model drives every creation flow.
     */
    suspend fun createStepChallenge(eventRequest: CreateChallengeEventRequest): Response<CreateChallengeEventRequest>

    suspend fun createVideoChallenge(
        eventRequest: CreateChallengeEventRequest
    ): Response<CreateChallengeEventRequest>

    /**
     * Leaving and addUserToStepChallenge both return StepChallengeHeaderResponse, the same type as
     * getStepChallengeHeader. The header can be redrawn from either result.
     */
    suspend fun leaveUserToStepChallenge(
        challengeId: String
    ): Response<StepChallengeHeaderResponse>

    suspend fun addUserToStepChallenge(
        challengeId: String
    ): Response<StepChallengeHeaderResponse>

    /**
     * Returns an ArrayList of MyActiveStepChallengeResponse. setStepChallengeData returns one
     * element of that type, which can be swapped into the list.
     */
    suspend fun getMyActiveStepChallenges(): Response<ArrayList<MyActiveStepChallengeResponse>>

    /**
     * The Int filterType comes before the page pair here. getMapChallengeLeaderBoard uses the same
     * order. StepChallengeBaseResponse rows are shared with getStepChallengeTopThree and
     * getStepChallengeMyRating.
     */
    suspend fun getStepChallengeLeaderBoard(
        challengeId: String,
        filterType: Int,
        pageNumber: Int,
        pageSize: Int
    ): Response<List<StepChallengeBaseResponse>>

    /**
     * The detail for one challengeId comes back as a List<GetStepChallengeDetailResponse>, not a
     * single object.
     */
    suspend fun getStepChallengeDetail(challengeId: String): Response<List<GetStepChallengeDetailResponse>>

    /**
     * Both water and step uploads return GetUserStepWaterInformationsResponse. That type is also
     * returned by getUserStepInformations, getUserLastStepDate and getUserLastWaterDate.
     */
    suspend fun addUserWaterInformation(
        userWaterInformations: AddUserWaterInformationRequest
    ): Response<GetUserStepWaterInformationsResponse>

    suspend fun addUserStepInformation(
        request: AddUserStepInformationRequest
    ): Response<GetUserStepWaterInformationsResponse>

    /**
     * Invitations are sent in one InviteUsersToStepChallengeRequest body, and a GlobalResponse
     * comes back.
     */
    suspend fun inviteUsersToStepChallenge(
        request: InviteUsersToStepChallengeRequest
    ): Response<GlobalResponse>

    suspend fun setStepChallengeData(
        model: SetStepChallengeDataRequest
    ): Response<MyActiveStepChallengeResponse>

    /**
     * getUserInterests, getUserPopularClubs and getUserProfileHeader look at another user by id.
     * getUserProfileHeader returns the same GetMyProfileHeaderResponse as the user's own header.
     */
    suspend fun getUserInterests(
        userId: String
    ): Response<List<UserInterestsResponse>>

    suspend fun getUserPopularClubs(
        userId: String
    ): Response<List<ClubResponse>>

    suspend fun getUserProfileHeader(
        userProfileId: String
    ): Response<GetMyProfileHeaderResponse>

    /**
     * Paged step history, with the same element type as the last-step and last-water lookups
     * below.
     */
    suspend fun getUserStepInformations(
        pageNumber: Int, pageSize: Int
    ): Response<List<GetUserStepWaterInformationsResponse>>

    /**
     * getUserLastStepDate and getUserLastWaterDate take no arguments and each return one
     * GetUserStepWaterInformationsResponse.
     */
    suspend fun getUserLastStepDate(): Response<GetUserStepWaterInformationsResponse>

    suspend fun getUserLastWaterDate(): Response<GetUserStepWaterInformationsResponse>

    /**
     * Header, top three, own rating, increment, graphic and achievements each take the same
     * challengeId. A screen can load all of them for one challenge.
     */
    suspend fun getStepChallengeHeader(challengeId: String): Response<StepChallengeHeaderResponse>

    suspend fun getStepChallengeTopThree(challengeId: String): Response<List<StepChallengeBaseResponse>>

    suspend fun getStepChallengeMyRating(challengeId: String): Response<StepChallengeBaseResponse>

    suspend fun getStepChallengeIncrement(challengeId: String): Response<GetStepChallengeIncrementResponse>

    /**
     * startDate is a String, so the date format is set by the caller, not checked by the type. The
     * profile graphic calls use the same pattern.
     */
    suspend fun getStepChallengeStepGraphic(
        challengeId: String, startDate: String
    ): Response<GetStepChallengeStepGraphicResponse>

    suspend fun getStepChallengeAchievements(challengeId: String): Response<List<GetStepChallengeAchievementsResponse>>

    suspend fun createPhotoChallenge(eventRequest: CreateChallengeEventRequest): Response<CreateChallengeEventRequest>

    /**
     * Joining and leaveProgram both return ProgramHeaderAddResponse, so the program header can be
     * refreshed from either result.
     */
    suspend fun addUserToProgram(programId: String): Response<ProgramHeaderAddResponse>

    suspend fun leaveProgram(programId: String): Response<ProgramHeaderAddResponse>

    suspend fun getProgramsByCategory(): Response<List<GetProgramsByCategory>>

    /**
     * Bad habits and addUserGoodHabits take the same AddUserHabbitsRequest and return
     * AddUserHabbitsResponse. Only the method chosen tells them apart.
     */
    suspend fun addUserBadHabits(
        contentSubCategoryIds: AddUserHabbitsRequest
    ): Response<AddUserHabbitsResponse>

    /**
     * filterType is a String here, unlike the Int filters of most list calls.
     */
    suspend fun getBranchesForCompany(
        filterType: String,
    ): Response<List<GetBranchesForCompanyResponse>>

    /**
     * Sub-branches are requested for one branchId and come back as GetSubBranchesResponse items.
     */
    suspend fun getSubBranchesByBranchId(
        branchId: String,
    ): Response<List<GetSubBranchesResponse>>

    /**
     * Takes no arguments and returns the onboarding sub-categories as
     * GetOnBoardingContentSubCategoriesResponse items.
     */
    suspend fun getOnBoardingContentSubCategories(
    ): Response<List<GetOnBoardingContentSubCategoriesResponse>>

    suspend fun addUserGoodHabits(
        contentSubCategoryIds: AddUserHabbitsRequest
    ): Response<AddUserHabbitsResponse>

    /**
     * The message and its conversation travel together in one MessageSendWithConversation body,
     * and only a String comes back.
     */
    suspend fun createMessage(createMessageRequest: MessageSendWithConversation): Response<String>

    /**
     * getUserConversations and searchUserConversation return MessageResponse items.
     * searchUserConversation puts searchText before the page pair.
     */
    suspend fun getUserConversations(
        pageNumber: Int, pageSize: Int
    ): Response<List<MessageResponse>>

    suspend fun createFeedBack(request: CreateFeedBackRequest): Response<CreateFeedBackRequest>

    /**
     * Messages inside one conversation use GetConversationsResponse, a different model from the
     * conversation list rows.
     */
    suspend fun getConversationMessages(
        conversationId: String, pageNumber: Int, pageSize: Int
    ): Response<List<GetConversationsResponse>>

    suspend fun searchUserConversation(
        searchText: String, pageNumber: Int, pageSize: Int
    ): Response<List<MessageResponse>>

    /**
     * Deleting returns a List<MessageResponse>, the same type as the conversation list, so the
     * caller can replace its list from the body.
     */
    suspend fun deleteConversationFromUser(
        conversationId: String
    ): Response<List<MessageResponse>>

    /**
     * conversationId is nullable in this signature. Only a String comes back.
     */
    suspend fun updateUserConversationNotificationPermission(
        conversationId: String?
    ): Response<String>

    suspend fun getUserCompanyRights(): Response<List<GetUserCompanyRights>>

    /**
     * Specialists are paged with the usual pair. followSpecialist returns one
     * GetSpecialistResponse, the same element type, so a list entry can be replaced after
     * following.
     */
    suspend fun getSpecialists(
        pageNumber: Int, pageSize: Int
    ): Response<List<GetSpecialistResponse>>

    suspend fun getSpecialistContents(
        specialistId: String
    ): Response<List<GetSpecialistContentsResponse>>

    /**
     * fromMarket is a Boolean sent with the specialist id, so the same detail call serves entry
     * from the marketplace and from elsewhere.
     */
    suspend fun getSpecialistById(
        specialistId: String, fromMarket: Boolean
    ): Response<GetSpecialistDetail>

    /**
     * The id parameter is named friendId, as in followUsers, although the result is a specialist
     * model.
     */
    suspend fun followSpecialist(friendId: String): Response<GetSpecialistResponse>

    /**
     * filterType comes first here, then the page pair. getCompanySearch puts searchText first and
     * filterType last.
     */
    suspend fun getCompanyContents(
        filterType: Int, pageNumber: Int, pageSize: Int
    ): Response<List<GetContentResponse>>

    /**
     * getCompanyBanner returns one GetCompanyBannerModel, and getCompanyBanners returns a list of
     * the same type.
     */
    suspend fun getCompanyBanner(): Response<GetCompanyBannerModel>

    suspend fun getCompanyHeader(): Response<GetCompanyModel>

    suspend fun getSpecialistContent(): Response<GetSpecialistContentsResponse>

    /**
     * Following a user returns one UsersResponse, the element type of getFollowers and
     * getFollowings, so a row can be updated from the result.
     */
    suspend fun followUsers(friendId: String): Response<UsersResponse>

    suspend fun getFollowers(
        userId: String, pageNumber: Int, pageSize: Int
    ): Response<List<UsersResponse>>

    suspend fun getFollowings(
        userId: String, pageNumber: Int, pageSize: Int
    ): Response<List<UsersResponse>>

    suspend fun getMyActivePrograms(): Response<List<GetProgramsResponse>>

    /**
     * Returns an ArrayList of accounts. getSwitchableAccountToken takes one account's email and
     * returns the token model for switching.
     */
    suspend fun getSwitchableAccounts(): Response<ArrayList<SwitchableAccountsResponse>>

    suspend fun getPopularEventsNew(): Response<List<GetPopularEventsModel>>

    suspend fun getPopularContents(): Response<List<GetContentResponse>>

    /**
     * Onboarding details go in one SetUserInformationRequest body and come back as
     * SetUserInformationResponse.
     */
    suspend fun setUserInformation(
        setUserInformationRequest: SetUserInformationRequest
    ): Response<SetUserInformationResponse>

    /**
     * The rating is a plain Int sent with the program id, and the body is a Boolean.
     */
    suspend fun getCreateProgramRating(programId: String, rate: Int): Response<Boolean>

    /**
     * checkUserGdprApproval reads the approval state, and updateUserGdprApproval takes no
     * arguments and returns GlobalResponse.
     */
    suspend fun checkUserGdprApproval(): Response<CheckUserGdprApprovalResponse>

    /**
     * gdprType is a required Int here, whereas getGDPRForm makes countryTag, language and gdprType
     * all nullable. Both return UserAgreementResponse.
     */
    suspend fun getCompanyGDPRForm(gdprType: Int): Response<UserAgreementResponse>

    suspend fun getGDPRForm(
        countryTag: String?,
        language: String?,
        gdprType: Int?,
    ): Response<UserAgreementResponse>

    /**
     * Returns UserLanguageResponse items, the same type that changeUserLanguage returns for the
     * selected languageId.
     */
    suspend fun getLanguages(): Response<List<UserLanguageResponse>>

    suspend fun getChallenges(): Response<List<GetChallengesResponse>>

    /**
     * answerPoll and answerStarOrTextPoll take the same AnswerPollRequest. Both return one Survey,
     * the element type of getTodaySurveys, so the answered survey can be swapped into that list.
     */
    suspend fun answerPoll(answerPollRequest: AnswerPollRequest): Response<Survey>

    suspend fun answerStarOrTextPoll(answerPollRequest: AnswerPollRequest): Response<Survey>

    suspend fun getEvents(): Response<List<GetEventsResponse>>

    suspend fun getCompanyBanners(): Response<List<GetCompanyBannerModel>>

    /**
     * Besides the page pair, a version String is sent. getTodaySurveys sends the same kind of
     * value.
     */
    suspend fun getFeed(
        pageNumber: Int,
        pageSize: Int,
        version: String,
    ): Response<List<GetFeedResponse>>

    suspend fun getTodaySurveys(version: String): Response<List<Survey>>

    suspend fun getDailyMood(): Response<GetDailyMoodResponse>

    /**
     * Photo and video likers use separate participant media ids but the same page pair and
     * UsersResponse rows.
     */
    suspend fun getPhotoChallengeLikers(
        eventParticipantPhotoId: String, pageNumber: Int, pageSize: Int
    ): Response<List<UsersResponse>>

    suspend fun getVideoChallengeLikers(
        eventParticipantVideoId: String, pageNumber: Int, pageSize: Int
    ): Response<List<UsersResponse>>

    /**
     * Liking a photo or video returns GetChallengeParticipantsResponse, the element type of
     * getChallengeParticipants, so the liked entry can be replaced in that list.
     */
    suspend fun likeEventParticipantPhoto(
        eventParticipantPhotoId: String
    ): Response<GetChallengeParticipantsResponse>

    suspend fun likeEventParticipantVideo(
        eventParticipantVideoId: String
    ): Response<GetChallengeParticipantsResponse>

    /**
     * The page pair comes first and filterType last. The ...BySearchPaged variants put searchText
     * in front of that same sequence.
     */
    suspend fun getEventsPaged(
        pageNumber: Int, pageSize: Int, filterType: Int
    ): Response<List<GetEventsResponse>>

    suspend fun getEventsBySearchPaged(
        searchText: String, pageNumber: Int, pageSize: Int, filterType: Int
    ): Response<List<GetEventsResponse>>

    suspend fun getChallengesPaged(
        pageNumber: Int, pageSize: Int, filterType: Int
    ): Response<List<GetChallengesResponse>>

    suspend fun getChallengesBySearchPaged(
        searchText: String, pageNumber: Int, pageSize: Int, filterType: Int
    ): Response<List<GetChallengesResponse>>

    /**
     * Unlike the neighbouring search variant, this puts filterType first, before the page pair.
     * Passing arguments in the search variant's order still compiles, but the three Ints land in
     * the wrong places.
     */
    suspend fun getUsersForChallenge(
        filterType: Int, pageNumber: Int, pageSize: Int
    ): Response<List<GetUsersForChallengeResponse>>

    suspend fun searchUsersForChallenge(
        searchText: String, pageNumber: Int, pageSize: Int, filterType: Int
    ): Response<List<GetUsersForChallengeResponse>>

    /**
     * Takes only the search text, with no paging, and returns MentionPerson items.
     */
    suspend fun getUsersForMention(searchText: String): Response<List<MentionPerson>>

    /**
     * Here the search String comes last, after filterType. The other search calls put searchText
     * first.
     */
    suspend fun getClubListBySearchPaged(
        pageNumber: Int, pageSize: Int, filterType: Int, search: String
    ): Response<List<GetPopularClubsModel>>

    /**
     * getDuelDetail and getDuelHeader take the same duelId and return separate detail and header
     * models.
     */
    suspend fun getDuelDetail(duelId: String): Response<GetDuelDetailResponse>

    suspend fun getDuelHeader(duelId: String): Response<GetDuelHeaderResponse>

    /**
     * getEventDetail and getChallengeDetail return the same GetChallengeEventsDetailResponse, so
     * one detail screen model covers both.
     */
    suspend fun getEventDetail(eventId: String): Response<GetChallengeEventsDetailResponse>

    suspend fun getEventParticipants(
        eventId: String, pageNumber: Int, pageSize: Int
    ): Response<List<UsersResponse>>

    suspend fun addEvent(eventRequest: CreateChallengeEventRequest): Response<CreateChallengeEventRequest>

    suspend fun createMapChallenge(eventRequest: CreateChallengeEventRequest): Response<CreateChallengeEventRequest>

    /**
     * Uploads a raw RequestBody, while createMediaFile takes a MultipartBody.Part. Both return
     * CreateMediaResponse, so the caller builds a different body type for each.
     */
    suspend fun createVideoFile(requestBody: RequestBody): Response<CreateMediaResponse>

    suspend fun createWebinar(eventRequest: CreateChallengeEventRequest): Response<CreateChallengeEventRequest>

    suspend fun createWaterChallenge(eventRequest: CreateChallengeEventRequest): Response<CreateChallengeEventRequest>

    /**
     * Event feed items are GetCommentResponse rows, paged with the usual pair.
     */
    suspend fun getEventFeed(
        eventId: String, pageNumber: Int, pageSize: Int
    ): Response<List<GetCommentResponse>>

    /**
     * Notification settings are read per group id. getNotificationGroups lists the groups.
     */
    suspend fun getGroupNotifications(notificationGroupId: String): Response<List<GetGroupNotificationsResponse>>

    /**
     * The same ChangeUserNotificationStatusRequest model is sent and returned.
     */
    suspend fun changeUserNotificationStatus(
        changeUserNotificationStatusRequest: ChangeUserNotificationStatusRequest
    ): Response<ChangeUserNotificationStatusRequest>

    suspend fun getNotificationGroups(): Response<List<GetNotificationGroupsResponse>>

    suspend fun changeUserLanguage(languageId: String): Response<UserLanguageResponse>

    /**
     * Pending membership applications for a club, paged, as UsersResponse rows.
     */
    suspend fun getGroupApplications(groupId: String, pageNumber: Int, pageSize: Int)
    : Response<List<UsersResponse>>

    /**
     * confirmUserMembership and rejectUserMembership both take groupId then userId, two Strings in
     * a row. Swapping them compiles. Each returns the affected UsersResponse row.
     */
    suspend fun confirmUserMembership(groupId: String, userId: String): Response<UsersResponse>

    suspend fun rejectUserMembership(groupId: String, userId: String): Response<UsersResponse>

    /**
     * getUserClubs returns GetPopularClubsModel while getUserClubsPaged returns GetClubResponse,
     * even though both take a user id and a page pair.
     */
    suspend fun getUserClubs(
        userId: String, pageNumber: Int, pageSize: Int
    ): Response<List<GetPopularClubsModel>>

    suspend fun getUserClubsPaged(
        userId: String, pageNumber: Int, pageSize: Int
    ): Response<List<GetClubResponse>>

    /**
     * getUserChallenges and getUserEvents take a userProfileId, not a userId, with the usual page
     * pair.
     */
    suspend fun getUserChallenges(
        userProfileId: String, pageNumber: Int, pageSize: Int
    ): Response<List<GetChallengesResponse>>

    suspend fun getUserEvents(
        userProfileId: String, pageNumber: Int, pageSize: Int
    ): Response<List<GetPopularEventsModel>>

    suspend fun getMySurveys(): Response<GetMySurveysResponse>

    suspend fun updateUserGdprApproval(): Response<GlobalResponse>

    /**
     * The calculation request and its result are separate models from CarbonFootPrintResponse,
     * which getCarbonFootprint returns.
     */
    suspend fun calculateCarbonFootprint(
        calculateCarbonFootprintRequest: CalculateCarbonFootprintRequest,
    ): Response<CalculateCarbonFootprintResponse>

    /**
     * Singular form returning one GetPopularEventsModel, the element type of getPopularEvents.
     */
    suspend fun getPopularEvent(): Response<GetPopularEventsModel>

    /**
     * getEventAllPhotos is paged, while getEventLastPhotos takes only the event id. Both return
     * GetEventLastPhotosResponse items.
     */
    suspend fun getEventAllPhotos(
        eventId: String, pageNumber: Int, pageSize: Int
    ): Response<List<GetEventLastPhotosResponse>>

    suspend fun getEventLastPhotos(eventId: String): Response<List<GetEventLastPhotosResponse>>

    suspend fun getChallengeDetail(eventId: String): Response<GetChallengeEventsDetailResponse>

    /**
     * Adds an Int filterType after the page pair. searchUserListForEvent returns the same
     * participant type in an ArrayList.
     */
    suspend fun getChallengeParticipants(
        eventId: String, pageNumber: Int, pageSize: Int, filterType: Int
    ): Response<List<GetChallengeParticipantsResponse>>

    /**
     * Looks up one shared challenge photo by its participant media id.
     */
    suspend fun getChallengeSharedPhotoDetail(
        eventParticipantMediaId: String
    ): Response<GetChallengeSharedPhotoDetailResponse>

    suspend fun getChallengeLeaderBoardList(eventId: String): Response<List<GetChallengeLeaderBoardListResponse>>

    /**
     * Takes no arguments and returns only a String.
     */
    suspend fun askDaily(): Response<String>

    /**
     * Challenge feed, conversation messages and addMessageRequest all return
     * ArrayList<GetCommentResponse>. After posting, the caller gets a mutable comment list back.
     */
    suspend fun getChallengesFeed(
        eventId: String, pageNumber: Int, pageSize: Int
    ): Response<ArrayList<GetCommentResponse>>

    suspend fun getChallengeConversationMessages(
        conversationId: String, pageNumber: Int, pageSize: Int
    ): Response<ArrayList<GetCommentResponse>>

    suspend fun addMessageRequest(
        addMessageRequest: AddMessageRequest
    ): Response<ArrayList<GetCommentResponse>>

    /**
     * editEventByUser and editGroupByUser each send and receive the same model type,
     * EditChallengeEventModel and EditClubModel.
     */
    suspend fun editEventByUser(model: EditChallengeEventModel): Response<EditChallengeEventModel>

    suspend fun editGroupByUser(model: EditClubModel): Response<EditClubModel>

    /**
     * A multipart upload: the conversation id goes as a RequestBody part and the file as a
     * MultipartBody.Part. The caller must wrap the id string before calling.
     */
    suspend fun createMessageFile(
        conversationId: RequestBody,
        requestBody: MultipartBody.Part
    ): Response<CreateMessageFileResponse>

    suspend fun createMediaFile(
        requestBody: MultipartBody.Part
    ): Response<CreateMediaResponse>

    /**
     * type and actionId are both nullable, and the link comes back in GetShareUrlResponse.
     */
    suspend fun getShareUrl(type: Int?, actionId: String?): Response<GetShareUrlResponse>

    /**
     * getEventTranslate takes a source id and an Int source type. getTranslate takes a message id
     * and a target String, and the two return different models.
     */
    suspend fun getEventTranslate(
        sourceId: String, translateSourceType: Int
    ): Response<GetEventTranslateResponse>

    suspend fun getTranslate(
        messageId: String, target: String
    ): Response<GetTranslationResponse>

    /**
     * eventId is nullable for all map challenge calls except getMapChallengeParticipants, which
     * requires a non-null String.
     */
    suspend fun getMapChallenge(eventId: String?): Response<GetMapChallengeResponse>

    suspend fun getMapChallengeTop3(eventId: String?): Response<List<GetMapChallengeUserResponse>>

    /**
     * Like the step leaderboard, the Int filterType comes before the page pair. The rows share
     * GetMapChallengeUserResponse with the top three and my-rating calls.
     */
    suspend fun getMapChallengeLeaderBoard(
        eventId: String?, filterType: Int, pageNumber: Int, pageSize: Int
    ): Response<List<GetMapChallengeUserResponse>>

    suspend fun getMapChallengeMyRating(eventId: String?): Response<GetMapChallengeUserResponse>

    /**
     * Joining and leaveMapChallenge return GetMapChallengeResponse, the same type as
     * getMapChallenge, so the challenge view can refresh from either result.
     */
    suspend fun joinMapChallenge(eventId: String?): Response<GetMapChallengeResponse>

    suspend fun leaveMapChallenge(eventId: String?): Response<GetMapChallengeResponse>

    suspend fun getRoute(routeId: String?): Response<GetRouteResponse>

    suspend fun getMyRoutes(eventId: String?): Response<GetMyRoutesResponse>

    /**
     * startRoute and endRoute each take their own request model and return their own response
     * type. deleteRoute takes only a nullable routeId.
     */
    suspend fun startRoute(request: StartRouteRequest): Response<StartRouteResponse>

    suspend fun endRoute(request: EndRouteRequest): Response<EndRouteResponse>

    suspend fun deleteRoute(routeId: String?): Response<DeleteRouteResponse>

    /**
     * The search variant adds a nullable searchText between eventId and the page pair. Both return
     * GetParticipantsRoutesResponse items.
     */
    suspend fun getParticipantsRoutes(
        eventId: String?, pageNumber: Int, pageSize: Int
    ): Response<List<GetParticipantsRoutesResponse>>

    suspend fun getParticipantsRoutesPagedBySearch(
        eventId: String?, searchText: String?, pageNumber: Int, pageSize: Int
    ): Response<List<GetParticipantsRoutesResponse>>

    suspend fun getMapChallengeParticipants(eventId: String): Response<List<GetMapChallengeParticipantsResponse>>

    /**
     * getRouteImages and getMapChallengeImages both take a parameter named routeId and return
     * GetRouteImagesResponse items.
     */
    suspend fun getRouteImages(routeId: String?): Response<List<GetRouteImagesResponse>>

    suspend fun getMapChallengeImages(routeId: String?): Response<List<GetRouteImagesResponse>>

    suspend fun deleteMyRouteImage(routeImageId: String?): Response<GlobalResponse>

    /**
     * The request model is also the response type, so the stored image entry comes back in the
     * shape that was sent.
     */
    suspend fun addImageToRoute(
        request: AddImageToRouteRequestResponse
    ): Response<AddImageToRouteRequestResponse>

    /**
     * getMapChallengeSharedPhotoDetail and likeRouteImage return the same detail type, so a liked
     * photo's view can be redrawn from the like result.
     */
    suspend fun getMapChallengeSharedPhotoDetail(routeImageId: String?): Response<GetMapChallengeSharedPhotoDetailResponse>

    suspend fun likeRouteImage(routeImageId: String?): Response<GetMapChallengeSharedPhotoDetailResponse>

    /**
     * Takes a liveStreamId and returns only a String.
     */
    suspend fun leaveLiveStream(liveStreamId: String): Response<String>

    /**
     * getUnfairApps returns an ArrayList<String>, and addUserUnfairAppUsage takes and returns the
     * same type, so a list read from one can be passed to the other.
     */
    suspend fun getUnfairApps(): Response<ArrayList<String>>

    suspend fun addUserUnfairAppUsage(
        unfairAppList: ArrayList<String>
    ): Response<ArrayList<String>>

    /**
     * Message likers are paged and returned as UsersResponse rows. likeComment returns the updated
     * GetCommentResponse.
     */
    suspend fun getMessageLikers(messageId: String, pageNumber: Int, pageSize: Int): Response<List<UsersResponse>>

    suspend fun likeComment(messageId: String): Response<GetCommentResponse>

    /**
     * filterType comes first here and last in searchGetUserList. The three Ints of the two calls
     * are not in the same positions.
     */
    suspend fun getUserList(
        filterType: Int, pageNumber: Int, pageSize: Int
    ): Response<List<UsersResponse>>

    suspend fun searchGetUserList(
        searchText: String, pageNumber: Int, pageSize: Int, filterType: Int
    ): Response<List<UsersResponse>>

    /**
     * addUserVideoCallApproval takes no arguments and returns GlobalResponse.
     * checkVideoCallApproval reads the state for one appointmentId.
     */
    suspend fun addUserVideoCallApproval(
    ): Response<GlobalResponse>

    suspend fun checkVideoCallApproval(appointmentId: String): Response<CheckVideoCallApprovalResponse>

    /**
     * participantType is an Int placed between searchText and the page pair, and the result is a
     * mutable ArrayList.
     */
    suspend fun searchUserListForEvent(
        eventId: String, searchText: String, participantType: Int, pageNumber: Int, pageSize: Int
    ): Response<ArrayList<GetChallengeParticipantsResponse>>

    /**
     * The token is requested per appointment together with a version String.
     */
    suspend fun getVideoCallToken(
        appointmentId: String, version: String
    ): Response<VideoCallTokenResponse>

    /**
     * Starting a call takes an appointmentId, while endVideoCall takes a videoCallId. Both return
     * VideoCallStartEndResponse, and the id needed to end a call is a different key from the one
     * used to start it.
     */
    suspend fun startVideoCall(appointmentId: String): Response<VideoCallStartEndResponse>

    suspend fun endVideoCall(videoCallId: String): Response<VideoCallStartEndResponse>

    /**
     * Feedback tags are requested for an Int rating. createAppointmentFeedback sends a separate
     * request model and returns only a String.
     */
    suspend fun getAppointmentFeedbackTags(rating: Int): Response<List<GetAppointmentFeedbackTagsResponse>>

    suspend fun getAppointmentInformation(appointmentId: String): Response<GetAppointmentInformationResponse>

    suspend fun createAppointmentFeedback(feedBackRequest: CreateAppointmentFeedbackRequest): Response<String>

    suspend fun getMyFriendsEvent(): Response<MyFriendsEventResponse>

    /**
     * The mood, sleep, step and water graphics all take a startDate String and return
     * ProfileGraphicResponse, so one chart renderer can serve all four.
     */
    suspend fun getUserProfileMoodGraphic(startDate: String): Response<ProfileGraphicResponse>

    suspend fun getUserProfileSleepGraphic(startDate: String): Response<ProfileGraphicResponse>

    suspend fun getUserProfileStepGraphic(startDate: String): Response<ProfileGraphicResponse>

    suspend fun getUserProfileWaterGraphic(startDate: String): Response<ProfileGraphicResponse>

    suspend fun getMyFriendAchievements(userId: String): Response<List<MyFriendAchievementsResponse>>

    /**
     * The same AddClickLogRequestResponse model is sent and returned.
     */
    suspend fun addClickLog(
        request: AddClickLogRequestResponse
    ): Response<AddClickLogRequestResponse>

    /**
     * Returns a mutable ArrayList of calendar entries for one specialist.
     */
    suspend fun getSpecialistCalendar(specialistId: String): Response<ArrayList<GetSpecialistCalendarResponse>>

    suspend fun changeUserNotificationPermission(
        getUserNotificationPermissionResult: GetUserNotificationPermissionResult
    ): Response<String>

    suspend fun getUserNotificationPermission(): Response<GetUserNotificationPermissionResult>

    /**
     * All three arguments are Strings in a row: userSurveyId, surveyQuestionOptionId and text.
     * Swapping them still compiles.
     */
    suspend fun addOrUpdateSurveyAnswer(
        userSurveyId: String,
        surveyQuestionOptionId: String,
        text: String
    ): Response<GlobalResponse>

    /**
     * Takes a CompleteUserSurveyRequest body, not a bare id String, and returns GlobalResponse.
     */
    suspend fun completeUserSurvey(
        userSurveyId: CompleteUserSurveyRequest
    ): Response<GlobalResponse>

    suspend fun getUserSurvey(userSurveyId: String): Response<GetUserSurveyResponse>

    /**
     * Paged specialist contents use GetSpecialistContentsPagedResponse, separate from the unpaged
     * getSpecialistContents type.
     */
    suspend fun getSpecialistContentsPaged(
        specialistId: String,
        pageNumber: Int,
        pageSize: Int
    ): Response<List<GetSpecialistContentsPagedResponse>>

    /**
     * comment is nullable, so the call can be made without comment text. A GlobalResponse comes
     * back.
     */
    suspend fun getUpdateDailyMoodComment(dailyMoodId: String, comment: String?): Response<GlobalResponse>

    suspend fun getUserSurveys(): Response<List<GetUsersSurveysResponse>>

    suspend fun createSpecialistChangeFeedback(description: String): Response<String>

    /**
     * The upload returns a List<UserWaterInformation>, not the single step and water model used by
     * addUserWaterInformation.
     */
    suspend fun addUserWaterData(request: AddUserWaterData): Response<List<UserWaterInformation>>

    /**
     * photoType is a String and the result is one GetDefaultImageResponse.
     */
    suspend fun getDefaultImageByType(photoType: String): Response<GetDefaultImageResponse>

    /**
     * setPhaseStepData returns one GetMyActivePhaseStepsDateResponse, the element type of
     * getMyActivePhaseStepsDate, so that list can be updated from the result.
     */
    suspend fun getSpecialistProgramPhases(programId: String): Response<SpecialistProgramPhasesResponse>

    suspend fun setPhaseStepData(model: SetPhaseStepDataRequest): Response<GetMyActivePhaseStepsDateResponse>

    suspend fun getMyActivePhaseStepsDate(): Response<List<GetMyActivePhaseStepsDateResponse>>

    suspend fun getSpecialistPrograms(
        specialistId: String,
        pageNumber: Int,
        pageSize: Int
    ): Response<List<GetSpecialistProgramsResponse>>

    /**
     * faqType is passed as a String and FAQs come back as GetFaqsResponse items.
     */
    suspend fun getFaqs(faqType: String): Response<List<GetFaqsResponse>>

    suspend fun getSupportUserId(): Response<GetSupportUserIdResponse>
    /**
     * searchText comes first and filterType last, after the page pair. Items are
     * GetContentResponse, shared with the other content lists.
     */
    suspend fun getCompanySearch(searchText: String, pageNumber: Int, pageSize: Int, filterType: Int): Response<List<GetContentResponse>>
    /**
     * setWaterChallengeData returns only a String. getTodaysWaterData returns
     * WaterChallengeResponse for the same challengeId.
     */
    suspend fun setWaterChallengeData(challengeId: String): Response<String>
    suspend fun getTodaysWaterData(challengeId: String): Response<WaterChallengeResponse>
    /**
     * Read and write pair for appointment notifications. The setter takes the Boolean directly and
     * returns only a String.
     */
    suspend fun getAppointmentNotificationStatus(specialistId: String): Response<GetAppointmentNotificationStatusResponse>
    suspend fun setAppointmentNotificationStatus(specialistId: String, isAvailableNotification: Boolean): Response<String>
    suspend fun deleteSpecialistAppointment(specialistAppointmentId: String): Response<String>
    /**
     * Available dates come back as plain Strings. getSpecialistAvailableTimes takes one of them as
     * its date argument.
     */
    suspend fun getSpecialistAvailableDates(specialistId: String): Response<List<String>>
    suspend fun getSpecialistAvailableTimes(
        specialistId: String,
        date: String
    ): Response<List<GetSpecialistAvailableTimesResponse>>
    /**
     * phaseId is nullable. The result is a GetSpecialistAvailableTimesResponse, the element type
     * returned by getSpecialistAvailableTimes.
     */
    suspend fun createAppointment(specialistId: String, date: String, phaseId: String?): Response<GetSpecialistAvailableTimesResponse>
    /**
     * The rating is a plain Int for one appointment id, and only a String comes back.
     */
    suspend fun createAppointmentRating(appointmentId: String, rate: Int): Response<String>
    suspend fun getUserAppointmentLimits(): Response<List<AppointmentLimitsResponse>>
    suspend fun deleteMessage(messageId: String): Response<String>
    suspend fun checkTabBar(): Response<CheckTabBarResponse>
    /**
     * Replies are fetched as one GetCommentResponse for the comment id. likeCommentInComment
     * returns ConversationReplyMessageList, a different type from likeComment.
     */
    suspend fun getReplyMessages(commentId: String): Response<GetCommentResponse>
    suspend fun likeCommentInComment(messageId: String): Response<ConversationReplyMessageList>
    suspend fun getSwitchableAccountToken(switchableAccountEmail: String): Response<SwitchableAccountTokenResponse>
    /**
     * Both id and type are Strings, so the feed item kind is passed as text, not as an Int as in
     * other calls.
     */
    suspend fun likeFeedActivity(id: String, type: String): Response<String>
    /**
     * The token, detail, messages and start info calls all take the same liveStreamId. Only
     * getLiveStreamMessages is paged.
     */
    suspend fun getLiveStreamToken(liveStreamId: String): Response<LiveStreamResponse>
    /**
     * The participation status model is sent and returned unchanged in type.
     */
    suspend fun createLiveStreamParticipationStatus(
        request: CreateLiveStreamParticipationStatus
    ): Response<CreateLiveStreamParticipationStatus>
    suspend fun getLiveStreamDetail(liveStreamId: String): Response<LiveStreamDetailResponse>
    suspend fun getLiveStreamMessages(liveStreamId: String, pageNumber: Int, pageSize: Int): Response<List<GetCommentResponse>>
    suspend fun getLiveStreamStartInfo(liveStreamId: String): Response<GetLiveStreamStartInfoResponse>
}
