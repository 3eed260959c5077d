/*
 * Builds the home dashboard, where each section of the screen has its own view-model request and
 * observer that shows, fills or hides that section. Most load failures are only printed and hide
 * the section, while failures of user actions open a dialog. The first view creation runs
 * initialize (click listeners, observers, adapters, then all loads); a recreated view only
 * registers the observers again and refreshes the unread-notification count. User actions such as
 * picking a mood or answering a survey store their inputs in view-model fields and call load(),
 * and the matching observer redraws the section. Some successes start further requests: the header
 * starts the specialist load, and a saved mood reloads the daily mood. onResume and onPause also
 * set up and clear the host activity's shared toolbar.
 */
package com.renvirio.android.views.home

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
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
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.HomeFragmentBinding
import com.renvirio.android.databinding.HomeFreeTextPopupDialogBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerOptional
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.SurveyTypeEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.moodAndSleepCountlyEventAdd
import com.renvirio.android.views.home.adapters.CompanyBannersAdapter
import com.renvirio.android.views.home.adapters.ContentsAdapter
import com.renvirio.android.views.home.adapters.SpecialistsFeedAdapter
import com.renvirio.android.views.home.adapters.SurveyAdapter
import com.renvirio.android.views.home.adapters.TodayAdapter
import com.zhpan.bannerview.BannerViewPager
import org.koin.android.ext.android.getKoinScope

/** The old Today (bottom tab 1 unless the company shows the new one): the company's dashboard. */
class HomeFragment : NewBaseFragment<HomeFragmentBinding>(HomeFragmentClosure) {

    /**
     * Created lazily on first access through createViewModelLazy, with producers built from this
     * fragment and its Koin scope.
     */
    private val viewModel: HomeViewModel by run {
        val ownerProducer = HomeFragmentSpecialInlinedViewModelDefaultClosure(this)
        createViewModelLazy(
            HomeViewModel::class,
            HomeFragmentSpecialInlinedViewModelDefaultClosure3(ownerProducer),
            HomeFragmentSpecialInlinedViewModelDefaultClosure2(ownerProducer, null, null, getKoinScope())
        )
    }

    /**
     * Lazy, so each adapter is created on first use and then kept by the fragment instance.
     */
    private val todayAdapter by lazy { TodayAdapter(arrayListOf(), todayClickListener) }
    private val contentsAdapter by lazy { ContentsAdapter(contentsClickListener) }
    private val specialistsAdapter by lazy { SpecialistsFeedAdapter(arrayListOf(), specialistClickListener) }
    private val surveyAdapter by lazy { SurveyAdapter(surveyClickListener) }
    /**
     * Local copy of today's surveys; answerObserver replaces entries in it and showSurveys
     * rebuilds the pager from it.
     */
    private val surveys = arrayListOf<Survey>()
    /**
     * Index of the survey last acted on. surveyClickListener writes it, and answerObserver reads
     * it to know which entry the answered survey replaces.
     */
    private var answeredPosition = 0
    /**
     * Empty until user information reports an appointment; passed to the lobby screen by
     * btnHasAppointment.
     */
    private var appointmentId = ""
    /**
     * Null until a challenge with an id is shown; the challenge details and records buttons do
     * nothing before that.
     */
    private var globalChallenge: GetGlobalChallengeResponse? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is set on the first call, so later view creations for the same fragment take
        // the else branch and skip the full setup and loads.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            initialize()
        } else {
            // Observers are tied to viewLifecycleOwner, which ends with each view, so a new view
            // needs them registered again; the unseen count is the only data refreshed.
            setObservers()
            viewModel.getUserUnSeenNotificationCount.load()
        }
    }

    private fun initialize() {
        setClickListener()
        setObservers()
        // Adapters are attached before the loads, so the survey and banner pagers already have
        // their adapters when a result calls create.
        loadAdapterRecycler()
        loadInitData()
    }

    /**
     * Each header shortcut navigates and then logs its own analytics event. The specialist
     * shortcut and txtSeeAllSpecialist lead to the same screen, but only the shortcut logs an
     * event.
     */
    private fun setClickListener() = binding.run {
        challenge.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToChallengeDetailListFragment())
            CountlyKeyValueEnum.today_header_challenge.name.countlyCustomEvent()
        }
        club.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToClubsListFragment())
            CountlyKeyValueEnum.today_header_club.name.countlyCustomEvent()
        }
        event.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToEventsListFragment())
            CountlyKeyValueEnum.today_header_event.name.countlyCustomEvent()
        }
        specialist.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToSpecialistFragment())
            CountlyKeyValueEnum.today_header_specialist.name.countlyCustomEvent()
        }
        companyPicture.setOnClickListener(companyClickListener)
        txtCompany.setOnClickListener(companyClickListener)
        txtSeeAllContents.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToContentListFragment())
            CountlyKeyValueEnum.today_content_list.name.countlyCustomEvent()
        }
        txtSeeAllSpecialist.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToSpecialistFragment())
        }
        btnChallengeDetails.setOnClickListener {
            globalChallenge?.challengeId?.let {
                findNavController().navigate(
                    HomeFragmentDirections.actionHomeFragmentToStepChallengeDetailFragment().setChallengeId(it)
                )
                CountlyKeyValueEnum.today_challenge_click.name.countlyCustomEvent()
            }
        }
        txtSeeRecores.setOnClickListener {
            // Opens the URL with whatever app handles ACTION_VIEW; a null or empty URL does
            // nothing.
            globalChallenge?.webUrl?.takeIf { it.isNotEmpty() }?.let {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        }
        btnHasAppointment.setOnClickListener {
            findNavController().navigate(R.id.lobbyFragment, bundleOf("appointmentId" to appointmentId))
        }
        // Icon index 0 to 4 maps to mood value 1 to 5; for example, icnMood3 sends 3.
        listOf(icnMood1, icnMood2, icnMood3, icnMood4, icnMood5).forEachIndexed { index, icon ->
            icon.setOnClickListener { selectMood(index + 1) }
        }
    }

    private fun setObservers() = viewModel.run {
        companyHeader.state.observe(viewLifecycleOwner, companyHeaderObserver)
        getCompanyBanners.state.observe(viewLifecycleOwner, companyBannersObserver)
        getDailyMood.state.observe(viewLifecycleOwner, dailyMoodObserver)
        createDailyMood.state.observe(viewLifecycleOwner, createDailyMoodObserver)
        getPopularContents.state.observe(viewLifecycleOwner, popularContentsObserver)
        getActivityItems.state.observe(viewLifecycleOwner, activityItemsObserver)
        getTodaySurveys.state.observe(viewLifecycleOwner, todaySurveysObserver)
        answerPoll.state.observe(viewLifecycleOwner, answerObserver)
        answerStarOrTextPoll.state.observe(viewLifecycleOwner, answerObserver)
        getGlobalChallenge.state.observe(viewLifecycleOwner, globalChallengeObserver)
        getSpecialists.state.observe(viewLifecycleOwner, specialistsObserver)
        getUserUnSeenNotificationCount.state.observe(viewLifecycleOwner, unSeenNotificationCountObserver)
        getUserInformation.state.observe(viewLifecycleOwner, userInformationObserver)
        getUnfairApps.state.observe(viewLifecycleOwner, unfairAppsObserver)
        // registering the push token runs once observed; nothing to show for it
        pushNotificationRegistration.state.observe(viewLifecycleOwner) {}
    }

    private fun loadAdapterRecycler() = binding.run {
        recyclerToday.adapter = todayAdapter
        recyclerReadContents.adapter = contentsAdapter
        recyclerSpecialist.adapter = specialistsAdapter
        // Surveys do not loop, while company banners do; both pagers are given the fragment's
        // lifecycle.
        surveyViewPagerOf().setCanLoop(false).setIndicatorView(surveyIndicatorView).adapter = surveyAdapter
        surveyViewPagerOf().lifecycleRegistry = lifecycle
    }

    /**
     * Casts the binding's pager to its Survey-typed form so that the survey adapter and
     * create(surveys) fit it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun surveyViewPagerOf() = binding.surveyViewPager as BannerViewPager<Survey>

    /**
     * Specialists are not loaded here; setupHeaderUI loads them only when the header allows it.
     */
    private fun loadInitData() = viewModel.run {
        companyHeader.load()
        getCompanyBanners.load()
        getDailyMood.load()
        getPopularContents.load()
        getActivityItems.load()
        getTodaySurveys.load()
        getGlobalChallenge.load()
        getUserUnSeenNotificationCount.load()
        getUserInformation.load()
        getUnfairApps.load()
        registerPushToken()
    }

    /** Registers the phone's FCM token with the backend, so that its pushes reach this user. */
    private fun registerPushToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful && !task.result.isNullOrEmpty() && isAdded) {
                viewModel.pushNotificationRequest = PushNotificationRequest(handle = task.result)
                viewModel.pushNotificationRegistration.load()
            }
        }
    }

    private fun selectMood(moodValue: Int) {
        // The mood request always uses type 0, and the same 0 goes to the analytics call with the
        // chosen value.
        viewModel.dailyMoodType = 0
        viewModel.moodValue = moodValue
        viewModel.createDailyMood.load()
        moodAndSleepCountlyEventAdd(0, moodValue)
    }

    private fun showMood(moodValue: Int?, text: String?, brandingText: String?) = binding.run {
        // Null or any value outside 1..5 falls back to the unselected prompt, which is also what a
        // failed mood load shows.
        if (moodValue == null || moodValue !in 1..5) {
            lytSelectedMood.visibility = View.GONE
            lytUnSelectedMood.visibility = View.VISIBLE
            txtUnSelectedMood.text = getString(R.string.howDoYouFeelToday)
            return@run
        }
        lytUnSelectedMood.visibility = View.GONE
        lytSelectedMood.visibility = View.VISIBLE
        // Values 1..5 index moodIcons from 0; for example, mood 3 shows icn_happy_3_new.
        icnSelected.setImageResource(moodIcons[moodValue - 1])
        txtSelectedMood.text = text ?: getString(R.string.moodSaved)
        // A null or empty branding text hides selectedPowered instead of setting its text.
        brandingText?.takeIf { it.isNotEmpty() }?.let { selectedPowered.text = it }
            ?: run { selectedPowered.visibility = View.GONE }
    }

    private fun setupHeaderUI(header: GetCompanyModel) = binding.run {
        rltHeader.visibility = View.VISIBLE
        header.logoUrl?.let { Glide.with(companyPicture.context).load(it).into(companyPicture) }
        txtCompany.text = header.companyName
        // Missing counts show as 0.
        challengeCount.text = (header.challengeCount ?: 0).toString()
        clubCount.text = (header.clubCount ?: 0).toString()
        eventCount.text = (header.eventCount ?: 0).toString()
        specialistCount.text = (header.specialistCount ?: 0).toString()
        txtChallenge.text = getString(R.string.challenges)
        txtClub.text = getString(R.string.clubs)
        txtEvent.text = getString(R.string.events)
        txtSpecialist.text = getString(R.string.specialists)
        // Only a true flag shows the specialist shortcut and starts the specialist request; null
        // or false also hides the specialist list section.
        if (header.showSpecialistOnToday == true) {
            specialist.visibility = View.VISIBLE
            viewModel.getSpecialists.load()
        } else {
            specialist.visibility = View.GONE
            lytSpecialist.visibility = View.GONE
        }
    }

    private fun setupGlobalChallengeUI(challenge: GetGlobalChallengeResponse) = binding.run {
        globalChallenge = challenge
        lytGlobalChallenge.visibility = View.VISIBLE
        challenge.mediaUrl?.let { Glide.with(imgChallengeBg.context).load(it).into(imgChallengeBg) }
        txtChallengeTitle.text = challenge.title
        txtTarget.text = getString(R.string.globalChallengeTarget, challenge.target ?: 0)
        // percent arrives as text. For example, "45.7" parses to 45.7, truncates to 45 and shows
        // as %45 with progress 45, while null or unparsable text gives 0.
        val percent = challenge.percent?.toDoubleOrNull()?.toInt() ?: 0
        txtPercent.text = "%$percent"
        challengesProgress.progress = percent
        // Cleared first, so a repeated success does not add pictures on top of the old ones. The
        // first five URLs are passed with the full count; for example, 8 URLs pass 5 URLs and 8.
        lytImage.removeAllViews()
        challenge.companyMediaUrls?.let { addViewPicture(lytImage, it.take(5), it.size) }
        txtSeeRecores.visibility = if (challenge.webUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun showFreeTextPopup(survey: Survey) {
        // A plain Dialog with a transparent window background, full width and content height.
        val dialog = Dialog(requireContext())
        val popup = HomeFreeTextPopupDialogBinding.inflate(layoutInflater)
        dialog.setContentView(popup.root)
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        popup.txtPopupTitle.text = survey.title
        popup.txtPopupSubTitle.text = survey.surveyQuestion?.title
        popup.txtVotes.text = getString(R.string.votesCount, (survey.answeredCount ?: 0).toString())
        popup.icnClose.setOnClickListener { dialog.dismiss() }
        popup.edtFeedback.addTextChangedListener(
            HomeFragmentShowFreeTextPopupClosure3(popup.edtFeedback, popup.btnSend, this)
        )
        // An empty field does nothing. Otherwise the text is sent as the answer with no option id,
        // and the dialog closes without waiting for the reply, which answerObserver handles.
        popup.btnSend.setOnClickListener {
            if (!popup.edtFeedback.text.isNullOrEmpty()) {
                viewModel.answerPollRequest =
                    AnswerPollRequest(survey.userSurveyId, null, popup.edtFeedback.text.toString())
                viewModel.answerStarOrTextPoll.load()
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    private val companyClickListener = View.OnClickListener {
        findNavController().navigate(R.id.todayCompanyFragment)
        CountlyKeyValueEnum.today_company_profile.name.countlyCustomEvent()
    }

    private val todayClickListener = object : ClickListener<GetActivityItemsResponse> {
        override fun onItemClicked(item: GetActivityItemsResponse) {
            // Only items with an actionType navigate, but the analytics event is sent for every
            // click.
            item.actionType?.let { redirectByModel(it, item.actionId) }
            CountlyKeyValueEnum.today_social.name.countlyCustomEvent()
        }
    }

    private val contentsClickListener = object : ClickListener<GetContentResponse> {
        override fun onItemClicked(item: GetContentResponse) {
            findNavController().navigate(R.id.contentDetailFragment, bundleOf("contentId" to item.id))
            // A null title, category or id is sent as an empty string.
            CountlyKeyValueEnum.today_content.name.countlyCustomEvent(
                mapOf(
                    CountlyKeyValueEnum.today_content_name.name to item.title.orEmpty(),
                    CountlyKeyValueEnum.today_content_category.name to item.subCategoryName.orEmpty(),
                    CountlyKeyValueEnum.today_content_id.name to item.id.orEmpty()
                )
            )
        }
    }

    private val bannerClickListener = object : ClickListener<GetCompanyBannerModel> {
        override fun onItemClicked(item: GetCompanyBannerModel) {
            findNavController().navigate(R.id.contentDetailFragment, bundleOf("contentId" to item.id))
        }
    }

    private val specialistClickListener = object : ClickListener<GetSpecialistResponse> {
        override fun onItemClicked(item: GetSpecialistResponse) {
            findNavController().navigate(
                R.id.specialistProfileFragment, bundleOf("specialistId" to item.specialistId)
            )
        }
    }

    private val surveyClickListener = object : ClickListenerOptional<Survey?, Int?, Int?, Int?> {
        override fun onItemClicked(item: Survey?, position: Int?, optionPosition: Int?, type: Int?) {
            // A null survey is ignored; a null position becomes 0 and is kept so answerObserver
            // can replace that survey.
            val survey = item ?: return
            answeredPosition = position ?: 0
            when (type) {
                // Full surveys open their own screen and quick-text ones open the popup; neither
                // sends an answer from here.
                SurveyTypeEnum.Survey.value -> findNavController().navigate(
                    R.id.surveysStartPageFragment, bundleOf("userSurveyId" to survey.userSurveyId)
                )
                SurveyTypeEnum.QuickText.value -> showFreeTextPopup(survey)
                SurveyTypeEnum.Pull.value -> {
                    // Poll answers send the chosen option's id; for example, optionPosition 2
                    // sends the third option's id. A null position means index 0, and an index
                    // past the end sends a null id.
                    val option = survey.surveyQuestion?.surveyQuestionOptions?.getOrNull(optionPosition ?: 0)
                    viewModel.answerPollRequest = AnswerPollRequest(survey.userSurveyId, option?.id, null)
                    viewModel.answerPoll.load()
                }
                else -> {
                    // Every other type sends the position itself as the answer text through the
                    // star-or-text request; for example, 4 becomes "4".
                    viewModel.answerPollRequest =
                        AnswerPollRequest(survey.userSurveyId, null, (optionPosition ?: 0).toString())
                    viewModel.answerStarOrTextPoll.load()
                }
            }
        }
    }

    private val companyHeaderObserver = Observer<UIState<GetCompanyModel>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let { header -> setupHeaderUI(header) }
            is UIState.Failure -> {
                // Header failures are only printed and the header hidden; no dialog is shown.
                System.out.print(it.exception)
                binding.rltHeader.visibility = View.GONE
            }
            else -> Unit
        }
    }

    private val companyBannersObserver = Observer<UIState<List<GetCompanyBannerModel>>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let { banners ->
                if (banners.isEmpty()) {
                    binding.lytCompanyBanner.visibility = View.GONE
                } else {
                    binding.lytCompanyBanner.visibility = View.VISIBLE
                    @Suppress("UNCHECKED_CAST")
                    (binding.companyBannerItemViewPager as BannerViewPager<GetCompanyBannerModel>).apply {
                        setCanLoop(true).setIndicatorView(binding.indicatorView)
                        adapter = CompanyBannersAdapter(requireContext(), bannerClickListener)
                        lifecycleRegistry = lifecycle
                        create(banners)
                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                binding.lytCompanyBanner.visibility = View.GONE
            }
            else -> Unit
        }
    }

    /**
     * This observer has no Loading branch, so this request never changes the shared loading
     * indicator.
     */
    private val dailyMoodObserver = Observer<UIState<GetDailyMoodResponse>> {
        when (it) {
            is UIState.Success -> it.data?.let { mood ->
                showMood(mood.moodValue, mood.suggestionText, mood.brandingText)
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showMood(null, null, null)
            }
            else -> Unit
        }
    }

    private val createDailyMoodObserver = Observer<UIState<DailyMoodResponse>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let { mood ->
                showMood(mood.moodValue, null, null)
                // The saved value shows at once without texts, then the daily mood is reloaded so
                // dailyMoodObserver fills in the suggestion and branding text.
                viewModel.getDailyMood.load()
            }
            is UIState.Failure -> showDialog(it.exception.title, it.exception.description)
            else -> Unit
        }
    }

    private val popularContentsObserver = Observer<UIState<List<GetContentResponse>>> {
        when (it) {
            is UIState.Success -> it.data?.let { contents ->
                binding.lytReadContents.visibility = if (contents.isEmpty()) View.GONE else View.VISIBLE
                contentsAdapter.setData(contents)
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                binding.lytReadContents.visibility = View.GONE
            }
            else -> Unit
        }
    }

    private val activityItemsObserver = Observer<UIState<List<GetActivityItemsResponse>>> {
        when (it) {
            is UIState.Success -> it.data?.let { items ->
                binding.lytToday.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
                // The list is replaced, not appended, so a reload shows only the latest items.
                todayAdapter.contentsList.run {
                    clear()
                    addAll(items)
                }
                todayAdapter.notifyDataSetChanged()
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                binding.lytToday.visibility = View.GONE
            }
            else -> Unit
        }
    }

    private val todaySurveysObserver = Observer<UIState<List<Survey>>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let { list ->
                surveys.clear()
                // The new list replaces the old surveys before the pager is rebuilt from it.
                surveys.addAll(list)
                showSurveys()
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                binding.lytSurvey.visibility = View.GONE
            }
            else -> Unit
        }
    }

    private fun showSurveys() {
        if (surveys.isEmpty()) {
            binding.lytSurvey.visibility = View.GONE
            return
        }
        binding.lytSurvey.visibility = View.VISIBLE
        binding.txtSurveyTitle.text = getString(R.string.todaySurveys)
        // create is called with the whole list on every refresh, so answering one survey rebuilds
        // the full pager.
        surveyViewPagerOf().create(surveys)
    }

    private val answerObserver = Observer<UIState<Survey>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let { survey ->
                if (answeredPosition in surveys.indices) surveys[answeredPosition] = survey
                // The index check skips the replacement if the list no longer has that position,
                // but the pager is still rebuilt.
                showSurveys()
            }
            is UIState.Failure -> showDialog(it.exception.title, it.exception.description)
            else -> Unit
        }
    }

    private val globalChallengeObserver = Observer<UIState<GetGlobalChallengeResponse>> {
        when (it) {
            is UIState.Success -> it.data?.let { challenge ->
                if (challenge.challengeId.isNullOrEmpty()) binding.lytGlobalChallenge.visibility = View.GONE
                else setupGlobalChallengeUI(challenge)
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                binding.lytGlobalChallenge.visibility = View.GONE
            }
            else -> Unit
        }
    }

    private val specialistsObserver = Observer<UIState<List<GetSpecialistResponse>>> {
        when (it) {
            is UIState.Success -> it.data?.let { list ->
                binding.lytSpecialist.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                specialistsAdapter.specialist.run {
                    clear()
                    addAll(list)
                }
                specialistsAdapter.notifyDataSetChanged()
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                binding.lytSpecialist.visibility = View.GONE
            }
            else -> Unit
        }
    }

    private val unSeenNotificationCountObserver = Observer<UIState<GetUserUnSeenNotificationCountResponse>> {
        // Only success updates the badge; loading and failure leave it as it was.
        if (it is UIState.Success) it.data?.let { count -> showUnSeenCount(count.notificationCount) }
    }

    private fun showUnSeenCount(count: Int) {
        (activity as? AppCompatActivity)?.findViewById<TextView>(R.id.navBarRightText)?.run {
            visibility = if (count > 0) View.VISIBLE else View.GONE
            text = count.toString()
        }
    }

    private val userInformationObserver = Observer<UIState<UserDataInformation>> {
        if (it is UIState.Success) it.data?.let { information ->
            viewModel.deleteUserDataInformation()
            viewModel.insertUserDataInformation(information)
            // 0 or null means no appointment and hides the lobby button. Otherwise the appointment
            // id, or an empty string if it is missing, is kept for that button.
            if (information.hasAppointment == 0 || information.hasAppointment == null) {
                binding.btnHasAppointment.visibility = View.GONE
            } else {
                binding.btnHasAppointment.visibility = View.VISIBLE
                appointmentId = information.appointmentId ?: ""
            }
        }
    }

    /** Reports the apps on the phone that the company counts as unfair (step makers and the like). */
    private val unfairAppsObserver = Observer<UIState<ArrayList<String>>> {
        if (it is UIState.Success) it.data?.let { apps ->
            val installed = apps.filter { app -> isInstalled(app) }
            if (installed.isNotEmpty()) {
                viewModel.unfairAppList = ArrayList(installed)
                viewModel.addUserUnfairAppUsage.load()
            }
        }
    }

    private fun isInstalled(packageName: String): Boolean = try {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, which
        // becomes false.
        requireContext().packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).apply {
            findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtTitle).text = getString(R.string.navigationHome)
            findViewById<ImageView>(R.id.icnBack).visibility = View.GONE
            findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
            findViewById<ImageView>(R.id.icn).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icn).setImageResource(R.drawable.icn_navigation_notification)
            findViewById<ImageView>(R.id.icn).setOnClickListener {
                findNavController().navigate(R.id.notificationFragment)
                CountlyKeyValueEnum.today_notification_click.name.countlyCustomEvent()
            }
            findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
        }
        // Shows the last count the view model already holds, so the badge reappears without a new
        // request.
        viewModel.getUserUnSeenNotificationCount.data?.let { showUnSeenCount(it.notificationCount) }
    }

    override fun onPause() {
        super.onPause()
        (activity as? AppCompatActivity)?.findViewById<TextView>(R.id.navBarRightText)?.visibility = View.GONE
    }

    companion object {
        /**
         * Index i holds the icon for mood value i + 1, so the order must follow the mood scale.
         */
        val moodIcons = listOf(
            R.drawable.icn_happy_1_new, R.drawable.icn_happy_2_new, R.drawable.icn_happy_3_new,
            R.drawable.icn_happy_4_new, R.drawable.icn_happy_5_new
        )
    }
}
