/*
 * Runs the Today screen: a company header with counts, a daily mood picker with suggested
 * activities, a pager of today's surveys and a paged feed. Each section has a loader on
 * Homev2ViewModel. The fragment sets that loader's inputs on the view model and calls load(), and
 * a field observer writes the result into the views. The internal methods start an action on one
 * feed item and remember its position, so that the matching observer can update only that item.
 * Paging follows the nested scroll view reaching its bottom, with pageNumber on the view model and
 * isLastPage here.
 */
package com.renvirio.android.views.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.local.entity.UserDataInformation
import com.renvirio.android.data.remote.model.company.GetSuggestedActivities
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
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.HomeFragmentv2Binding
import com.renvirio.android.helpers.ClickListenerOptional
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.LiveStreamParticipantType
import com.renvirio.android.helpers.enums.SurveyTypeEnum
import com.renvirio.android.helpers.enums.UrlType
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.moodAndSleepCountlyEventAdd
import com.renvirio.android.views.home.adapters.SurveyAdapter
import com.renvirio.android.views.home.adapters.TodayFeedAdapter
import com.renvirio.android.views.home.adapters.TodaySuggestionsAdapter
import com.zhpan.bannerview.BannerViewPager
import org.koin.android.ext.android.getKoinScope

/** The new Today (bottom tab 1 when the company shows it): mood, suggestions, surveys and the company feed. */
class HomeFragmentv2 : NewBaseFragment<HomeFragmentv2Binding>(HomeFragmentv2Closure) {

    /**
     * The view model is built lazily through one shared owner producer, with Koin's scope from
     * this fragment supplying its dependencies.
     */
    private val viewModel: Homev2ViewModel by run {
        val ownerProducer = HomeFragmentv2SpecialInlinedViewModelDefaultClosure(this)
        createViewModelLazy(
            Homev2ViewModel::class,
            HomeFragmentv2SpecialInlinedViewModelDefaultClosure3(ownerProducer),
            HomeFragmentv2SpecialInlinedViewModelDefaultClosure2(ownerProducer, null, null, getKoinScope())
        )
    }

    /**
     * The feed's backing list is kept here and passed by reference to feedAdapter. Observers
     * change it in place and then notify the adapter, so the adapter only sees changes made to
     * this same instance.
     */
    private val feedList = arrayListOf<GetFeedResponse>()
    private val feedAdapter by lazy {
        TodayFeedAdapter(
            feedList,
            HomeFragmentv2FeedAdapterClosure2x1(this),
            HomeFragmentv2FeedAdapterClosure2x2(this),
            HomeFragmentv2FeedAdapterClosure2x3(this),
            HomeFragmentv2FeedAdapterClosure2x4(this),
            HomeFragmentv2FeedAdapterClosure2x5(this),
            HomeFragmentv2FeedAdapterClosure2x6(this),
            HomeFragmentv2FeedAdapterClosure2x7(this)
        )
    }
    /**
     * Starts with an empty list; dailyMoodTodayObserver refills the adapter's suggestionsList in
     * place on each load.
     */
    private val suggestionsAdapter by lazy {
        TodaySuggestionsAdapter(
            arrayListOf(),
            HomeFragmentv2TodaySuggestionsAdapterClosure2x1(this),
            HomeFragmentv2TodaySuggestionsAdapterClosure2x2(this)
        )
    }
    private val surveyAdapter by lazy { SurveyAdapter(surveyClickListener) }
    /**
     * Today's surveys: replaced on each load, and patched at surveyPosition after an answer.
     * showSurveys() rebuilds the pager from this list.
     */
    private val surveys = arrayListOf<Survey>()
    /**
     * Pager index of the last survey acted on; answerObserver uses it only when feedPosition is
     * not a valid feed index.
     */
    private var surveyPosition = 0
    /**
     * Feed index of the last poll answered inside the feed. The value -1 sends the next answer to
     * the survey pager instead.
     */
    private var feedPosition = -1
    /**
     * Positions saved when a like or a live stream action starts, and read by likeObserver and
     * participationObserver when the request returns.
     */
    private var likePosition = 0
    private var liveStreamPosition = 0
    /**
     * Recomputed from every feed page that arrives; while true, scrolling to the bottom loads
     * nothing more.
     */
    private var isLastPage = false

    /**
     * Observers are attached on every view creation because they are bound to viewLifecycleOwner.
     * A re-created view only refreshes the unseen-notification count. The lists and adapters held
     * in fields remain, and each state's latest value is sent again to the new observers, as
     * LiveData does.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            setClickListener()
            loadAdapterRecycler()
            loadInitData()
        } else {
            viewModel.getUserUnSeenNotificationCount.load()
        }
    }

    private fun setClickListener() = binding.run {
        icnNotifications.setOnClickListener(notificationClickListener)
        icnStickyNotif.setOnClickListener(notificationClickListener)
        icnUpPage.setOnClickListener { homeNstd.smoothScrollTo(0, 0) }
        companyPicture.setOnClickListener {
            findNavController().navigate(R.id.todayCompanyFragment)
            CountlyKeyValueEnum.today_company_profile.name.countlyCustomEvent()
        }
        challenge.setOnClickListener { findNavController().navigate(R.id.challengeDetailListFragment) }
        club.setOnClickListener { findNavController().navigate(R.id.clubsListFragment) }
        event.setOnClickListener { findNavController().navigate(R.id.eventsListFragment) }
        specialist.setOnClickListener { findNavController().navigate(R.id.specialistFragment) }
        // Mood icons map to values 1 to 5 by position. For example, the third icon sends moodValue
        // 3 with dailyMoodType 0, and the same pair goes to the analytics event.
        listOf(icnMood1, icnMood2, icnMood3, icnMood4, icnMood5).forEachIndexed { index, icon ->
            icon.setOnClickListener {
                viewModel.dailyMoodType = 0
                viewModel.moodValue = index + 1
                viewModel.createDailyMood.load()
                moodAndSleepCountlyEventAdd(0, index + 1)
            }
        }
        // Pull to refresh sets paging back to page 1, so feedObserver clears the list before
        // adding, and every section is loaded again.
        swipeRefresh.setOnRefreshListener {
            viewModel.pageNumber = 1
            loadInitData()
        }
        homeNstd.setEventListener(HomeFragmentv2IsShowListenerClosure())
        // Loads the next page only when the scroll view cannot scroll further down, the last page
        // has not been reached, the feed is not empty and no page is in flight. The visible bottom
        // progress bar serves as the in-flight flag. For example, at page 2, reaching the bottom
        // sets pageNumber to 3 and shows the bar until feedObserver hides it.
        homeNstd.setOnScrollChangeListener { v: View, _: Int, _: Int, _: Int, _: Int ->
            if (!v.canScrollVertically(1) && !isLastPage && feedList.isNotEmpty() && bottomProgressBar.visibility != View.VISIBLE) {
                viewModel.pageNumber++
                bottomProgressBar.visibility = View.VISIBLE
                viewModel.getFeed.load()
            }
        }
    }

    /**
     * answerPoll and answerStarOrTextPoll share answerObserver, which uses feedPosition and
     * surveyPosition to decide where the answered survey goes.
     */
    private fun setObservers() = viewModel.run {
        companyHeader.state.observe(viewLifecycleOwner, companyHeaderObserver)
        getDailyMoodToday.state.observe(viewLifecycleOwner, dailyMoodTodayObserver)
        createDailyMood.state.observe(viewLifecycleOwner, createDailyMoodObserver)
        getTodaySurveys.state.observe(viewLifecycleOwner, todaySurveysObserver)
        answerPoll.state.observe(viewLifecycleOwner, answerObserver)
        answerStarOrTextPoll.state.observe(viewLifecycleOwner, answerObserver)
        getFeed.state.observe(viewLifecycleOwner, feedObserver)
        likeFeedActivity.state.observe(viewLifecycleOwner, likeObserver)
        getUserUnSeenNotificationCount.state.observe(viewLifecycleOwner, unSeenNotificationCountObserver)
        createLiveStreamParticipationStatus.state.observe(viewLifecycleOwner, participationObserver)
        liveStreamStartInfo.state.observe(viewLifecycleOwner, liveStreamStartInfoObserver)
        getShareUrl.state.observe(viewLifecycleOwner, shareUrlObserver)
        getUserInformation.state.observe(viewLifecycleOwner, userInformationObserver)
        // registering the push token runs once observed; nothing to show for it
        pushNotificationRegistration.state.observe(viewLifecycleOwner) {}
    }

    private fun loadAdapterRecycler() = binding.run {
        rvFeed.adapter = feedAdapter
        rvFeed.isNestedScrollingEnabled = false
        recyclerTodaySuggestions.adapter = suggestionsAdapter
        // The survey pager does not loop, uses surveyIndicatorView for its dots and follows the
        // fragment's lifecycle through lifecycleRegistry.
        surveyViewPagerOf().setCanLoop(false).setIndicatorView(surveyIndicatorView).adapter = surveyAdapter
        surveyViewPagerOf().lifecycleRegistry = lifecycle
    }

    /**
     * Unchecked cast of the binding's view to a pager of Survey, needed for the typed adapter and
     * the create(surveys) calls.
     */
    @Suppress("UNCHECKED_CAST")
    private fun surveyViewPagerOf() = binding.surveyViewPager as BannerViewPager<Survey>

    /**
     * Starts every section's request at once. The push token arrives asynchronously, so
     * registration happens only if the token is non-empty and the fragment is still added when the
     * callback runs.
     */
    private fun loadInitData() = viewModel.run {
        companyHeader.load()
        getDailyMoodToday.load()
        getTodaySurveys.load()
        getFeed.load()
        getUserUnSeenNotificationCount.load()
        getUserInformation.load()
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful && !task.result.isNullOrEmpty() && isAdded) {
                pushNotificationRequest = PushNotificationRequest(handle = task.result)
                pushNotificationRegistration.load()
            }
        }
    }

    /**
     * A null type leaves nothing to open.
     */
    internal fun redirectPaged(type: String?, id: String?) {
        type?.let { redirectByModel(it, id) }
    }

    /**
     * likePosition is stored before the id check, so a null id changes the position but sends no
     * request.
     */
    internal fun likeListener(position: Int, type: String, id: String?) {
        likePosition = position
        viewModel.itemId = id ?: return
        viewModel.type = type
        viewModel.likeFeedActivity.load()
    }

    /**
     * participationCount is not used; the start info response alone decides between the viewer
     * screen and the lobby.
     */
    internal fun liveStreamClickStatus(id: String?, participationCount: Int?) {
        viewModel.appointmentId = id ?: return
        viewModel.liveStreamStartInfo.load()
    }

    /**
     * The request carries the item id and the chosen participation id; participationObserver
     * writes the returned status into the item at liveStreamPosition.
     */
    internal fun liveStreamActionStatus(position: Int, id: String?, participationId: Int?) {
        liveStreamPosition = position
        viewModel.request = CreateLiveStreamParticipationStatus(id, participationId)
        viewModel.createLiveStreamParticipationStatus.load()
    }

    /**
     * Requests a share link of type Live for this appointment; shareUrlObserver then opens sharing
     * with the returned link, text and title.
     */
    internal fun liveStreamInviteClick(id: String?) {
        viewModel.appointmentId = id ?: return
        viewModel.urlType = UrlType.Live.value
        viewModel.getShareUrl.load()
    }

    /** An option of a feed poll: [technicalId] is the user's survey, [answerTechnicalId] the option. */
    internal fun feedSurveyClickListener(position: Int?, technicalId: String?, answerTechnicalId: String?) {
        // Storing the feed position sends the answer back into that feed item instead of the
        // survey pager. A null position becomes -1, which routes the answer to the pager.
        feedPosition = position ?: -1
        viewModel.answerPollRequest = AnswerPollRequest(technicalId, answerTechnicalId, null)
        viewModel.answerPoll.load()
    }

    /**
     * A star rating is sent as text with no option id; answerTechnicalId is not used here.
     */
    internal fun starSurveyClick(position: Int?, technicalId: String?, answerTechnicalId: String?, rateValue: Int?) {
        feedPosition = position ?: -1
        viewModel.answerPollRequest = AnswerPollRequest(technicalId, null, rateValue?.toString())
        viewModel.answerStarOrTextPoll.load()
    }

    /**
     * Opens the badge's target only when it has an action type; the analytics event is sent either
     * way.
     */
    internal fun todayBadgeClickListener(item: GetSuggestedActivities) {
        item.notificationActionType?.let { redirectByModel(it.toString(), item.actionId) }
        CountlyKeyValueEnum.today_personal_click_badge.name.countlyCustomEvent()
    }

    private val notificationClickListener = View.OnClickListener {
        findNavController().navigate(R.id.notificationFragment)
        CountlyKeyValueEnum.today_notification_click.name.countlyCustomEvent()
    }

    /**
     * A tap in the survey pager sets surveyPosition and clears feedPosition, so the answer lands
     * in the pager. Survey and QuickText types open the survey start page. Pull answers with the
     * option at optionPosition (default 0), sending a null option id when that index is out of
     * range. Any other type, null included, sends optionPosition as the rating text; for example,
     * 4 stars gives "4".
     */
    private val surveyClickListener = object : ClickListenerOptional<Survey?, Int?, Int?, Int?> {
        override fun onItemClicked(item: Survey?, position: Int?, optionPosition: Int?, type: Int?) {
            val survey = item ?: return
            surveyPosition = position ?: 0
            feedPosition = -1
            when (type) {
                SurveyTypeEnum.Survey.value -> findNavController().navigate(
                    R.id.surveysStartPageFragment, bundleOf("userSurveyId" to survey.userSurveyId)
                )
                SurveyTypeEnum.Pull.value -> {
                    val option = survey.surveyQuestion?.surveyQuestionOptions?.getOrNull(optionPosition ?: 0)
                    viewModel.answerPollRequest = AnswerPollRequest(survey.userSurveyId, option?.id, null)
                    viewModel.answerPoll.load()
                }
                SurveyTypeEnum.QuickText.value -> findNavController().navigate(
                    R.id.surveysStartPageFragment, bundleOf("userSurveyId" to survey.userSurveyId)
                )
                else -> {
                    viewModel.answerPollRequest =
                        AnswerPollRequest(survey.userSurveyId, null, (optionPosition ?: 0).toString())
                    viewModel.answerStarOrTextPoll.load()
                }
            }
        }
    }

    /**
     * Only Success updates the header. A missing count shows as 0, and the specialist tile is
     * visible only when showSpecialistOnToday is true.
     */
    private val companyHeaderObserver = Observer<UIState<GetCompanyModel>> {
        if (it is UIState.Success) it.data?.let { header ->
            binding.run {
                header.logoUrl?.let { url -> Glide.with(companyPicture.context).load(url).into(companyPicture) }
                txtCompanyInfo.text = header.companyName
                challengeCount.text = (header.challengeCount ?: 0).toString()
                clubCount.text = (header.clubCount ?: 0).toString()
                eventCount.text = (header.eventCount ?: 0).toString()
                specialistCount.text = (header.specialistCount ?: 0).toString()
                txtChallenge.text = getString(R.string.challenges)
                txtClub.text = getString(R.string.clubs)
                txtEvent.text = getString(R.string.events)
                txtSpecialist.text = getString(R.string.specialists)
                specialist.visibility = if (header.showSpecialistOnToday == true) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The mood picker row shows only while today's mood is unset; after a mood is saved,
     * createDailyMoodObserver reloads this state and the row hides. Suggestions are copied into
     * the adapter's own list, and the whole list is redrawn.
     */
    private val dailyMoodTodayObserver = Observer<UIState<GetDailyMoodTodayResponse>> {
        if (it is UIState.Success) it.data?.let { mood ->
            binding.run {
                txtMoodCall.text = getString(R.string.helloName, mood.firstName.orEmpty())
                lytUnSelectedMood.visibility = if (mood.moodValue == null) View.VISIBLE else View.GONE
                txtMoodQuestion.text = getString(R.string.howDoYouFeelToday)
                val suggestions = mood.suggestedActivityList.orEmpty()
                lnrTodaySuggestions.visibility = if (mood.hasSuggestion) View.VISIBLE else View.GONE
                txtRecommends.text = mood.suggestionText
                suggestionsAdapter.suggestionsList.run {
                    clear()
                    addAll(suggestions)
                }
                suggestionsAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A saved mood sets updateActivities on the view model and reloads today's mood, which
     * refreshes the picker row and the suggestions.
     */
    private val createDailyMoodObserver = Observer<UIState<DailyMoodResponse>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> {
                viewModel.updateActivities = true
                viewModel.getDailyMoodToday.load()
            }
            is UIState.Failure -> showDialog(it.exception.title, it.exception.description)
            else -> Unit
        }
    }

    private val todaySurveysObserver = Observer<UIState<List<Survey>>> {
        if (it is UIState.Success) it.data?.let { list ->
            surveys.clear()
            surveys.addAll(list)
            showSurveys()
        }
    }

    /**
     * The section hides when the list is empty. Otherwise the pager is rebuilt from the whole
     * list, including after a single survey is answered.
     */
    private fun showSurveys() {
        binding.lytSurvey.visibility = if (surveys.isEmpty()) View.GONE else View.VISIBLE
        binding.txtSurveyTitle.text = getString(R.string.todaySurveys)
        if (surveys.isNotEmpty()) surveyViewPagerOf().create(surveys)
    }

    /**
     * feedPosition is checked first: a valid feed index replaces that item's survey and redraws
     * only that row. Otherwise the survey at surveyPosition is replaced. For example, feedPosition
     * -1 and surveyPosition 2 with three surveys updates the third pager page.
     */
    private val answerObserver = Observer<UIState<Survey>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let { survey ->
                if (feedPosition in feedList.indices) {
                    feedList[feedPosition].survey = survey
                    feedAdapter.notifyItemChanged(feedPosition)
                } else if (surveyPosition in surveys.indices) {
                    surveys[surveyPosition] = survey
                    showSurveys()
                }
            }
            is UIState.Failure -> showDialog(it.exception.title, it.exception.description)
            else -> Unit
        }
    }

    /**
     * Page 1 replaces the list and later pages are appended. A page shorter than pageSize marks
     * the last page; if pageSize were 10, a page of 7 stops paging. On failure, a later page's
     * number is stepped back so the next scroll asks for it again. Both paths hide the shimmer,
     * the refresh spinner and the bottom bar.
     */
    private val feedObserver = Observer<UIState<List<GetFeedResponse>>> {
        when (it) {
            is UIState.Success -> it.data?.let { page ->
                binding.shimmer.root.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false
                binding.bottomProgressBar.visibility = View.GONE
                if (viewModel.pageNumber == 1) feedList.clear()
                isLastPage = page.size < viewModel.pageSize
                feedList.addAll(page)
                binding.lytFeed.visibility = if (feedList.isEmpty()) View.GONE else View.VISIBLE
                feedAdapter.notifyDataSetChanged()
            }
            is UIState.Failure -> {
                binding.shimmer.root.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = false
                binding.bottomProgressBar.visibility = View.GONE
                if (viewModel.pageNumber > 1) viewModel.pageNumber--
                showDialog(it.exception.title, it.exception.description)
            }
            else -> Unit
        }
    }

    /**
     * The response value is not read; the like is flipped locally. For example, an unliked post
     * with 5 likes becomes liked with 6, and goes back to 5 on the next like. A null likeCount
     * counts as 0.
     */
    private val likeObserver = Observer<UIState<String>> {
        when (it) {
            is UIState.Success -> feedList.getOrNull(likePosition)?.let { post ->
                val liked = post.isLiked != true
                post.isLiked = liked
                post.likeCount = (post.likeCount ?: 0) + if (liked) 1 else -1
                feedAdapter.notifyItemChanged(likePosition)
            }
            is UIState.Failure -> showDialog(it.exception.title, it.exception.description)
            else -> Unit
        }
    }

    /**
     * Writes the returned status into the live stream at liveStreamPosition; a position outside
     * the list, or an item with no live stream, gets no update.
     */
    private val participationObserver = Observer<UIState<CreateLiveStreamParticipationStatus>> {
        when (it) {
            is UIState.Success -> it.data?.let { status ->
                feedList.getOrNull(liveStreamPosition)?.liveStream?.participationStatus = status.status
                feedAdapter.notifyItemChanged(liveStreamPosition)
            }
            is UIState.Failure -> showDialog(it.exception.title, it.exception.description)
            else -> Unit
        }
    }

    /**
     * A viewer opens the viewer screen with the appointment id as liveStreamId. Any other
     * participant type opens the lobby, marked as a live stream, with that type.
     */
    private val liveStreamStartInfoObserver = Observer<UIState<GetLiveStreamStartInfoResponse?>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.participantType?.let { type ->
                if (type == LiveStreamParticipantType.Viewer.value) {
                    findNavController().navigate(R.id.viewerFragment, bundleOf("liveStreamId" to viewModel.appointmentId))
                } else {
                    val bundle = bundleOf("appointmentId" to viewModel.appointmentId)
                    bundle.putBoolean("isLiveStream", true)
                    bundle.putInt("liveStreamType", type)
                    findNavController().navigate(R.id.lobbyFragment, bundle)
                }
            }
            is UIState.Failure -> showDialog(it.exception.title, it.exception.description)
            else -> Unit
        }
    }

    private val shareUrlObserver = Observer<UIState<GetShareUrlResponse?>> {
        if (it is UIState.Success) it.data?.let { share -> shareUrl(share.shareUrl, share.shareText, share.shareTitle) }
    }

    /**
     * Both the regular and the sticky notification icons switch to the unseen variant when the
     * count is above 0.
     */
    private val unSeenNotificationCountObserver = Observer<UIState<GetUserUnSeenNotificationCountResponse>> {
        if (it is UIState.Success) it.data?.let { count ->
            val icon = if (count.notificationCount > 0) R.drawable.icn_notification_unseen else R.drawable.icn_navigation_notification
            binding.icnNotifications.setImageResource(icon)
            binding.icnStickyNotif.setImageResource(icon)
        }
    }

    /**
     * The stored user information is replaced: the old record is deleted first, then the new one
     * is inserted.
     */
    private val userInformationObserver = Observer<UIState<UserDataInformation>> {
        if (it is UIState.Success) it.data?.let { information ->
            viewModel.deleteUserDataInformation()
            viewModel.insertUserDataInformation(information)
        }
    }

    /**
     * On every resume the shared app bar is hidden and the bottom navigation shown, since other
     * screens such as the club form change them.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).apply {
            findViewById<AppBarLayout>(R.id.navBar).visibility = View.GONE
            findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
        }
    }
}
