/*
 * Forwards each call of the RenvirioRepository contract to the RenvirioApi it is built with, one
 * method per remote call. No method transforms, caches, retries or catches anything. Each one
 * passes its arguments along and returns the api's Response unchanged. At most it binds an
 * argument by name, calls an api method with a different name, or adds a fixed "Android" argument.
 * The only state is the api reference given at construction, so this class imposes no call order
 * of its own: any order, such as signing in before profile calls, is decided by callers or the
 * server. Results come back as retrofit2 Response objects, so callers read the success status and
 * body themselves, and any exception thrown by an api call reaches the caller directly.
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
import com.renvirio.android.data.remote.service.RenvirioApi

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

/**
 * Receives its single dependency through the constructor and keeps it private, so supplying a
 * different RenvirioApi, such as a test double, changes the source of every method at once.
 * Nothing else is stored, so this class adds no mutable state that concurrent callers could race
 * on.
 */
class RenvirioRepositoryImp(private val api:RenvirioApi):RenvirioRepository {
    /**
     * Forwards email, urlType and language in the same order. language is non-null here, unlike
     * verifyUser and verifyByCode, so callers must have a language value before they call this
     * one.
     */
    override suspend fun verifyByEmail(email: String,  urlType: Int, language: String): Response<VerifyByEmailCodeResponse> {
        return api.verifyByEmail(email, urlType, language)
    }

    /**
     * A null language is passed on unchanged. This layer neither defaults it nor validates email
     * or urlType, so an empty email reaches the api as is.
     */
    override suspend fun verifyUser(email: String, urlType: Int, language: String?): Response<VerifyUserResponse> {
        return api.verifyUser(email,urlType,language)
    }

    /**
     * All five values are forwarded by position, so the api must keep the order code, urlType,
     * showMarketing, showAbroad, language. If the two Boolean flags were swapped in either
     * signature, the code would still compile and the flags would silently trade places.
     */
    override suspend fun verifyByCode(
        code: String, urlType: Int, showMarketing: Boolean, showAbroad: Boolean, language: String?
    ): Response<VerifyUserResponse> {
        return api.verifyByCode(code, urlType, showMarketing, showAbroad, language)
    }

    /**
     * Takes no arguments, so which company header comes back is not decided in this method. Like
     * the other parameterless getters below, it returns the api's Response untouched: a failed
     * Response and a successful one with an empty body are different cases that callers must tell
     * apart.
     */
    override suspend fun getCompanyHeader(): Response<GetCompanyModel> {
        return api.getCompanyHeader()
    }

    /**
     * Returns a list of GetPopularEventsModel. getPopularEventsNew returns the same list shape,
     * and getPopularEvent returns one item of the same model, so a single model class serves all
     * three calls.
     */
    override suspend fun getPopularEvents(): Response<List<GetPopularEventsModel>> {
        return api.getPopularEvents()
    }

    /**
     * The element type GetSuggestionsResponse is shared with getEventSuggestions,
     * getWebinarSuggestions and the single-item getChallengeSuggestion, so a field change in that
     * model affects all four calls.
     */
    override suspend fun getChallengeSuggestions(): Response<List<GetSuggestionsResponse>> {
        return api.getChallengeSuggestions()
    }

    override suspend fun getNewUsers(): Response<List<GetNewUsersModel>> {
        return api.getNewUsers()
    }

    override suspend fun getPopularPrograms(): Response<List<GetProgramsResponse>> {
        return api.getPopularPrograms()
    }

    /**
     * Returns a single GetPopularEventsModel, not a list. A caller that switches between this and
     * getPopularEvents must adapt to the different Response body shape.
     */
    override suspend fun getPopularEvent(): Response<GetPopularEventsModel> {
        return api.getPopularEvent()
    }

    override suspend fun getPopularEventsNew(): Response<List<GetPopularEventsModel>> {
        return api.getPopularEventsNew()
    }

    /**
     * Unpaged list of GetPopularClubsModel. getRecentlyOpenedClubs, getClubsList,
     * getClubsListPaged, getClubListBySearchPaged and getUserClubs return lists of the same model.
     */
    override suspend fun getPopularClubs(): Response<List<GetPopularClubsModel>> {
        return api.getPopularClubs()
    }

    /**
     * One banner model. getCompanyBanners returns a list of the same GetCompanyBannerModel type.
     */
    override suspend fun getCompanyBanner(): Response<GetCompanyBannerModel> {
        return api.getCompanyBanner()
    }

    override suspend fun getCompanyBanners(): Response<List<GetCompanyBannerModel>> {
        return api.getCompanyBanners()
    }

    /**
     * Returns content items as GetContentResponse, the same element type as getCompanyContents,
     * getContentsByInterest, getExpertsAdvices and getSpecialForYou, so one adapter model can
     * display all of them.
     */
    override suspend fun getPopularContents(): Response<List<GetContentResponse>> {
        return api.getPopularContents()
    }

    /**
     * Unpaged form. getChallengesPaged and getChallengesBySearchPaged return the same
     * GetChallengesResponse list one page at a time.
     */
    override suspend fun getChallenges(): Response<List<GetChallengesResponse>> {
        return api.getChallenges()
    }

    /**
     * Keeps the order pageNumber, pageSize, filterType. For example, getChallengesPaged(2, 20, 1)
     * becomes api.getChallengesPaged(2, 20, 1). No range is checked here, so zero or negative
     * paging values reach the api unchanged.
     */
    override suspend fun getChallengesPaged(
        pageNumber: Int,
        pageSize: Int,
        filterType: Int
    ): Response<List<GetChallengesResponse>> {
        return api.getChallengesPaged(pageNumber, pageSize, filterType)
    }

    /**
     * The search text comes first and then the same three paging and filter values as
     * getChallengesPaged. For example, ("run", 1, 10, 0) is forwarded exactly as ("run", 1, 10,
     * 0), and an empty search text is not turned into null.
     */
    override suspend fun getChallengesBySearchPaged(
        searchText: String,
        pageNumber: Int,
        pageSize: Int,
        filterType: Int
    ): Response<List<GetChallengesResponse>> {
        return api.getChallengesBySearchPaged(searchText, pageNumber, pageSize, filterType)
    }

    /**
     * Binds eventId by name, so reordering the api's parameters would not shift the id into
     * another slot. getEventDetail returns the same GetChallengeEventsDetailResponse type, so
     * challenge and event detail share one model.
     */
    override suspend fun getChallengeDetail(eventId: String): Response<GetChallengeEventsDetailResponse> {
        return api.getChallengeDetail(eventId = eventId)
    }

    /**
     * Also binds eventId by name and yields the same detail model as getChallengeDetail. Only the
     * api method called differs.
     */
    override suspend fun getEventDetail(eventId: String): Response<GetChallengeEventsDetailResponse> {
        return api.getEventDetail(eventId = eventId)
    }

    /**
     * Unpaged recent photos. getEventAllPhotos returns the same GetEventLastPhotosResponse
     * elements page by page.
     */
    override suspend fun getEventLastPhotos(eventId: String): Response<List<GetEventLastPhotosResponse>> {
        return api.getEventLastPhotos(eventId = eventId)
    }

    /**
     * eventId first, then pageNumber and pageSize, all forwarded by position. For example, ("e1",
     * 3, 30) is sent to the api as ("e1", 3, 30).
     */
    override suspend fun getEventAllPhotos(
        eventId: String,
        pageNumber: Int,
        pageSize: Int
    ): Response<List<GetEventLastPhotosResponse>> {
        return api.getEventAllPhotos(eventId, pageNumber, pageSize)
    }

    /**
     * The event feed is typed as a read-only List of GetCommentResponse, while getChallengesFeed
     * returns an ArrayList of the same element type. Code that mutates the challenge feed in place
     * cannot reuse this result without copying it.
     */
    override suspend fun getEventFeed(
        eventId: String,
        pageNumber: Int,
        pageSize: Int
    ): Response<List<GetCommentResponse>> {
        return api.getEventFeed(eventId, pageNumber, pageSize)
    }

    /**
     * eventId may be null and is forwarded without a check. The reply body is a plain String,
     * which the caller has to interpret itself.
     */
    override suspend fun cancelEvent(eventId: String?): Response<String> {
        return api.cancelEvent(eventId)
    }

    /**
     * Same three arguments as getEventFeed, but the declared ArrayList lets callers append pages
     * to the returned body directly.
     */
    override suspend fun getChallengesFeed(
        eventId: String,
        pageNumber: Int,
        pageSize: Int
    ): Response<ArrayList<GetCommentResponse>> {
        return api.getChallengesFeed(eventId, pageNumber, pageSize)
    }

    /**
     * The order is eventId, pageNumber, pageSize, filterType, with filterType last. This differs
     * from getUsersForChallenge, which puts filterType first, so callers cannot copy argument
     * lists between the two.
     */
    override suspend fun getChallengeParticipants(
        eventId: String,
        pageNumber: Int,
        pageSize: Int,
        filterType: Int
    ): Response<List<GetChallengeParticipantsResponse>> {
        return api.getChallengeParticipants(eventId, pageNumber, pageSize, filterType)
    }

    /**
     * The reply is typed as one GetChallengeParticipantsResponse, the element type of
     * getChallengeParticipants, so the updated entry has the same shape as the list items.
     */
    override suspend fun likeEventParticipantVideo(eventParticipantVideoId: String): Response<GetChallengeParticipantsResponse> {
        return api.likeEventParticipantVideo(eventParticipantVideoId)
    }

    /**
     * Photo counterpart of likeEventParticipantVideo. It takes a photo id and returns the same
     * participant model.
     */
    override suspend fun likeEventParticipantPhoto(eventParticipantPhotoId: String): Response<GetChallengeParticipantsResponse> {
        return api.likeEventParticipantPhoto(eventParticipantPhotoId)
    }

    /**
     * filterType comes first here. For example, getUsersForChallenge(1, 0, 20) forwards filter 1,
     * page 0, size 20. searchUsersForChallenge instead takes searchText first and filterType last.
     */
    override suspend fun getUsersForChallenge(
        filterType: Int,
        pageNumber: Int,
        pageSize: Int
    ): Response<List<GetUsersForChallengeResponse>> {
        return api.getUsersForChallenge(filterType, pageNumber, pageSize)
    }

    /**
     * The order is searchText, pageNumber, pageSize, filterType. This returns the same
     * GetUsersForChallengeResponse elements as the unfiltered getUsersForChallenge.
     */
    override suspend fun searchUsersForChallenge(
        searchText: String,
        pageNumber: Int,
        pageSize: Int,
        filterType: Int
    ): Response<List<GetUsersForChallengeResponse>> {
        return api.searchUsersForChallenge(searchText, pageNumber, pageSize, filterType)
    }

    /**
     * filterType leads, followed by paging. getCompanySearch returns the same GetContentResponse
     * list but puts the filter last.
     */
    override suspend fun getCompanyContents(
        filterType: Int,
        pageNumber: Int,
        pageSize: Int
    ): Response<List<GetContentResponse>> {
        return api.getCompanyContents(filterType,pageNumber,pageSize)
    }

    /**
     * Same argument order as getCompanyContents, with filterType first. Elements are
     * UsersResponse, the type shared by the follower, member and liker lists below.
     */
    override suspend fun getUserList(
        filterType: Int,
        pageNumber: Int,
        pageSize: Int
    ): Response<List<UsersResponse>> {
        return api.getUserList(filterType, pageNumber, pageSize)
    }

    /**
     * Calls api.getCompanyContentsBySearch, whose name differs from this method's. Arguments go in
     * the order searchText, pageNumber, pageSize, filterType.
     */
    override suspend fun getCompanySearch(
        searchText: String,
        pageNumber: Int,
        pageSize: Int,
        filterType: Int
    ): Response<List<GetContentResponse>> {
        return api.getCompanyContentsBySearch(searchText,pageNumber,pageSize,filterType)
    }

    /**
     * Search counterpart of getUserList, with filterType moved to the end. For example, ("ana", 1,
     * 20, 2) is forwarded exactly as given.
     */
    override suspend fun searchGetUserList(
        searchText: String,
        pageNumber: Int,
        pageSize: Int,
        filterType: Int
    ): Response<List<UsersResponse>> {
        return api.searchGetUserList(searchText,pageNumber,pageSize,filterType)
    }

    /**
     * Inserts the fixed string "Android" as the api's second argument, between the id and phaseId,
     * so callers cannot choose that value. For example, getContentById("c1", null) calls
     * api.getContentById("c1", "Android", null). getMediaContentDetail follows the same pattern.
     */
    override suspend fun getContentById(
        contentId: String, phaseId: String?
    ): Response<GetContentResponse> {
        return api.getContentById(contentId, "Android", phaseId)
    }

    /**
     * The content id is bound by name to the api parameter called filterType. If that parameter is
     * renamed on the api, this call fails to compile instead of quietly sending the id in another
     * position.
     */
    override suspend fun getLikeContent(contentId: String): Response<GetContentResponse> {
        return api.getLikeContent(filterType = contentId)
    }

    /**
     * Uses the same binding as getLikeContent: contentId goes into the api's filterType parameter,
     * and the reply is the updated GetContentResponse.
     */
    override suspend fun getSaveContent(contentId: String): Response<GetContentResponse> {
        return api.getSaveContent(filterType = contentId)
    }

    /**
     * Delegates to api.addMessage. The reply is typed as an ArrayList of comments rather than the
     * single new message, so callers receive a list they can modify.
     */
    override suspend fun addMessageRequest(addMessageRequest: AddMessageRequest): Response<ArrayList<GetCommentResponse>> {
        return api.addMessage(addMessageRequest)
    }

    /**
     * Both paging values are bound by name, so reordering them on the api side would not swap page
     * and size.
     */
    override suspend fun getSpecialists(
        pageNumber: Int,
        pageSize: Int
    ): Response<List<GetSpecialistResponse>> {
        return api.getSpecialists(pageNumber = pageNumber, pageSize = pageSize)
    }

    /**
     * The parameter is named friendId but the reply is a GetSpecialistResponse. followUsers uses a
     * different api method and returns UsersResponse.
     */
    override suspend fun followSpecialist(friendId: String): Response<GetSpecialistResponse> {
        return api.followSpecialist(friendId)
    }

    /**
     * fromMarket is forwarded as given. This layer does not derive it from the specialistId.
     */
    override suspend fun getSpecialistById(
        specialistId: String, fromMarket: Boolean
    ): Response<GetSpecialistDetail> {
        return api.getSpecialistById(specialistId, fromMarket)
    }

    /**
     * A list for a given specialist. getSpecialistContent below takes no id and returns a single
     * item of the same model, and getSpecialistContentsPaged pages a different model.
     */
    override suspend fun getSpecialistContents(specialistId: String): Response<List<GetSpecialistContentsResponse>> {
        return api.getSpecialistContents(specialistId)
    }

    override suspend fun getSpecialistContent(): Response<GetSpecialistContentsResponse> {
        return api.getSpecialistContent()
    }

    override suspend fun getRecentlyOpenedClubs(): Response<List<GetPopularClubsModel>> {
        return api.getRecentlyOpenedClubs()
    }

    /**
     * Delegates to api.getClubList, whose name differs by a letter from this method's. It returns
     * an unpaged list of the club model used by getClubsListPaged.
     */
    override suspend fun getClubsList(): Response<List<GetPopularClubsModel>> {
        return api.getClubList()
    }

    /**
     * Paging comes first and filterType last. For example, (1, 15, 0) is forwarded unchanged.
     */
    override suspend fun getClubsListPaged(
        pageNumber: Int,
        pageSize: Int,
        filterType: Int
    ): Response<List<GetPopularClubsModel>> {
        return api.getClubsListPaged(pageNumber, pageSize, filterType)
    }

    /**
     * Unlike most search methods here, the search text is the last argument. For example, (1, 10,
     * 2, "yoga") reaches the api as (1, 10, 2, "yoga"). Moving it to the front in only one of the
     * two signatures would still compile, because the types differ, but would need every caller
     * updated.
     */
    override suspend fun getClubListBySearchPaged(
        pageNumber: Int,
        pageSize: Int,
        filterType: Int,
        search: String
    ): Response<List<GetPopularClubsModel>> {
        return api.getClubListBySearchPaged(pageNumber, pageSize, filterType, search)
    }

    /**
     * groupFilter and searchText may be null and are forwarded as null. The elements are
     * GetClubResponse, not the GetPopularClubsModel returned by getClubListBySearchPaged, so the
     * two searches cannot share an adapter model.
     */
    override suspend fun getClubsPagedBySearch(
        pageNumber: Int,
        pageSize: Int,
        groupFilter: Int?,
        searchText: String?
    ): Response<List<GetClubResponse>> {
        return api.getClubsPagedBySearch(pageNumber, pageSize, groupFilter, searchText)
    }

    override suspend fun getClubHeader(groupId: String): Response<GetClubHeaderResponse> {
        return api.getClubHeader(groupId)
    }

    /**
     * Takes only a conversation id that may be null, and no desired on or off value, so the
     * resulting permission state is not decided in this method. The reply body is a String.
     */
    override suspend fun updateUserConversationNotificationPermission(
        conversationId: String?
    ): Response<String> {
        return api.updateUserConversationNotificationPermission(conversationId)
    }

    /**
     * groupId first, then page number and size, all by position. getUserEvents has the same layout
     * for a user profile.
     */
    override suspend fun getClubEvents(
        groupId: String,
        pageNumber: Int,
        pageSize: Int
    ): Response<List<GetPopularEventsModel>> {
        return api.getClubEvents(groupId, pageNumber, pageSize)
    }

    override suspend fun getUserEvents(
        userProfileId: String, pageNumber: Int, pageSize: Int
    ): Response<List<GetPopularEventsModel>> {
        return api.getUserEvents(userProfileId,pageNumber, pageSize)
    }

    /**
     * Club comments share the GetCommentResponse type with event and challenge feeds.
     */
    override suspend fun getClubComment(
        groupId: String,
        pageNumber: Int,
        pageSize: Int
    ): Response<List<GetCommentResponse>> {
        return api.getClubComment(groupId, pageNumber, pageSize)
    }

    /**
     * Same argument layout as getClubEvents. Elements are GetChallengesResponse, the type of the
     * main challenge lists.
     */
    override suspend fun getClubChallenges(
        groupId: String,
        pageNumber: Int,
        pageSize: Int
    ): Response<List<GetChallengesResponse>> {
        return api.getClubChallenges(groupId, pageNumber, pageSize)
    }

    /**
     * Mirrors getClubChallenges for a user profile id.
     */
    override suspend fun getUserChallenges(
        userProfileId: String, pageNumber: Int, pageSize: Int
    ): Response<List<GetChallengesResponse>> {
        return api.getUserChallenges(userProfileId,pageNumber, pageSize)
    }

    override suspend fun getContentsByInterest(): Response<List<GetContentResponse>> {
        return api.getContentsByInterest()
    }

    override suspend fun getMyFriendsEvent(): Response<MyFriendsEventResponse> {
        return api.getMyFriendsEvent()
    }

    override suspend fun getUserNotifications(): Response<List<GetNotificationResponse>> {
        return api.getUserNotifications()
    }

    /**
     * Paged form of getUserNotifications with the same element type. For example, (2, 25) fetches
     * page 2 of size 25 as numbered by the api.
     */
    override suspend fun getUserNotificationsPaged(
        pageNumber: Int,
        pageSize: Int
    ): Response<List<GetNotificationResponse>> {
        return api.getUserNotificationsPaged(pageNumber, pageSize)
    }

    /**
     * Takes one userNotificationId, and the reply is typed as a whole notification list rather
     * than a status string.
     */
    override suspend fun getDeleteNotifications(userNotificationId: String): Response<List<GetNotificationResponse>> {
        return api.getDeleteNotifications(userNotificationId)
    }

    /**
     * login, register and loginSingleSignOn all return LoginRegisterModelResponse, so one handler
     * can process the reply from any of the three.
     */
    override suspend fun login(request: LoginModelRequest): Response<LoginRegisterModelResponse> {
        return api.login(request)
    }

    /**
     * The body type UserDataInformation comes from the local entity package, so changes to that
     * class also change what this network call can parse.
     */
    override suspend fun getUserInformation(): Response<UserDataInformation> {
        return api.getUserInformation()
    }

    /**
     * Same three arguments as getUserClubsPaged, but the elements are GetPopularClubsModel instead
     * of GetClubResponse.
     */
    override suspend fun getUserClubs(
        userId: String, pageNumber: Int, pageSize: Int
    ): Response<List<GetPopularClubsModel>> {
        return api.getUserClubs(userId,pageNumber, pageSize)
    }

    /**
     * The order is userId, pageNumber, pageSize. Elements are GetClubResponse, matching
     * getClubsPagedBySearch.
     */
    override suspend fun getUserClubsPaged(
        userId: String, pageNumber: Int, pageSize: Int
    ): Response<List<GetClubResponse>> {
        return api.getUserClubsPaged(userId, pageNumber, pageSize)
    }

    /**
     * Conversation summaries are MessageResponse. The messages inside one conversation come from
     * getConversationMessages as a different type.
     */
    override suspend fun getUserConversations(
        pageNumber: Int, pageSize: Int
    ): Response<List<MessageResponse>> {
        return api.getUserConversations(pageNumber, pageSize)
    }

    /**
     * Removes one conversation by id. The reply is typed as a MessageResponse list, the same shape
     * getUserConversations returns.
     */
    override suspend fun deleteConversationFromUser(conversationId: String): Response<List<MessageResponse>> {
        return api.deleteConversationFromUser(conversationId)
    }

    /**
     * conversationId, then paging. Elements are GetConversationsResponse.
     */
    override suspend fun getConversationMessages(
        conversationId: String, pageNumber: Int, pageSize: Int
    ): Response<List<GetConversationsResponse>> {
        return api.getConversationMessages(conversationId, pageNumber, pageSize)
    }

    /**
     * The whole MessageSendWithConversation object is forwarded as built by the caller. The reply
     * is a plain String.
     */
    override suspend fun createMessage(createMessageRequest: MessageSendWithConversation): Response<String> {
        return api.createMessage(createMessageRequest)
    }

    /**
     * Delegates to api.searchUserConversations, with a plural name. Search text comes first, as in
     * most search calls here.
     */
    override suspend fun searchUserConversation(
        searchText: String, pageNumber: Int, pageSize: Int
    ): Response<List<MessageResponse>> {
        return api.searchUserConversations(searchText, pageNumber, pageSize)
    }

    /**
     * Delegates to api.followUser, with a singular name. The reply is one UsersResponse, the
     * element type of the follower and following lists.
     */
    override suspend fun followUsers(friendId: String): Response<UsersResponse> {
        return api.followUser(friendId)
    }

    /**
     * Returns the available dates as plain strings. Whatever date format they use is what
     * getSpecialistAvailableTimes expects to be given back, since no conversion happens here.
     */
    override suspend fun getSpecialistAvailableDates(
        specialistId: String
    ): Response<List<String>> {
        return api.getSpecialistAvailableDates(specialistId)
    }

    /**
     * The date string is forwarded unchanged, so callers must pass a date in the format the api
     * uses, typically one taken from getSpecialistAvailableDates.
     */
    override suspend fun getSpecialistAvailableTimes(
        specialistId: String, date: String
    ): Response<List<GetSpecialistAvailableTimesResponse>> {
        return api.getSpecialistAvailableTimes(specialistId, date)
    }

    /**
     * phaseId may be null. The reply uses the same model as the slots from
     * getSpecialistAvailableTimes.
     */
    override suspend fun createAppointment(
        specialistId: String,
        date: String,
        phaseId: String?
    ): Response<GetSpecialistAvailableTimesResponse> {
        return api.createAppointment(specialistId, date, phaseId)
    }

    override suspend fun register(request: RegisterRequestModel): Response<LoginRegisterModelResponse> {
        return api.register(request)
    }

    /**
     * The survey list and the single survey (getUserSurvey) use different models. Use an id from
     * this list with getUserSurvey to load one.
     */
    override suspend fun getUserSurveys(): Response<List<GetUsersSurveysResponse>> {
        return api.getUserSurveys()
    }

    override suspend fun getUserSurvey(userSurveyId: String): Response<GetUserSurveyResponse> {
        return api.getUserSurvey(userSurveyId)
    }

    /**
     * The three strings are positional: survey id, option id, text. Swapping the first two would
     * compile. text is non-null, so callers must pass a String even when they have no free text.
     */
    override suspend fun addOrUpdateSurveyAnswer(
        userSurveyId: String, surveyQuestionOptionId: String, text: String
    ): Response<GlobalResponse> {
        return api.addOrUpdateSurveyAnswer(userSurveyId, surveyQuestionOptionId, text)
    }

    /**
     * The parameter is named userSurveyId but holds a whole CompleteUserSurveyRequest, which is
     * forwarded as is.
     */
    override suspend fun completeUserSurvey(
        userSurveyId: CompleteUserSurveyRequest
    ): Response<GlobalResponse> {
        return api.completeUserSurvey(userSurveyId)
    }

    override suspend fun getOnBoardingContentSubCategories(): Response<List<GetOnBoardingContentSubCategoriesResponse>> {
        return api.getOnBoardingContentSubCategories()
    }

    /**
     * Good and bad habits share both the request and response types. Only the api method chosen
     * differs, so passing a request to the wrong one type-checks.
     */
    override suspend fun addUserGoodHabits(contentSubCategoryIds: AddUserHabbitsRequest): Response<AddUserHabbitsResponse> {
        return api.addUserGoodHabits(contentSubCategoryIds)
    }

    override suspend fun addUserBadHabits(contentSubCategoryIds: AddUserHabbitsRequest): Response<AddUserHabbitsResponse> {
        return api.addUserBadHabits(contentSubCategoryIds)
    }

    /**
     * Takes a ready-built OkHttp MultipartBody.Part. The caller sets the part name, file name and
     * body, and this layer adds nothing.
     */
    override suspend fun createMediaFile(requestBody: MultipartBody.Part): Response<CreateMediaResponse> {
        return api.createMediaFile(requestBody)
    }

    /**
     * Takes a plain RequestBody rather than a Part, so no part name or file name is attached in
     * this layer.
     */
    override suspend fun createVideoFile(requestBody: RequestBody): Response<CreateMediaResponse> {
        return api.createVideoFile(requestBody)
    }

    override suspend fun setUserInformation(setUserInformationRequest: SetUserInformationRequest): Response<SetUserInformationResponse> {
        return api.setUserInformation(setUserInformationRequest)
    }

    /**
     * filterType is a String here, while most filters in this class are Int, so the two kinds are
     * not interchangeable.
     */
    override suspend fun getBranchesForCompany(filterType: String): Response<List<GetBranchesForCompanyResponse>> {
        return api.getBranchesForCompany(filterType)
    }

    /**
     * Takes a branchId, typically from getBranchesForCompany, and lists its sub-branches.
     */
    override suspend fun getSubBranchesByBranchId(branchId: String): Response<List<GetSubBranchesResponse>> {
        return api.getSubBranchesByBranchId(branchId)
    }

    override suspend fun getMyProfileHeader(): Response<GetMyProfileHeaderResponse> {
        return api.getMyProfileHeader()
    }

    /**
     * Another user's header, returned as the same GetMyProfileHeaderResponse type as
     * getMyProfileHeader, so one header view model fits both.
     */
    override suspend fun getUserProfileHeader(userProfileId: String): Response<GetMyProfileHeaderResponse> {
        return api.getUserProfileHeader(userProfileId)
    }

    override suspend fun getMyComingActions(): Response<List<GetMyComingActionsResponse>> {
        return api.getMyComingActions()
    }

    override suspend fun getMyClubs(): Response<GetMyClubsResponse> {
        return api.getMyClubs()
    }

    override suspend fun getMyHealthData(): Response<GetMyHealthDataResponse> {
        return api.getMyHealthData()
    }

    override suspend fun getMyChallenges(): Response<GetMyChallengesResponse> {
        return api.getMyChallenges()
    }

    override suspend fun getMySurveys(): Response<GetMySurveysResponse> {
        return api.getMySurveys()
    }

    override suspend fun getMyEvents(): Response<GetMyEventsResponse> {
        return api.getMyEvents()
    }

    override suspend fun getMyContents(): Response<GetMyContentsResponse> {
        return api.getMyContents()
    }

    /**
     * Unpaged event list. getEventsPaged and getEventsBySearchPaged page the same
     * GetEventsResponse elements.
     */
    override suspend fun getEvents(): Response<List<GetEventsResponse>> {
        return api.getEvents()
    }

    /**
     * pageNumber, pageSize, filterType in order, the same layout as getChallengesPaged.
     */
    override suspend fun getEventsPaged(
        pageNumber: Int,
        pageSize: Int,
        filterType: Int
    ): Response<List<GetEventsResponse>> {
        return api.getEventsPaged(pageNumber, pageSize, filterType)
    }

    /**
     * Search text first, then paging and filter, the same layout as getChallengesBySearchPaged.
     */
    override suspend fun getEventsBySearchPaged(
        searchText: String,
        pageNumber: Int,
        pageSize: Int,
        filterType: Int
    ): Response<List<GetEventsResponse>> {
        return api.getEventsBySearchPaged(searchText, pageNumber, pageSize, filterType)
    }

    /**
     * The reply is parsed as CreateFeedBackRequest, the same model that was sent.
     */
    override suspend fun createFeedBack(request: CreateFeedBackRequest): Response<CreateFeedBackRequest> {
        return api.createFeedBack(request)
    }

    override suspend fun resetPassword(request: ResetPasswordRequest): Response<String> {
        return api.resetPassword(request)
    }

    /**
     * No input. Its String reply is the only result, so any confirmed or unconfirmed state must be
     * read from that body.
     */
    override suspend fun checkEmailConfirmation(): Response<String> {
        return api.checkEmailConfirmation()
    }

    override suspend fun saveUserEntry(request: UserEntryRequest): Response<String> {
        return api.saveUserEntry(request)
    }

    /**
     * getUserLastStepDate, addUserStepInformation, addUserWaterInformation and
     * getUserLastWaterDate all return GetUserStepWaterInformationsResponse, so step and water
     * records share one model.
     */
    override suspend fun getUserLastStepDate(): Response<GetUserStepWaterInformationsResponse> {
        return api.getUserLastStepDate()
    }

    override suspend fun addUserStepInformation(request: AddUserStepInformationRequest): Response<GetUserStepWaterInformationsResponse> {
        return api.addUserStepInformation(request)
    }

    /**
     * Paged step history: pageNumber, then pageSize.
     */
    override suspend fun getUserStepInformations(
        pageNumber: Int, pageSize: Int
    ): Response<List<GetUserStepWaterInformationsResponse>> {
        return api.getUserStepInformations(pageNumber, pageSize)
    }

    /**
     * Both values are strings forwarded by position. version is supplied by the caller, not read
     * here.
     */
    override suspend fun getVideoCallToken(
        appointmentId: String, version: String
    ): Response<VideoCallTokenResponse> {
        return api.getVideoCallToken(appointmentId, version)
    }

    /**
     * Forwards the version string the caller supplies. Comparing it against any available update
     * is not done here.
     */
    override suspend fun checkUpdate(version: String): Response<CheckUpdateResponse> {
        return api.checkUpdate(version)
    }

    /**
     * rate is an Int passed without a range check, so any value, including 0 or a negative number,
     * reaches the api.
     */
    override suspend fun createAppointmentRating(
        appointmentId: String, rate: Int
    ): Response<String> {
        return api.createAppointmentRating(appointmentId, rate)
    }

    /**
     * The step, water, video, photo and map challenge creators, addEvent and createWebinar all
     * take and return CreateChallengeEventRequest. Only the api method differs, so a field added
     * to that model reaches all seven calls.
     */
    override suspend fun createStepChallenge(eventRequest: CreateChallengeEventRequest): Response<CreateChallengeEventRequest> {
        return api.createStepChallenge(eventRequest)
    }

    override suspend fun createWaterChallenge(eventRequest: CreateChallengeEventRequest): Response<CreateChallengeEventRequest> {
        return api.createWaterChallenge(eventRequest)
    }

    override suspend fun createVideoChallenge(eventRequest: CreateChallengeEventRequest): Response<CreateChallengeEventRequest> {
        return api.createVideoChallenge(eventRequest)
    }

    override suspend fun createPhotoChallenge(eventRequest: CreateChallengeEventRequest): Response<CreateChallengeEventRequest> {
        return api.createPhotoChallenge(eventRequest)
    }

    override suspend fun createMapChallenge(eventRequest: CreateChallengeEventRequest): Response<CreateChallengeEventRequest> {
        return api.createMapChallenge(eventRequest)
    }

    override suspend fun addEvent(eventRequest: CreateChallengeEventRequest): Response<CreateChallengeEventRequest> {
        return api.addEvent(eventRequest)
    }

    /**
     * The club model is both the request and the parsed reply.
     */
    override suspend fun createClub(clubRequest: CreateClubRequestResponse): Response<CreateClubRequestResponse> {
        return api.createClub(clubRequest)
    }

    /**
     * Joins by groupId. The reply is the club model, in the GetPopularClubsModel shape used by the
     * club lists.
     */
    override suspend fun addUserToGroup(groupId: String): Response<GetPopularClubsModel> {
        return api.addUserToGroup(groupId)
    }

    /**
     * Sends an EditClubModel and parses the reply into the same type. editEventByUser does the
     * same with EditChallengeEventModel.
     */
    override suspend fun editGroupByUser(model: EditClubModel): Response<EditClubModel> {
        return api.editGroupByUser(model)
    }

    override suspend fun editEventByUser(model: EditChallengeEventModel): Response<EditChallengeEventModel> {
        return api.editEventByUser(model)
    }

    override suspend fun deleteClub(groupId: String): Response<String> {
        return api.deleteClub(groupId)
    }

    /**
     * Joining an ordinary event needs only eventId. The water, video and photo variants below need
     * extra data.
     */
    override suspend fun addUserToEvent(eventId: String): Response<AddChallengesResponse> {
        return api.addUserToEvent(eventId)
    }

    /**
     * target is an Int forwarded with no range check. All four join methods return
     * AddChallengesResponse.
     */
    override suspend fun addUserToWaterChallenge(
        eventId: String, target: Int
    ): Response<AddChallengesResponse> {
        return api.addUserToWaterChallenge(eventId, target)
    }

    /**
     * Video and photo joins share AddUserToVideoPhotoChallengeRequest. Only the api method
     * distinguishes them.
     */
    override suspend fun addUserToVideoChallenge(
        addUserToVideoPhotoChallengeRequest: AddUserToVideoPhotoChallengeRequest
    ): Response<AddChallengesResponse> {
        return api.addUserToVideoChallenge(addUserToVideoPhotoChallengeRequest)
    }

    override suspend fun addUserToPhotoChallenge(
        addUserToVideoPhotoChallengeRequest: AddUserToVideoPhotoChallengeRequest
    ): Response<AddChallengesResponse> {
        return api.addUserToPhotoChallenge(addUserToVideoPhotoChallengeRequest)
    }

    /**
     * photoType is a String key forwarded unchanged.
     */
    override suspend fun getDefaultImageByType(photoType: String): Response<GetDefaultImageResponse> {
        return api.getDefaultImageByType(photoType)
    }

    /**
     * language may be null, as in verifyUser. The reply body is a String.
     */
    override suspend fun forgotPassword(email: String, language: String?): Response<String> {
        return api.forgotPassword(email, language)
    }

    override suspend fun getTodaysWaterData(challengeId: String): Response<WaterChallengeResponse> {
        return api.getTodaysWaterData(challengeId)
    }

    /**
     * Takes only challengeId, so any amount recorded is not chosen by this method. The reply body
     * is a String.
     */
    override suspend fun setWaterChallengeData(challengeId: String): Response<String> {
        return api.setWaterChallengeData(challengeId)
    }

    /**
     * Returns an ArrayList of active step challenges. setStepChallengeData returns one item of the
     * same MyActiveStepChallengeResponse type.
     */
    override suspend fun getMyActiveStepChallenges(): Response<ArrayList<MyActiveStepChallengeResponse>> {
        return api.getMyActiveStepChallenges()
    }

    override suspend fun setStepChallengeData(model: SetStepChallengeDataRequest): Response<MyActiveStepChallengeResponse> {
        return api.setStepChallengeData(model)
    }

    /**
     * A top-level comment like returns GetCommentResponse. likeCommentInComment returns
     * ConversationReplyMessageList for replies.
     */
    override suspend fun likeComment(messageId: String): Response<GetCommentResponse> {
        return api.likeComment(messageId)
    }

    /**
     * searchText is forwarded as is, and an empty string is not replaced.
     */
    override suspend fun getUsersForMention(searchText: String): Response<List<MentionPerson>> {
        return api.getUsersForMention(searchText)
    }

    override suspend fun deleteMessage(messageId: String): Response<String> {
        return api.deleteMessage(messageId)
    }

    /**
     * Registration and deletion take the same PushNotificationRequest type. Only the api method
     * decides which one happens.
     */
    override suspend fun pushNotificationRegistration(pushNotificationRequest: PushNotificationRequest): Response<String> {
        return api.pushNotificationRegistration(pushNotificationRequest)
    }

    override suspend fun deletePushNotificationRegistration(pushNotificationRequest: PushNotificationRequest): Response<String> {
        return api.deletePushNotificationRegistration(pushNotificationRequest)
    }

    /**
     * Only calls the api. Nothing local, such as stored tokens, is cleared in this class.
     */
    override suspend fun logout(): Response<String> {
        return api.logout()
    }

    /**
     * The reply is UserLanguageResponse, the element type getLanguages lists.
     */
    override suspend fun changeUserLanguage(languageId: String): Response<UserLanguageResponse> {
        return api.changeUserLanguage(languageId)
    }

    /**
     * All three values may be null and are forwarded as null. getCompanyGDPRForm instead requires
     * a non-null gdprType.
     */
    override suspend fun getGDPRForm(
        countryTag: String?, language: String?, gdprType: Int?
    ): Response<UserAgreementResponse> {
        return api.getGDPRForm(countryTag, language, gdprType)
    }

    override suspend fun getCompanyGDPRForm(gdprType: Int): Response<UserAgreementResponse> {
        return api.getCompanyGDPRForm(gdprType)
    }

    /**
     * Takes no input. checkUserGdprApproval reads the approval state through a separate api call.
     */
    override suspend fun updateUserGdprApproval(): Response<GlobalResponse> {
        return api.updateUserGdprApproval()
    }

    /**
     * getFollowers and getFollowings share the same id-then-paging layout and UsersResponse
     * elements. The group, event and liker lists below follow the same shape.
     */
    override suspend fun getFollowers(
        userId: String, pageNumber: Int, pageSize: Int
    ): Response<List<UsersResponse>> {
        return api.getFollowers(userId, pageNumber, pageSize)
    }

    override suspend fun getFollowings(
        userId: String, pageNumber: Int, pageSize: Int
    ): Response<List<UsersResponse>> {
        return api.getFollowings(userId, pageNumber, pageSize)
    }

    override suspend fun getClubMembers(
        groupId: String, pageNumber: Int, pageSize: Int
    ): Response<List<UsersResponse>> {
        return api.getClubMembers(groupId, pageNumber, pageSize)

    }

    override suspend fun getEventParticipants(
        eventId: String, pageNumber: Int, pageSize: Int
    ): Response<List<UsersResponse>> {
        return api.getEventParticipants(eventId, pageNumber, pageSize)
    }

    override suspend fun getMessageLikers(
        messageId: String, pageNumber: Int, pageSize: Int
    ): Response<List<UsersResponse>> {
        return api.getMessageLikers(messageId, pageNumber, pageSize)
    }

    override suspend fun getVideoChallengeLikers(
        eventParticipantVideoId: String, pageNumber: Int, pageSize: Int
    ): Response<List<UsersResponse>> {
        return api.getVideoChallengeLikers(eventParticipantVideoId, pageNumber, pageSize)

    }

    override suspend fun getPhotoChallengeLikers(
        eventParticipantPhotoId: String, pageNumber: Int, pageSize: Int
    ): Response<List<UsersResponse>> {
        return api.getPhotoChallengeLikers(eventParticipantPhotoId, pageNumber, pageSize)
    }

    /**
     * groupId comes before userId. Both are Strings, so swapping them compiles but sends the ids
     * in the wrong slots. rejectUserMembership uses the same order.
     */
    override suspend fun confirmUserMembership(
        groupId: String, userId: String
    ): Response<UsersResponse> {
        return api.confirmUserMembership(groupId, userId)
    }

    override suspend fun rejectUserMembership(
        groupId: String, userId: String
    ): Response<UsersResponse> {
        return api.rejectUserMembership(groupId, userId)
    }

    /**
     * Pending applications for a group, returned as UsersResponse, the element type the confirm
     * and reject calls return individually.
     */
    override suspend fun getGroupApplications(
        groupId: String, pageNumber: Int, pageSize: Int
    ): Response<List<UsersResponse>> {
        return api.getGroupApplications(groupId, pageNumber, pageSize)
    }

    override suspend fun getUserUnSeenNotificationCount(): Response<GetUserUnSeenNotificationCountResponse> {
        return api.getUserUnSeenNotificationCount()
    }

    /**
     * Takes the other user's id and returns CheckConversationResponse. createMessage then takes a
     * MessageSendWithConversation.
     */
    override suspend fun checkConversation(userId: String): Response<CheckConversationResponse> {
        return api.checkConversation(userId)
    }

    override suspend fun updatePushNotificationAsSeen(id: String): Response<String> {
        return api.updatePushNotificationAsSeen(id)
    }

    override suspend fun inviteUsersToGroup(clubInviteRequest: ClubInviteRequest):
            Response<GlobalResponse> {
        return api.inviteUsersToGroup(clubInviteRequest)
    }

    /**
     * Starts by appointmentId. endVideoCall takes a videoCallId instead, so callers need a video
     * call id, not the appointment id used here.
     */
    override suspend fun startVideoCall(appointmentId: String): Response<VideoCallStartEndResponse> {
        return api.startVideoCall(appointmentId)
    }

    override suspend fun endVideoCall(videoCallId: String): Response<VideoCallStartEndResponse> {
        return api.endVideoCall(videoCallId)
    }

    /**
     * Per-appointment approval check. addUserVideoCallApproval below takes no id.
     */
    override suspend fun checkVideoCallApproval(appointmentId: String): Response<CheckVideoCallApprovalResponse> {
        return api.checkVideoCallApproval(appointmentId)
    }

    override suspend fun checkUserGdprApproval(): Response<CheckUserGdprApprovalResponse> {
        return api.checkUserGdprApproval()
    }

    override suspend fun addUserVideoCallApproval(): Response<GlobalResponse> {
        return api.addUserVideoCallApproval()
    }

    /**
     * pageNumber, then pageSize.
     */
    override suspend fun getMyPointHistory(
        pageNumber: Int, pageSize: Int
    ): Response<List<GetMyPointHistoryResponse>> {
        return api.getMyPointHistory(pageNumber, pageSize)
    }

    override suspend fun getDefaultPoints(): Response<List<GetDefaultPointsResponse>> {
        return api.getDefaultPoints()
    }

    /**
     * GetMyRankingResponse is the type for the user's own entry, each page of
     * getCompanyLeaderboard and getTopRankings.
     */
    override suspend fun getMyRanking(): Response<GetMyRankingResponse> {
        return api.getMyRanking()
    }

    override suspend fun getCompanyLeaderboard(
        pageNumber: Int, pageSize: Int
    ): Response<List<GetMyRankingResponse>> {
        return api.getCompanyLeaderboard(pageNumber, pageSize)
    }

    override suspend fun getTopRankings(): Response<List<GetMyRankingResponse>> {
        return api.getTopRankings()
    }

    /**
     * type and moodValue are both Int and go by position, so swapping them compiles. Neither is
     * range-checked here.
     */
    override suspend fun createDailyMood(
        type: Int, moodValue: Int
    ): Response<DailyMoodResponse> {
        return api.createDailyMood(type, moodValue)
    }

    override suspend fun getMyDailyMood(): Response<GetMyDailyMoodResponse> {
        return api.getMyDailyMood()
    }

    override suspend fun askDaily(): Response<String> {
        return api.askDaily()
    }

    override suspend fun getUserAppointmentLimits(): Response<List<AppointmentLimitsResponse>> {
        return api.getUserAppointmentLimits()
    }

    /**
     * messageId and target are both Strings forwarded by position.
     */
    override suspend fun getTranslate(messageId: String, target: String): Response<GetTranslationResponse> {
        return api.getTranslate(messageId, target)
    }

    override suspend fun getDuelHeader(duelId: String): Response<GetDuelHeaderResponse> {
        return api.getDuelHeader(duelId)
    }

    override suspend fun getDuelDetail(duelId: String): Response<GetDuelDetailResponse> {
        return api.getDuelDetail(duelId)
    }

    /**
     * Both values may be null and are forwarded without defaults.
     */
    override suspend fun getShareUrl(
        type: Int?,
        actionId: String?
    ): Response<GetShareUrlResponse> {
        return api.getShareUrl(type, actionId)
    }

    /**
     * Like for a reply inside a comment. The result type differs from likeComment.
     */
    override suspend fun likeCommentInComment(messageId: String): Response<ConversationReplyMessageList> {
        return api.likeCommentInComment(messageId)
    }

    /**
     * Takes a commentId and returns one GetCommentResponse, which carries whatever replies the api
     * includes.
     */
    override suspend fun getReplyMessages(commentId: String): Response<GetCommentResponse> {
        return api.getReplyMessages(commentId)
    }

    override suspend fun getMarketHeader(): Response<GetMarketHeaderResponse> {
        return api.getMarketHeader()
    }

    /**
     * pageNumber, pageSize, filterType in order. For example, (1, 20, 3) is forwarded unchanged.
     * filter values may come from getProductFilters.
     */
    override suspend fun getMarketProducts(
        pageNumber: Int, pageSize: Int, filterType: Int
    ): Response<List<GetMarketProductsResponse>> {
        return api.getMarketProducts(pageNumber, pageSize, filterType)
    }

    override suspend fun getMyPurchases(
        pageNumber: Int, pageSize: Int
    ): Response<List<GetMyPurchasesResponse>> {
        return api.getMyPurchases(pageNumber, pageSize)
    }

    override suspend fun checkTabBar(): Response<CheckTabBarResponse> {
        return api.checkTabBar()
    }

    override suspend fun getProductDetail(productId: String): Response<GetProductDetailResponse> {
        return api.getProductDetail(productId)
    }

    /**
     * The buy request is forwarded as built by the caller. Balance or stock is not checked here.
     */
    override suspend fun buyProduct(
        buyProductRequest: BuyProductRequest
    ): Response<BuyProductResponse> {
        return api.buyProduct(buyProductRequest)
    }

    override suspend fun getAddress(): Response<GetAddressResponse> {
        return api.getAddress()
    }

    /**
     * The address request type is also the parsed reply.
     */
    override suspend fun addAddress(
        addAddressRequest: AddAddressRequest
    ): Response<AddAddressRequest> {
        return api.addAddress(addAddressRequest)
    }

    override suspend fun getProductFilters(): Response<List<GetProductFiltersResponse>> {
        return api.getProductFilters()
    }

    /**
     * Headlines and highlighted contents share HeadlinesResponse elements.
     */
    override suspend fun getHeadlines(): Response<List<HeadlinesResponse>> {
        return api.getHeadlines()
    }

    override suspend fun getHighlightContents(): Response<List<HeadlinesResponse>> {
        return api.getHighlightContents()
    }

    override suspend fun getExpertsAdvices(): Response<List<GetContentResponse>> {
        return api.getExpertsAdvices()
    }

    override suspend fun getSpecialForYou(): Response<List<GetContentResponse>> {
        return api.getSpecialForYou()
    }

    override suspend fun getDailyMood(): Response<GetDailyMoodResponse> {
        return api.getDailyMood()
    }

    /**
     * The updateActivities flag is forwarded unchanged.
     */
    override suspend fun getDailyMoodToday(updateActivities: Boolean): Response<GetDailyMoodTodayResponse> {
        return api.getDailyMoodToday(updateActivities)
    }

    override suspend fun getActivityItems(): Response<List<GetActivityItemsResponse>> {
        return api.getActivityItems()
    }

    override suspend fun deleteSpecialistAppointment(specialistAppointmentId: String): Response<String> {
        return api.deleteSpecialistAppointment(specialistAppointmentId)
    }

    /**
     * filterType is an Int here, unlike the String filters of the media content calls.
     */
    override suspend fun getContentsBySubCategory(filterType: Int): Response<List<GetContentResponse>> {
        return api.getContentsBySubCategory(filterType)
    }

    /**
     * comment may be null and is forwarded as null.
     */
    override suspend fun getUpdateDailyMoodComment(
        dailyMoodId: String,
        comment: String?
    ): Response<GlobalResponse> {
        return api.getUpdateDailyMoodComment(dailyMoodId, comment)
    }

    /**
     * getProgramHeader, addUserToProgram and leaveProgram all return ProgramHeaderAddResponse, so
     * the header can be refreshed from a join or leave reply.
     */
    override suspend fun getProgramHeader(programId: String): Response<ProgramHeaderAddResponse> {
        return api.getProgramHeader(programId)
    }

    override suspend fun addUserToProgram(programId: String): Response<ProgramHeaderAddResponse> {
        return api.addUserToProgram(programId)
    }

    override suspend fun getSpecialistProgramPhases(programId: String): Response<SpecialistProgramPhasesResponse> {
        return api.getSpecialistProgramPhases(programId)
    }

    /**
     * The order is specialistId, pageNumber, pageSize. getSpecialistPrograms uses the same layout.
     */
    override suspend fun getSpecialistContentsPaged(
        specialistId: String, pageNumber: Int, pageSize: Int
    ): Response<List<GetSpecialistContentsPagedResponse>> {
        return api.getSpecialistContentsPaged(specialistId,pageNumber,pageSize)
    }

    override suspend fun getSpecialistPrograms(
        specialistId: String, pageNumber: Int, pageSize: Int
    ): Response<List<GetSpecialistProgramsResponse>> {
        return api.getSpecialistPrograms(specialistId,pageNumber,pageSize)
    }

    override suspend fun getHighlightedPrograms(): Response<List<GetHighlightedProgramsResponse>> {
        return api.getHighlightedPrograms()
    }

    /**
     * conversationId arrives as an OkHttp RequestBody, so callers must wrap the id string
     * themselves before pairing it with the file part.
     */
    override suspend fun createMessageFile(
        conversationId: RequestBody, requestBody: MultipartBody.Part
    ): Response<CreateMessageFileResponse> {
        return api.createMessageFile(conversationId,requestBody)
    }

    /**
     * rate is not range-checked. The reply body is a Boolean.
     */
    override suspend fun getCreateProgramRating(
        programId: String, rate: Int
    ): Response<Boolean> {
        return api.getCreateProgramRating(programId, rate)
    }

    /**
     * sourceId and an Int source type are forwarded by position.
     */
    override suspend fun getEventTranslate(
        sourceId: String,
        translateSourceType: Int
    ): Response<GetEventTranslateResponse> {
        return api.getEventTranslate(sourceId, translateSourceType)
    }

    override suspend fun getClubSuggestions(): Response<List<GetClubSuggestionsResponse>> {
        return api.getClubSuggestions()
    }

    /**
     * Single club suggestion by id. The list form is getClubSuggestions, with the same element
     * type.
     */
    override suspend fun getClubSuggestion(suggestionId: String): Response<GetClubSuggestionsResponse> {
        return api.getClubSuggestion(suggestionId)
    }

    override suspend fun getChallengeSuggestion(suggestionId: String): Response<GetSuggestionsResponse> {
        return api.getChallengeSuggestion(suggestionId)
    }

    override suspend fun getEventSuggestions(): Response<List<GetSuggestionsResponse>> {
        return api.getEventSuggestions()
    }

    override suspend fun getWebinarSuggestions(): Response<List<GetSuggestionsResponse>> {
        return api.getWebinarSuggestions()
    }

    override suspend fun getEventSuggestion(suggestionId: String): Response<GetSuggestionsResponse> {
        return api.getEventSuggestion(suggestionId)
    }

    override suspend fun getInviteItems(): Response<List<GetInviteItemsResponse>> {
        return api.getInviteItems()
    }

    /**
     * version is a caller-supplied String, forwarded unchanged.
     */
    override suspend fun getTodaySurveys(version: String): Response<List<Survey>> {
        return api.getTodaySurveys(version)
    }

    /**
     * answerPoll and answerStarOrTextPoll share AnswerPollRequest and reply with a Survey. Only
     * the api method differs, so choosing the wrong one still type-checks.
     */
    override suspend fun answerPoll(
        answerPollRequest: AnswerPollRequest
    ): Response<Survey> {
        return api.answerPoll(answerPollRequest)
    }

    override suspend fun answerStarOrTextPoll(
        answerPollRequest: AnswerPollRequest
    ): Response<Survey> {
        return api.answerStarOrTextPoll(answerPollRequest)
    }

    /**
     * faqType is a String key forwarded as is.
     */
    override suspend fun getFaqs(faqType: String): Response<List<GetFaqsResponse>> {
        return api.getFaqs(faqType)
    }

    override suspend fun getSupportUserId(): Response<GetSupportUserIdResponse> {
        return api.getSupportUserId()
    }

    /**
     * Adds the fixed "Android" argument between the id and phaseId, as getContentById does. For
     * example, ("m1", "p1") becomes api.getMediaContentDetail("m1", "Android", "p1").
     */
    override suspend fun getMediaContentDetail(
        mediaContentId: String, phaseId: String?
    ): Response<GetMediaContentResponse> {
        return api.getMediaContentDetail(mediaContentId, "Android", phaseId)
    }

    /**
     * Like and save both reply with the updated GetMediaContentResponse.
     */
    override suspend fun likeMediaContent(mediaContentId: String): Response<GetMediaContentResponse> {
        return api.likeMediaContent(mediaContentId)
    }

    override suspend fun saveMediaContent(mediaContentId: String): Response<GetMediaContentResponse> {
        return api.saveMediaContent(mediaContentId)
    }

    /**
     * lastViewedSecond is an Int count of seconds. For example, 95 is sent as 95, with no clamping
     * to the media length.
     */
    override suspend fun saveMediaLastViewedSecond(
        mediaContentId: String, lastViewedSecond: Int
    ): Response<String> {
        return api.saveMediaLastViewedSecond(mediaContentId, lastViewedSecond)

    }

    override suspend fun getGlobalChallenge(): Response<GetGlobalChallengeResponse> {
        return api.getGlobalChallenge()
    }

    /**
     * filterType is a String here.
     */
    override suspend fun getMediaContentsByFilter(filterType: String): Response<List<GetMediaContentResponse>> {
        return api.getMediaContentsByFilter(filterType)
    }

    /**
     * Five values by position. searchText and mediaFilter are both Strings, so swapping them
     * compiles.
     */
    override suspend fun getMediaContentsPagedBySearch(
        filterType: String,
        pageNumber: Int,
        pageSize: Int,
        searchText: String,
        mediaFilter: String
    ): Response<List<GetMediaContentResponse>> {
        return api.getMediaContentsPagedBySearch(
            filterType, pageNumber, pageSize, searchText, mediaFilter
        )
    }

    override suspend fun getClubActivities(groupId: String): Response<List<GetClubActivitiesResponse>> {
        return api.getClubActivities(groupId)
    }

    override suspend fun getClubWebinar(groupId: String): Response<GetClubWebinarResponse> {
        return api.getClubWebinar(groupId)
    }

    /**
     * The recommended, budget, joined, active, own, location and new club lists all return
     * GetClubResponse. getPopularClub returns a single item of it.
     */
    override suspend fun getRecommendedClubs(): Response<List<GetClubResponse>> {
        return api.getRecommendedClubs()
    }

    override suspend fun getCompanyBudgetClubs(): Response<List<GetClubResponse>> {
        return api.getCompanyBudgetClubs()
    }

    override suspend fun getJoinedClubs(): Response<List<GetClubResponse>> {
        return api.getJoinedClubs()
    }

    override suspend fun getPopularClub(): Response<GetClubResponse> {
        return api.getPopularClub()
    }

    override suspend fun getActiveClubs(): Response<List<GetClubResponse>> {
        return api.getActiveClubs()
    }

    override suspend fun getMyOwnClubs(): Response<List<GetClubResponse>> {
        return api.getMyOwnClubs()
    }

    override suspend fun getLocationClubs(): Response<List<GetClubResponse>> {
        return api.getLocationClubs()
    }

    override suspend fun getNewClubs(): Response<List<GetClubResponse>> {
        return api.getNewClubs()
    }

    /**
     * Both the unfair-app list and the reporting call below use ArrayList<String> bodies.
     */
    override suspend fun getUnfairApps(): Response<ArrayList<String>> {
        return api.getUnfairApps()
    }

    /**
     * The caller's list is forwarded as is, and the reply is typed as another string list.
     */
    override suspend fun addUserUnfairAppUsage(unfairAppList: ArrayList<String>): Response<ArrayList<String>> {
        return api.addUserUnfairAppUsage(unfairAppList)
    }

    override suspend fun createWebinar(eventRequest: CreateChallengeEventRequest): Response<CreateChallengeEventRequest> {
        return api.createWebinar(eventRequest)
    }

    override suspend fun getNotificationGroups(): Response<List<GetNotificationGroupsResponse>> {
        return api.getNotificationGroups()
    }

    /**
     * The permission model this returns is the same type changeUserNotificationPermission accepts
     * and getQuietHours returns, so one object can be read, edited and sent back.
     */
    override suspend fun getUserNotificationPermission(): Response<GetUserNotificationPermissionResult> {
        return api.getUserNotificationPermission()
    }

    override suspend fun changeUserNotificationPermission(
        getUserNotificationPermissionResult: GetUserNotificationPermissionResult
    ): Response<String> {
        return api.changeUserNotificationPermission(getUserNotificationPermissionResult)
    }

    override suspend fun getCarbonFootprint(): Response<CarbonFootPrintResponse> {
        return api.getCarbonFootprint()
    }

    /**
     * The calculation request is forwarded unchanged, and its result type differs from the stored
     * value read by getCarbonFootprint.
     */
    override suspend fun calculateCarbonFootprint(calculateCarbonFootprintRequest: CalculateCarbonFootprintRequest): Response<CalculateCarbonFootprintResponse> {
        return api.calculateCarbonFootprint(calculateCarbonFootprintRequest)
    }

    /**
     * notificationGroupId typically comes from getNotificationGroups.
     */
    override suspend fun getGroupNotifications(notificationGroupId: String): Response<List<GetGroupNotificationsResponse>> {
        return api.getGroupNotifications(notificationGroupId)
    }

    /**
     * The status request type is also the parsed reply.
     */
    override suspend fun changeUserNotificationStatus(changeUserNotificationStatusRequest: ChangeUserNotificationStatusRequest): Response<ChangeUserNotificationStatusRequest> {
        return api.changeUserNotificationStatus(changeUserNotificationStatusRequest)
    }

    override suspend fun getAppointmentInformation(appointmentId: String): Response<GetAppointmentInformationResponse> {
        return api.getAppointmentInformation(appointmentId)
    }

    /**
     * rating is an Int forwarded unchecked to pick the tags.
     */
    override suspend fun getAppointmentFeedbackTags(rating: Int): Response<List<GetAppointmentFeedbackTagsResponse>> {
        return api.getAppointmentFeedbackTags(rating)
    }

    override suspend fun getQuietHours(): Response<GetUserNotificationPermissionResult> {
        return api.getQuietHours()
    }

    override suspend fun createAppointmentFeedback(feedBackRequest: CreateAppointmentFeedbackRequest): Response<String> {
        return api.createAppointmentFeedback(feedBackRequest)
    }

    override suspend fun getMyActivePrograms(): Response<List<GetProgramsResponse>> {
        return api.getMyActivePrograms()
    }

    override suspend fun getUserProfileSurveys(): Response<List<ProfileSurveyResponse>> {
        return api.getUserProfileSurveys()
    }

    /**
     * The mood, sleep, water and step graphics all take a startDate String and return
     * ProfileGraphicResponse. The date format is passed through untouched.
     */
    override suspend fun getUserProfileMoodGraphic(startDate: String): Response<ProfileGraphicResponse> {
        return api.getUserProfileMoodGraphic(startDate)
    }

    override suspend fun getUserProfileSleepGraphic(startDate: String): Response<ProfileGraphicResponse> {
        return api.getUserProfileSleepGraphic(startDate)
    }

    override suspend fun getUserProfileWaterGraphic(startDate: String): Response<ProfileGraphicResponse> {
        return api.getUserProfileWaterGraphic(startDate)
    }

    override suspend fun getUserProfileStepGraphic(startDate: String): Response<ProfileGraphicResponse> {
        return api.getUserProfileStepGraphic(startDate)
    }

    override suspend fun getUserTotalPointLevel(): Response<GetUserTotalPointLevelResponse> {
        return api.getUserTotalPointLevel()
    }

    override suspend fun getUserAchievements(): Response<List<GetUserAchievementsResponse>> {
        return api.getUserAchievements()
    }

    override suspend fun getWeeklySummary(): Response<GetWeeklySummaryResponse> {
        return api.getWeeklySummary()
    }

    /**
     * The water data request returns a list of UserWaterInformation, not a single record.
     */
    override suspend fun addUserWaterData(request: AddUserWaterData): Response<List<UserWaterInformation>> {
        return api.addUserWaterData(request)
    }

    override suspend fun getMyDailyWater(): Response<GetMyDailyWaterResponse> {
        return api.getMyDailyWater()
    }

    override suspend fun getAssignedMediaContentsByFilter(filterType: String): Response<List<GetMediaContentResponse>> {
        return api.getAssignedMediaContentsByFilter(filterType)
    }

    override suspend fun addUserWaterInformation(userWaterInformations: AddUserWaterInformationRequest): Response<GetUserStepWaterInformationsResponse> {
        return api.addUserWaterInformation(userWaterInformations)
    }

    override suspend fun getUserLastWaterDate(): Response<GetUserStepWaterInformationsResponse> {
        return api.getUserLastWaterDate()
    }

    override suspend fun getSwitchableAccounts(): Response<ArrayList<SwitchableAccountsResponse>> {
        return api.getSwitchableAccounts()
    }

    /**
     * The account email is the only key sent. It typically comes from getSwitchableAccounts.
     */
    override suspend fun getSwitchableAccountToken(switchableAccountEmail: String): Response<SwitchableAccountTokenResponse> {
        return api.getSwitchableAccountToken(switchableAccountEmail)

    }

    override suspend fun getCompanyInfo(): Response<GetCompanyInfo> {
        return api.getCompanyInfo()
    }

    override suspend fun getCompanyEnvoys(): Response<List<GetCompanyEnvoys>> {
        return api.getCompanyEnvoys()
    }

    override suspend fun getUserCompanyRights(): Response<List<GetUserCompanyRights>> {
        return api.getUserCompanyRights()
    }

    override suspend fun getSuggestedActivities(): Response<List<GetSuggestedActivities>> {
        return api.getSuggestedActivities()
    }

    /**
     * pageNumber, pageSize and a caller-supplied version string, in that order.
     */
    override suspend fun getFeed(
        pageNumber: Int, pageSize: Int, version: String
    ): Response<List<GetFeedResponse>> {
        return api.getFeed(pageNumber, pageSize, version)
    }

    /**
     * id and type are both Strings by position, so swapping them compiles.
     */
    override suspend fun likeFeedActivity(
        id: String, type: String
    ): Response<String> {
        return api.likeFeedActivity(id, type)
    }

    override suspend fun checkGhostUserAppointment(specialistId: String): Response<CheckGhostUserAppointmentResponse> {
        return api.checkGhostUserAppointment(specialistId)
    }

    /**
     * description is forwarded unchanged, including an empty string.
     */
    override suspend fun createSpecialistChangeFeedback(description: String): Response<String> {
        return api.createSpecialistChangeFeedback(description)
    }

    /**
     * The token, detail, leave and start-info calls all take only a liveStreamId.
     */
    override suspend fun getLiveStreamToken(liveStreamId: String): Response<LiveStreamResponse> {
        return api.getLiveStreamToken(liveStreamId)
    }

    override suspend fun getLiveStreamDetail(liveStreamId: String): Response<LiveStreamDetailResponse> {
        return api.getLiveStreamDetail(liveStreamId)
    }

    override suspend fun leaveLiveStream(liveStreamId: String): Response<String> {
        return api.leaveLiveStream(liveStreamId)
    }

    override suspend fun getLiveStreamStartInfo(liveStreamId: String): Response<GetLiveStreamStartInfoResponse> {
        return api.getLiveStreamStartInfo(liveStreamId)
    }

    /**
     * The participation status request type is also the parsed reply.
     */
    override suspend fun createLiveStreamParticipationStatus(request: CreateLiveStreamParticipationStatus): Response<CreateLiveStreamParticipationStatus> {
        return api.createLiveStreamParticipationStatus(request)
    }

    override suspend fun getChallengeLeaderBoardList(eventId: String): Response<List<GetChallengeLeaderBoardListResponse>> {
        return api.getChallengeLeaderBoardList(eventId)
    }

    /**
     * The order is eventId, searchText, participantType, pageNumber, pageSize. The type filter
     * comes before paging here.
     */
    override suspend fun searchUserListForEvent(
        eventId: String,
        searchText: String,
        participantType: Int,
        pageNumber: Int,
        pageSize: Int
    ): Response<ArrayList<GetChallengeParticipantsResponse>> {
        return api.searchUserListForEvent(eventId, searchText, participantType, pageNumber, pageSize)
    }

    override suspend fun getChallengeSharedPhotoDetail(
        eventParticipantMediaId: String
    ): Response<GetChallengeSharedPhotoDetailResponse> {
        return api.getChallengeSharedPhotoDetail(eventParticipantMediaId)
    }

    /**
     * Challenge conversation messages use the comment model in an ArrayList, while
     * getLiveStreamMessages returns a read-only List of the same model.
     */
    override suspend fun getChallengeConversationMessages(
        conversationId: String, pageNumber: Int, pageSize: Int
    ): Response<ArrayList<GetCommentResponse>> {
        return api.getChallengeConversationMessages(conversationId, pageNumber, pageSize)
    }

    override suspend fun getLiveStreamMessages(
        liveStreamId: String, pageNumber: Int, pageSize: Int
    ): Response<List<GetCommentResponse>> {
        return api.getLiveStreamMessages(liveStreamId, pageNumber, pageSize)
    }

    /**
     * Returns UserLanguageResponse items, whose ids can be passed to changeUserLanguage.
     */
    override suspend fun getLanguages(): Response<List<UserLanguageResponse>> {
        return api.getLanguages()
    }

    /**
     * The recent activities, popular clubs, interests and friend achievement calls take only a
     * userId.
     */
    override suspend fun getUserRecentlyActivities(userId: String): Response<List<RecentlyActivitiesResponse>> {
        return api.getUserRecentlyActivities(userId)
    }

    override suspend fun getUserPopularClubs(userId: String): Response<List<ClubResponse>> {
        return api.getUserPopularClubs(userId)
    }

    override suspend fun getUserInterests(userId: String): Response<List<UserInterestsResponse>> {
        return api.getUserInterests(userId)
    }

    override suspend fun getMyFriendAchievements(userId: String): Response<List<MyFriendAchievementsResponse>> {
        return api.getMyFriendAchievements(userId)
    }

    override suspend fun getStepChallengeDetail(challengeId: String): Response<List<GetStepChallengeDetailResponse>> {
        return api.getStepChallengeDetail(challengeId)
    }

    override suspend fun getStepChallengeHeader(challengeId: String): Response<StepChallengeHeaderResponse> {
        return api.getStepChallengeHeader(challengeId)
    }

    /**
     * filterType comes before paging. For example, ("c1", 0, 1, 20) is forwarded unchanged.
     */
    override suspend fun getStepChallengeLeaderBoard(
        challengeId: String,
        filterType: Int,
        pageNumber: Int,
        pageSize: Int
    ): Response<List<StepChallengeBaseResponse>> {
        return api.getStepChallengeLeaderBoard(
            challengeId, filterType, pageNumber, pageSize
        )
    }

    /**
     * The user's own rating, the top three and each leaderboard page share
     * StepChallengeBaseResponse.
     */
    override suspend fun getStepChallengeMyRating(challengeId: String): Response<StepChallengeBaseResponse> {
        return api.getStepChallengeMyRating(challengeId)
    }

    override suspend fun getStepChallengeTopThree(challengeId: String): Response<List<StepChallengeBaseResponse>> {
        return api.getStepChallengeTopThree(challengeId)
    }

    override suspend fun getStepChallengeIncrement(challengeId: String): Response<GetStepChallengeIncrementResponse> {
        return api.getStepChallengeIncrement(challengeId)
    }

    override suspend fun getStepChallengeAchievements(challengeId: String): Response<List<GetStepChallengeAchievementsResponse>> {
        return api.getStepChallengeAchievements(challengeId)
    }

    /**
     * challengeId and startDate are both Strings forwarded by position.
     */
    override suspend fun getStepChallengeStepGraphic(
        challengeId: String,
        startDate: String
    ): Response<GetStepChallengeStepGraphicResponse> {
        return api.getStepChallengeStepGraphic(challengeId, startDate)
    }

    override suspend fun inviteUsersToStepChallenge(request: InviteUsersToStepChallengeRequest): Response<GlobalResponse> {
        return api.inviteUsersToStepChallenge(request)
    }

    /**
     * Joining and leaving both return StepChallengeHeaderResponse, the type getStepChallengeHeader
     * returns.
     */
    override suspend fun addUserToStepChallenge(challengeId: String): Response<StepChallengeHeaderResponse> {
        return api.addUserToStepChallenge(challengeId)
    }

    override suspend fun leaveUserToStepChallenge(challengeId: String): Response<StepChallengeHeaderResponse> {
        return api.leaveUserToStepChallenge(challengeId)
    }

    override suspend fun getSpecialistCalendar(specialistId: String): Response<ArrayList<GetSpecialistCalendarResponse>> {
        return api.getSpecialistCalendar(specialistId)
    }

    override suspend fun getAppointmentNotificationStatus(specialistId: String): Response<GetAppointmentNotificationStatusResponse> {
        return api.getAppointmentNotificationStatus(specialistId)
    }

    /**
     * The Boolean is forwarded as given.
     */
    override suspend fun setAppointmentNotificationStatus(
        specialistId: String,
        isAvailableNotification: Boolean
    ): Response<String> {
        return api.setAppointmentNotificationStatus(specialistId, isAvailableNotification)
    }

    /**
     * Single sign-on registration has its own response type, while loginSingleSignOn reuses
     * LoginRegisterModelResponse from login and register.
     */
    override suspend fun registerSingleSignOn(request: RegisterSingleSignOnModelRequest): Response<RegisterSingleSignOnResponse> {
        return api.registerSingleSignOn(request)
    }

    override suspend fun loginSingleSignOn(request: LoginSingleSignOnModelRequest): Response<LoginRegisterModelResponse> {
        return api.loginSingleSignOn(request)
    }

    override suspend fun getProgramsForImprove(): Response<List<GetProgramsForImproveResponse>> {
        return api.getProgramsForImprove()
    }

    override suspend fun getNewAddedPrograms(): Response<List<GetProgramsResponse>> {
        return api.getNewAddedPrograms()
    }

    override suspend fun getHighlightedProgram(): Response<GetHighlightedProgramModel> {
        return api.getHighlightedProgram()
    }

    override suspend fun getProgramsByCategory(): Response<List<GetProgramsByCategory>> {
        return api.getProgramsByCategory()
    }

    /**
     * The reply is one item of the type getMyActivePhaseStepsDate returns as a list.
     */
    override suspend fun setPhaseStepData(model: SetPhaseStepDataRequest): Response<GetMyActivePhaseStepsDateResponse> {
        return api.setPhaseStepData(model)
    }

    override suspend fun getMyActivePhaseStepsDate(): Response<List<GetMyActivePhaseStepsDateResponse>> {
        return api.getMyActivePhaseStepsDate()
    }

    /**
     * The click log model is both the request and the parsed reply.
     */
    override suspend fun addClickLog(request: AddClickLogRequestResponse): Response<AddClickLogRequestResponse> {
        return api.addClickLog(request)
    }

    override suspend fun leaveProgram(programId: String): Response<ProgramHeaderAddResponse> {
        return api.leaveProgram(programId)
    }

    /**
     * Most map challenge calls accept a null eventId or routeId and forward it.
     * getMapChallengeParticipants is an exception and requires a non-null eventId.
     */
    override suspend fun getMapChallenge(eventId: String?): Response<GetMapChallengeResponse> {
        return api.getMapChallenge(eventId)
    }

    /**
     * Joining and leaving both return GetMapChallengeResponse, the type getMapChallenge reads.
     */
    override suspend fun joinMapChallenge(eventId: String?): Response<GetMapChallengeResponse> {
        return api.joinMapChallenge(eventId)
    }

    override suspend fun leaveMapChallenge(eventId: String?): Response<GetMapChallengeResponse> {
        return api.leaveMapChallenge(eventId)
    }

    override suspend fun getRouteImages(routeId: String?): Response<List<GetRouteImagesResponse>> {
        return api.getRouteImages(routeId)
    }

    /**
     * Its parameter is named routeId, like getRouteImages, and both return GetRouteImagesResponse
     * lists.
     */
    override suspend fun getMapChallengeImages(routeId: String?): Response<List<GetRouteImagesResponse>> {
        return api.getMapChallengeImages(routeId)
    }

    override suspend fun getMapChallengeParticipants(eventId: String): Response<List<GetMapChallengeParticipantsResponse>> {
        return api.getMapChallengeParticipants(eventId)
    }

    /**
     * The top three, the user's own rating and each leaderboard page share
     * GetMapChallengeUserResponse.
     */
    override suspend fun getMapChallengeTop3(eventId: String?): Response<List<GetMapChallengeUserResponse>> {
        return api.getMapChallengeTop3(eventId)
    }

    override suspend fun getMapChallengeMyRating(eventId: String?): Response<GetMapChallengeUserResponse> {
        return api.getMapChallengeMyRating(eventId)
    }

    /**
     * filterType comes before paging, as in the step challenge leaderboard.
     */
    override suspend fun getMapChallengeLeaderBoard(
        eventId: String?,
        filterType: Int,
        pageNumber: Int,
        pageSize: Int
    ): Response<List<GetMapChallengeUserResponse>> {
        return api.getMapChallengeLeaderBoard(eventId, filterType, pageNumber, pageSize)
    }

    override suspend fun getParticipantsRoutes(
        eventId: String?,
        pageNumber: Int,
        pageSize: Int
    ): Response<List<GetParticipantsRoutesResponse>> {
        return api.getParticipantsRoutes(eventId, pageNumber, pageSize)
    }

    /**
     * searchText may be null, and so may eventId.
     */
    override suspend fun getParticipantsRoutesPagedBySearch(
        eventId: String?,
        searchText: String?,
        pageNumber: Int,
        pageSize: Int
    ): Response<List<GetParticipantsRoutesResponse>> {
        return api.getParticipantsRoutesPagedBySearch(eventId, searchText, pageNumber, pageSize)
    }

    /**
     * Start and end take distinct request and response types. Neither stores a route id in this
     * class, so the caller must keep it between the two calls.
     */
    override suspend fun startRoute(request: StartRouteRequest): Response<StartRouteResponse> {
        return api.startRoute(request)
    }

    override suspend fun endRoute(request: EndRouteRequest): Response<EndRouteResponse> {
        return api.endRoute(request)
    }

    override suspend fun getMyRoutes(eventId: String?): Response<GetMyRoutesResponse> {
        return api.getMyRoutes(eventId)
    }

    override suspend fun deleteRoute(routeId: String?): Response<DeleteRouteResponse> {
        return api.deleteRoute(routeId)
    }

    override suspend fun getRoute(routeId: String?): Response<GetRouteResponse> {
        return api.getRoute(routeId)
    }

    override suspend fun getMapChallengeSharedPhotoDetail(routeImageId: String?): Response<GetMapChallengeSharedPhotoDetailResponse> {
        return api.getMapChallengeSharedPhotoDetail(routeImageId)
    }

    /**
     * The like reply has the same type as getMapChallengeSharedPhotoDetail, so a detail view can
     * take either result.
     */
    override suspend fun likeRouteImage(routeImageId: String?): Response<GetMapChallengeSharedPhotoDetailResponse> {
        return api.likeRouteImage(routeImageId)
    }

    override suspend fun deleteMyRouteImage(routeImageId: String?): Response<GlobalResponse> {
        return api.deleteMyRouteImage(routeImageId)
    }

    /**
     * The image request type is also the parsed reply.
     */
    override suspend fun addImageToRoute(request:AddImageToRouteRequestResponse): Response<AddImageToRouteRequestResponse> {
        return api.addImageToRoute(request)
    }
}
