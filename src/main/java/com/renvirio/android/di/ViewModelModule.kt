/*
 * Registers one Koin factory definition per screen view model type, so callers can get each one by
 * its type through Koin's get or inject. The module is built once as a top-level value by Koin's
 * module builder, and its definitions take effect only after the module is loaded into a Koin
 * application. Each lambda runs only when its type is requested, never when the module is loaded.
 * Every definition is a factory that calls a no-argument constructor, so each request builds a new
 * object and nothing is taken from the rest of the Koin graph. The order of the definitions in the
 * list does not affect how they are resolved.
 */
package com.renvirio.android.di

import com.renvirio.android.base.BaseViewModel
import com.renvirio.android.views.SharedViewModel
import com.renvirio.android.views.carbonFootprint.CarbonFootprintMeasurementViewModel
import com.renvirio.android.views.carbonFootprint.footprintSurvey.surveySteps.FootprintSurveyThirdViewModel
import com.renvirio.android.views.challengeEventEdit.ChallengeEventEditViewModel
import com.renvirio.android.views.challenges.challengesCreate.challengesSuggestions.ChallengeSuggestionsViewModel
import com.renvirio.android.views.challenges.challengesCreate.duel.DuelCreateViewModel
import com.renvirio.android.views.challenges.challengesCreate.duel.friends.FriendsDuelViewModel
import com.renvirio.android.views.challenges.challengesCreate.map.MapChallengeCreateViewModel
import com.renvirio.android.views.challenges.challengesCreate.media.MediaChallengeCreateViewModel
import com.renvirio.android.views.challenges.challengesCreate.step.StepChallengeCreateViewModel
import com.renvirio.android.views.challenges.challengesCreate.water.WaterChallengeCreateViewModel
import com.renvirio.android.views.challenges.challengesDetail.media.MediaChallengeDetailViewModel
import com.renvirio.android.views.challenges.challengesDetail.media.leaderboardList.MediaChallengeLeaderboardViewModel
import com.renvirio.android.views.challenges.challengesDetail.media.participantsList.MediaChallengeParticipantsViewModel
import com.renvirio.android.views.challenges.challengesDetail.media.photoVideoLiked.MediaChallengeLikedListViewModel
import com.renvirio.android.views.challenges.challengesDetail.media.photoVideoShare.PhotoShareViewModel
import com.renvirio.android.views.challenges.challengesDetail.media.photoVideoShare.VideoShareViewModel
import com.renvirio.android.views.challenges.challengesDetail.media.videoPhotoDetail.PhotoVideoDetailViewModel
import com.renvirio.android.views.challenges.challengesDetail.participants.ChallengeParticipantsViewModel
import com.renvirio.android.views.challenges.challengesDetail.step.StepChallengeDetailViewModel
import com.renvirio.android.views.challenges.challengesDetail.step.ranked.StepChallengeRankedListViewModel
import com.renvirio.android.views.challenges.challengesDetail.step.yourProgress.SeeYourProgressViewModel
import com.renvirio.android.views.challenges.challengesDetail.stepDetail.challengeRules.ChallengeRulesViewModel
import com.renvirio.android.views.challenges.challengesDetail.stepDetail.stepChallengeComment.StepChallengeCommentViewModel
import com.renvirio.android.views.challenges.challengesDetail.videoPhoto.VideoPhotoChallengeDetailViewModel
import com.renvirio.android.views.challenges.challengesDetail.videoPhoto.joinPhotoChallenge.JoinChallengeSetPhotoViewModel
import com.renvirio.android.views.challenges.challengesDetail.videoPhoto.joinVideoChallenge.JoinChallengeSetVideoViewModel
import com.renvirio.android.views.challenges.challengesDetail.videoPhoto.leaderBoardVideoPhoto.LeaderBoardVideoPhotoViewModel
import com.renvirio.android.views.challenges.challengesDetail.videoPhoto.photoVideoLiked.PhotoVideoLikedListViewModel
import com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.feed.FeedViewModel
import com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.leaderBoard.LeaderBoardViewModel
import com.renvirio.android.views.challenges.challengesDetail.water.WaterChallengeDetailViewModel
import com.renvirio.android.views.challenges.challengesDetail.water.joinWaterChallenge.WaterChallengeSetTargetViewModel
import com.renvirio.android.views.challenges.challengesList.ChallengeListViewModel
import com.renvirio.android.views.challenges.challengesList.ChallengeListViewPagerFilterViewModel
import com.renvirio.android.views.challenges.friendList.FriendsViewModel
import com.renvirio.android.views.challenges.userList.UserListViewModel
import com.renvirio.android.views.clubs.clubsCreate.ClubCreateViewModel
import com.renvirio.android.views.clubs.clubsCreate.clubsSuggestion.ClubSuggestionsViewModel
import com.renvirio.android.views.clubs.clubsDetails.ClubsDetailViewModel
import com.renvirio.android.views.clubs.clubsDetails.checked.AcceptDeclineJoinViewModel
import com.renvirio.android.views.clubs.clubsDetails.members.MembersViewModel
import com.renvirio.android.views.clubs.clubsDetails.viewPagerPages.comments.CommentsViewModel
import com.renvirio.android.views.clubs.clubsDetails.viewPagerPages.events.EventsViewModel
import com.renvirio.android.views.clubs.clubsEdit.ClubsEditViewModel
import com.renvirio.android.views.clubs.clubsInvite.clubFriendsListViewPager.ClubFriendListViewPagerViewModel
import com.renvirio.android.views.clubs.clubsList.ClubsListViewModel
import com.renvirio.android.views.clubs.clubsList.viewPagerInit.ClubsListViewPagerViewModel
import com.renvirio.android.views.clubsNew.clubList.viewPagerPages.startPage.ClubListViewPagerStartViewModel
import com.renvirio.android.views.commentInComment.CommentInCommentViewModel
import com.renvirio.android.views.content.ContentListViewModel
import com.renvirio.android.views.content.contentDetail.ContentDetailViewModel
import com.renvirio.android.views.content.contentFilter.ContentFilterViewModel
import com.renvirio.android.views.customMediaPlayer.CustomMediaPlayerViewModel
import com.renvirio.android.views.duel.duelCreate.AddDuelViewModel
import com.renvirio.android.views.duel.duelCreateViewPager.duelViewPagerPages.FriendListDuelViewPagerViewModel
import com.renvirio.android.views.duel.duelDetail.DuelDetailViewModel
import com.renvirio.android.views.events.eventsCreate.EventCreateViewModel
import com.renvirio.android.views.events.eventsCreate.eventsSuggestions.EventSuggestionsViewModel
import com.renvirio.android.views.events.eventsDetails.EventsDetailViewModel
import com.renvirio.android.views.events.eventsDetails.eventPhotos.EventAllPhotosViewModel
import com.renvirio.android.views.events.eventsDetails.participants.EventParticipantsListViewModel
import com.renvirio.android.views.events.eventsList.EventsListViewModel
import com.renvirio.android.views.events.eventsList.viewPagerInit.EventsListViewPagerViewModel
import com.renvirio.android.views.followFollewers.FollowFollowersViewModel
import com.renvirio.android.views.gamification.GamificationLeaderBoardViewModel
import com.renvirio.android.views.gamification.summary.GamificationSummaryViewModel
import com.renvirio.android.views.gamification.summary.viewPagerPaged.gamificationSummaryPoint.GamificationSummaryPointViewModel
import com.renvirio.android.views.gamification.summary.viewPagerPaged.gamificationSummaryWhat.GamificationSummaryWhatViewModel
import com.renvirio.android.views.home.HomeViewModel
import com.renvirio.android.views.home.Homev2ViewModel
import com.renvirio.android.views.home.TodayCompanyViewModel
import com.renvirio.android.views.improve.ImproveViewModel
import com.renvirio.android.views.improve.soundList.SoundListViewModel
import com.renvirio.android.views.improve.soundList.viewPagerPages.SoundListViewPagerViewModel
import com.renvirio.android.views.improve.videoList.VideoListViewModel
import com.renvirio.android.views.improve.videoList.viewPagerPages.VideoListViewPagerViewModel
import com.renvirio.android.views.kvkk.UserAgreementKvkkViewModel
import com.renvirio.android.views.likedList.LikedListViewModel
import com.renvirio.android.views.loginRegister.EmailOrNumberViewModel
import com.renvirio.android.views.loginRegister.checkedEmail.CheckedEmailViewModel
import com.renvirio.android.views.loginRegister.forgotPassword.ForgotPasswordViewModel
import com.renvirio.android.views.loginRegister.login.LoginPasswordViewModel
import com.renvirio.android.views.loginRegister.register.agreement.UserAgreementViewModel
import com.renvirio.android.views.loginRegister.register.code.RegisterCodeViewModel
import com.renvirio.android.views.loginRegister.register.password.RegisterPasswordViewModel
import com.renvirio.android.views.main.MainViewModel
import com.renvirio.android.views.makeComment.CommentViewModel
import com.renvirio.android.views.map.MapChallengeDetailViewModel
import com.renvirio.android.views.map.MapChallengeRankedListViewModel
import com.renvirio.android.views.map.MapViewModel
import com.renvirio.android.views.map.myRoutes.MyRoutesViewModel
import com.renvirio.android.views.map.routeDetail.RouteDetailViewModel
import com.renvirio.android.views.map.seeAll.MapSeeAllViewModel
import com.renvirio.android.views.map.sharePhotoDetail.MapChallengeSharePhotoViewModel
import com.renvirio.android.views.map.sharePhotoDetail.MapChallengeSharedPhotoDetailViewModel
import com.renvirio.android.views.marketplace.address.AddressViewModel
import com.renvirio.android.views.marketplace.marketplace.MarketplaceViewModel
import com.renvirio.android.views.marketplace.marketplace.viewPagerPages.MarketplaceViewPagerViewModel
import com.renvirio.android.views.marketplace.productDetail.ProductDetailPageViewModel
import com.renvirio.android.views.marketplace.puchases.MyPurchasesViewModel
import com.renvirio.android.views.marketplace.success.MarketplaceSuccessViewModel
import com.renvirio.android.views.message.conversation.ConversationViewModel
import com.renvirio.android.views.message.messageList.MessageListViewModel
import com.renvirio.android.views.message.newMessage.NewMessageViewModel
import com.renvirio.android.views.notification.NotificationViewModel
import com.renvirio.android.views.onBoarding.OnBoardingStepViewModel
import com.renvirio.android.views.onBoarding.location.LocationViewModel
import com.renvirio.android.views.onBoarding.locationSubCategory.LocationSubCategoryViewModel
import com.renvirio.android.views.onBoarding.welcome.WelcomeViewModel
import com.renvirio.android.views.onBoarding.whatAreYouGood.WhatAreYouGoodAtViewModel
import com.renvirio.android.views.onBoarding.whatWouldLikeToImprove.WhatWouldLikeToImproveViewModel
import com.renvirio.android.views.persons.personsFilter.PersonsFilterViewModel
import com.renvirio.android.views.profile.ProfileViewModel
import com.renvirio.android.views.profile.editProfile.EditProfileViewModel
import com.renvirio.android.views.profile.profileTabs.achievements.AchievementsViewModel
import com.renvirio.android.views.profile.profileTabs.activities.ActivitiesViewModel
import com.renvirio.android.views.profile.profileTabs.firstTab.ProfileFirstViewModel
import com.renvirio.android.views.profile.profileTabs.measurements.ProfileMeasurementsViewModel
import com.renvirio.android.views.profile.profileTabs.saved.SavedViewModel
import com.renvirio.android.views.profile.stepCountList.StepCountListViewModel
import com.renvirio.android.views.profileUsers.ProfileUsersViewModel
import com.renvirio.android.views.settings.SettingsViewModel
import com.renvirio.android.views.settings.categories.CategoriesViewModel
import com.renvirio.android.views.settings.changePassword.ChangePasswordViewModel
import com.renvirio.android.views.settings.feedBack.FeedBackViewModel
import com.renvirio.android.views.settings.information.InformationViewModel
import com.renvirio.android.views.settings.notification.NotificationSettingsViewModel
import com.renvirio.android.views.settings.notification.notificationSettingsDetail.NotificationSettingsDetailViewModel
import com.renvirio.android.views.settings.notification.notificationSettingsDetail.NotificationSettingsSilenceViewModel
import com.renvirio.android.views.social.SocialViewModel
import com.renvirio.android.views.specialist.SpecialistViewModel
import com.renvirio.android.views.specialist.appointment.SpecialistAppointmentViewModel
import com.renvirio.android.views.specialist.specialistProfile.SpecialistProfileViewModel
import com.renvirio.android.views.specialist.specialistProfile.specialistProfileAbout.SpecialistProfileAboutViewModel
import com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.SpecialistProfileProgramsViewModel
import com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programDetail.SpecialistProgramDetailViewModel
import com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programDetail.SpecialistProgramSuccessViewModel
import com.renvirio.android.views.specialist.specialistProfile.specialistProfilePrograms.programList.ProgramListViewModel
import com.renvirio.android.views.splash.SplashViewModel
import com.renvirio.android.views.support.SupportFaqViewModel
import com.renvirio.android.views.surveys.page.SurveyPageViewModel
import com.renvirio.android.views.surveys.startPage.SurveysStartPageViewModel
import com.renvirio.android.views.surveys.surveyList.SurveyListViewModel
import com.renvirio.android.views.videoCall.ui.liveStreaming.LiveStreamingViewModel
import com.renvirio.android.views.videoCall.ui.liveStreaming.ViewerViewModel
import com.renvirio.android.views.videoCall.ui.liveStreaming.detail.LiveStreamDetailViewModel
import com.renvirio.android.views.videoCall.ui.lobby.LobbyViewModel
import com.renvirio.android.views.videoCall.ui.room.RatingViewModel
import com.renvirio.android.views.videoCall.ui.videoCallFeedback.VideoCallFeedbackViewModel
import com.renvirio.android.views.webinar.WebinarSuggestionViewModel
import com.renvirio.android.views.webinar.webinarCreate.WebinarCreateViewModel

import org.koin.dsl.module

/**
 * Koin keys each definition by the concrete class that its lambda returns. Requesting a type that
 * is not listed here, and is not defined in another loaded module, fails at runtime when it is
 * requested, not at compile time. Adding a screen therefore needs both the import above and a
 * matching factory line in this block.
 */
val  viewModelModule = module {
    // Only the exact type BaseViewModel is bound here, because no extra types are attached with
    // bind. Asking Koin for BaseViewModel gives a plain BaseViewModel built by this line and never
    // one of the subclasses listed below. Each subclass can be reached only under its own type.
    factory { BaseViewModel() }
    // A factory keeps nothing between requests. If get<HomeViewModel>() is called three times, the
    // constructor runs three times and the caller holds three unrelated objects. Homev2ViewModel
    // further down is a separate definition under its own type, so requesting one never returns
    // the other.
    factory { HomeViewModel() }
    factory { ChallengeListViewModel() }
    factory { StepChallengeDetailViewModel() }
    factory { LeaderBoardViewModel() }
    factory { FeedViewModel() }
    factory { CommentViewModel() }
    factory { ChallengeListViewPagerFilterViewModel() }
    factory { ContentListViewModel() }
    factory { ContentFilterViewModel() }
    factory { ContentDetailViewModel() }
    factory { SpecialistViewModel() }
    factory { SpecialistProfileViewModel() }
    factory { ClubsListViewModel() }
    factory { ClubsListViewPagerViewModel() }
    factory { ClubsDetailViewModel() }
    factory { CommentsViewModel() }
    factory { EventsViewModel() }
    factory { NotificationViewModel() }
    // The registration code and registration password screens get separate factories. A value held
    // by one of these instances cannot be reached from the other through Koin. Anything the
    // password step needs from the code step has to travel by a route other than this module.
    factory { RegisterCodeViewModel() }
    factory { RegisterPasswordViewModel() }
    factory { ForgotPasswordViewModel() }
    factory { MessageListViewModel() }
    factory { NewMessageViewModel() }
    factory { ConversationViewModel() }
    factory { SpecialistAppointmentViewModel() }
    factory { SurveyPageViewModel() }
    factory { SurveysStartPageViewModel() }
    factory{ WelcomeViewModel() }
    factory { WhatAreYouGoodAtViewModel() }
    factory { WhatWouldLikeToImproveViewModel() }
    factory { LocationViewModel() }
    // Although the type is named as shared, the definition is a plain factory. Two requests for
    // SharedViewModel therefore return two distinct objects, and state written into one is not
    // visible in the other through this definition. Sharing one instance through Koin would need a
    // single or scoped definition instead.
    factory { SharedViewModel() }
    factory { EventsListViewModel() }
    factory { EventsListViewPagerViewModel() }
    factory { EventsDetailViewModel() }
    factory { FeedBackViewModel() }
    factory { ChangePasswordViewModel() }
    factory { CheckedEmailViewModel() }
    factory { SettingsViewModel() }
    factory { WaterChallengeSetTargetViewModel() }
    factory { WaterChallengeDetailViewModel() }
    factory { JoinChallengeSetVideoViewModel() }
    factory { VideoPhotoChallengeDetailViewModel() }
    factory { LeaderBoardVideoPhotoViewModel() }
    factory { ProfileUsersViewModel() }
    factory { SurveyListViewModel() }
    // The lambda only calls the constructor. Any exception thrown while constructing MainViewModel
    // surfaces at the point where it is requested, inside Koin's resolution, and not at startup
    // when the module is loaded.
    factory { MainViewModel() }
    factory { EditProfileViewModel() }
    factory { PersonsFilterViewModel() }
    factory { FollowFollowersViewModel() }
    factory { AcceptDeclineJoinViewModel() }
    factory { CategoriesViewModel() }
    factory { MembersViewModel() }
    factory { ChallengeParticipantsViewModel() }
    factory { EventParticipantsListViewModel() }
    factory { EventAllPhotosViewModel() }
    factory { UserAgreementViewModel() }
    factory { OnBoardingStepViewModel() }
    factory { StepCountListViewModel() }
    factory { ClubsEditViewModel() }
    factory { ChallengeEventEditViewModel() }
    factory { JoinChallengeSetPhotoViewModel() }
    factory { LikedListViewModel() }
    // Like every entry here, the splash view model is not built until something requests it.
    // Listing it early or late in the block does not change when its constructor runs.
    factory { SplashViewModel() }
    factory { PhotoVideoLikedListViewModel() }
    factory { GamificationSummaryViewModel() }
    factory { GamificationSummaryPointViewModel() }
    factory { GamificationSummaryWhatViewModel() }
    factory { GamificationLeaderBoardViewModel() }
    factory { CommentInCommentViewModel() }
    factory { UserAgreementKvkkViewModel() }
    factory { DuelDetailViewModel() }
    factory { FriendListDuelViewPagerViewModel() }
    factory { AddDuelViewModel() }
    // The marketplace definitions follow the same pattern: no arguments and a fresh instance per
    // request. If one of these constructors gains a parameter, the lambda must pass it in, for
    // example with get(). That parameter's type must then be defined in some loaded module, or
    // resolution of this view model fails at runtime.
    factory { ProductDetailPageViewModel() }
    factory { MarketplaceViewModel() }
    factory { MarketplaceViewPagerViewModel() }
    factory { MarketplaceSuccessViewModel() }
    factory { MyPurchasesViewModel() }
    factory { AddressViewModel() }
    factory { SocialViewModel() }
    factory { ImproveViewModel() }
    factory { SpecialistProgramDetailViewModel() }
    factory { SpecialistProfileAboutViewModel() }
    factory { SpecialistProfileProgramsViewModel() }
    factory { ClubSuggestionsViewModel() }
    factory { ClubCreateViewModel() }
    factory { ClubFriendListViewPagerViewModel() }
    factory { ChallengeSuggestionsViewModel() }
    factory { StepChallengeCreateViewModel() }
    factory { EventSuggestionsViewModel() }
    factory { EventCreateViewModel() }
    factory { MediaChallengeCreateViewModel() }
    factory { WaterChallengeCreateViewModel() }
    factory { FriendsViewModel() }
    factory { DuelCreateViewModel() }
    factory { FriendsDuelViewModel() }
    factory { UserListViewModel() }
    factory { CustomMediaPlayerViewModel() }
    factory { SupportFaqViewModel() }
    factory { VideoListViewModel() }
    factory { VideoListViewPagerViewModel() }
    factory { ClubListViewPagerStartViewModel() }
    factory { WebinarSuggestionViewModel() }
    factory { InformationViewModel() }
    factory { WebinarCreateViewModel() }
    factory { NotificationSettingsViewModel() }
    factory { CarbonFootprintMeasurementViewModel() }
    factory { NotificationSettingsDetailViewModel() }
    factory { FootprintSurveyThirdViewModel() }
    factory { VideoCallFeedbackViewModel() }
    factory { NotificationSettingsSilenceViewModel() }
    factory { RatingViewModel() }
    factory { SavedViewModel() }
    factory { SoundListViewModel() }
    factory { SoundListViewPagerViewModel() }
    factory { ActivitiesViewModel() }
    factory { ProfileMeasurementsViewModel() }
    factory { ProfileFirstViewModel() }
    factory { AchievementsViewModel() }
    factory { ProfileViewModel() }
    factory { LocationSubCategoryViewModel() }
    factory { TodayCompanyViewModel() }
    factory { Homev2ViewModel() }
    // Koin does not cache factory results. Once the lobby, live streaming, stream detail and
    // viewer objects are returned, their lifetime belongs entirely to whoever requested them. Koin
    // keeps no reference that would hand the same object to a later caller.
    factory { LobbyViewModel() }
    factory { LiveStreamingViewModel() }
    factory { LiveStreamDetailViewModel() }
    factory { ViewerViewModel() }
    // Each media challenge type appears once in this module. A second definition for the same
    // class would target the same key, so keeping exactly one factory per class keeps resolution
    // unambiguous.
    factory { MediaChallengeDetailViewModel() }
    factory { MediaChallengeLeaderboardViewModel() }
    factory { MediaChallengeParticipantsViewModel() }
    factory { MediaChallengeLikedListViewModel() }
    factory { PhotoVideoDetailViewModel() }
    factory { PhotoShareViewModel() }
    factory { VideoShareViewModel() }
    factory { ChallengeRulesViewModel() }
    factory { StepChallengeCommentViewModel() }
    factory { StepChallengeRankedListViewModel() }
    factory { SeeYourProgressViewModel() }
    // The email-or-number and login-password steps each get a new instance per request. Anything
    // entered on the first step is therefore not present in the second step's view model unless it
    // is handed over by some route other than this module.
    factory { EmailOrNumberViewModel() }
    factory { LoginPasswordViewModel() }
    factory { ProgramListViewModel() }
    factory { SpecialistProgramSuccessViewModel() }
    // The map group covers detail, ranked list, overview, see-all, creation, routes and
    // shared-photo screens. Every one of them is built with no injected collaborators, so none of
    // these lambdas depends on another definition being present.
    factory { MapChallengeDetailViewModel() }
    factory { MapChallengeRankedListViewModel() }
    factory { MapViewModel() }
    factory { MapSeeAllViewModel() }
    factory { MapChallengeCreateViewModel() }
    factory { MyRoutesViewModel() }
    factory { RouteDetailViewModel() }
    factory { MapChallengeSharedPhotoDetailViewModel() }
    // The last definition ends the module builder. Types added after the closing brace would not
    // be part of viewModelModule, so new factories must go inside this block to be resolvable.
    factory { MapChallengeSharePhotoViewModel() }
}
