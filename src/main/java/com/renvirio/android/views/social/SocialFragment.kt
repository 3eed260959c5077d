/*
 * Builds the social tab from seven independent lists that the view model loads: headlines, popular
 * challenges, popular events, new users, top rankings, recommended clubs and company-budget clubs.
 * onViewCreated registers an observer for each list every time, but wires clicks, attaches
 * adapters and starts the loads only on the first pass. Each observer shows or hides its own
 * section, so an empty or failed list never blocks the others. A separate coroutine reads the
 * user's information to decide whether the appointment button shows, and the leaderboard uses that
 * same information to find the user's own row. onResume resets the shared activity toolbar and the
 * bottom navigation for this tab.
 */
package com.renvirio.android.views.social

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.clubs.GetClubResponse
import com.renvirio.android.data.remote.model.gamification.GetMyRankingResponse
import com.renvirio.android.data.remote.model.getNewUsers.GetNewUsersModel
import com.renvirio.android.data.remote.model.getPopularEvents.GetPopularEventsModel
import com.renvirio.android.data.remote.model.social.HeadlinesResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.SocialFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.ActionTypeEnum
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.EventTypeEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.views.clubs.clubsList.ClubsAdapter
import com.renvirio.android.views.home.adapters.MostPopularEventsAdapter
import com.renvirio.android.views.home.adapters.NewJoinsUsAdapter
import com.renvirio.android.views.home.adapters.PopularChallengesAdapter
import com.renvirio.android.views.social.headlinePager.HeadlinesViewPagerAdapter
import com.zhpan.bannerview.BannerViewPager
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope

/** Bottom tab 2: the company's social life, each part opening its list or detail. */
class SocialFragment : NewBaseFragment<SocialFragmentBinding>(SocialFragmentBinding::inflate) {

    /**
     * The view model is created lazily through createViewModelLazy, with the Koin scope of this
     * fragment. The same ownerProducer is handed to both closures, so both use one owner.
     */
    private val viewModel: SocialViewModel by run {
        val ownerProducer = SocialFragmentSpecialInlinedViewModelDefaultClosure(this)
        createViewModelLazy(
            SocialViewModel::class,
            SocialFragmentSpecialInlinedViewModelDefaultClosure3(ownerProducer),
            SocialFragmentSpecialInlinedViewModelDefaultClosure2(ownerProducer, null, null, getKoinScope())
        )
    }

    /**
     * The adapters are lazy, so each one is built on its first use in loadAdapterRecycler, after
     * construction has finished.
     */
    private val clubsAdapter: ClubsAdapter by lazy(SocialFragmentClubsAdapterClosure2)
    private val companyBudgetClubAdapter: ClubsAdapter by lazy(SocialFragmentCompanyBudgetClubAdapterClosure2)
    private val newJoinsUsAdapter: NewJoinsUsAdapter by lazy(SocialFragmentNewJoinsUsAdapterClosure2)
    /**
     * This lazy initializer refers to challengeClickListener, which is declared further down. It
     * works only because the adapter is built after construction, when that listener already holds
     * its value.
     */
    private val popularChallengesAdapter by lazy { PopularChallengesAdapter(arrayListOf(), challengeClickListener) }
    /**
     * Stays empty until loadInitData finds an appointment, and is passed to the lobby screen as
     * is.
     */
    private var appointmentId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, which changes each time the view is recreated,
        // so they must be registered again on every call.
        setObservers()
        // Listeners, adapters and the first loads run only while hasInitializedRootView is false.
        // This method then sets it to true, so returning to the tab does not reload every section.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            setClickListener()
            loadAdapterRecycler()
            loadInitData()
        }
    }

    /**
     * The create rows only navigate. Each "see all" link navigates and also records its own
     * analytics event through countlyCustomEvent.
     */
    private fun setClickListener() = binding.run {
        rltCreateChallenge.setOnClickListener { findNavController().navigate(R.id.challengeSuggestionsFragment) }
        rltCreateEvent.setOnClickListener { findNavController().navigate(R.id.eventSuggestionsFragment) }
        rltCreateClub.setOnClickListener { findNavController().navigate(R.id.clubSuggestionsFragment) }
        txtSeeAllChallenge.setOnClickListener {
            findNavController().navigate(R.id.challengeDetailListFragment)
            CountlyKeyValueEnum.social_challenge_list.name.countlyCustomEvent()
        }
        txtSeeAllEvent.setOnClickListener {
            findNavController().navigate(R.id.eventsListFragment)
            CountlyKeyValueEnum.social_event_list.name.countlyCustomEvent()
        }
        txtSeeAllClub.setOnClickListener {
            findNavController().navigate(R.id.clubsListFragment)
            CountlyKeyValueEnum.social_club_list.name.countlyCustomEvent()
        }
        txtSeeAllNewJoin.setOnClickListener {
            findNavController().navigate(R.id.personListFragment)
            CountlyKeyValueEnum.social_newly_comers_list.name.countlyCustomEvent()
        }
        txtSeeAllLeaderBoard.setOnClickListener {
            findNavController().navigate(R.id.gamificationLeaderBoardFragment)
            CountlyKeyValueEnum.social_leaderboard_list.name.countlyCustomEvent()
        }
        // Sends appointmentId as it stands when tapped. It may still be empty if the
        // user-information coroutine has not finished yet.
        btnHasAppointment.setOnClickListener {
            findNavController().navigate(R.id.lobbyFragment, bundleOf("appointmentId" to appointmentId))
        }
    }

    /**
     * The two club sections share one observer factory, and each call gets the id of the section
     * it controls.
     */
    private fun setObservers() = viewModel.run {
        getHeadlines.state.observe(viewLifecycleOwner, headlinesObserver)
        popularChallenges.state.observe(viewLifecycleOwner, popularChallengesObserver)
        popularEvents.state.observe(viewLifecycleOwner, popularEventsObserver)
        getNewUsers.state.observe(viewLifecycleOwner, newUsersObserver)
        getTopRankings.state.observe(viewLifecycleOwner, topRankingsObserver)
        getRecommendedClubs.state.observe(viewLifecycleOwner, clubsObserver(binding.lnrClubs.id))
        getCompanyBudgetClubs.state.observe(viewLifecycleOwner, clubsObserver(binding.lnrCompanyBudgetClubs.id))
    }

    private fun loadAdapterRecycler() = binding.run {
        recyclerChallenges.adapter = popularChallengesAdapter
        recyclerNewJoinsUs.adapter = newJoinsUsAdapter
        recyclerPopulateClub.adapter = clubsAdapter
        recyclerCompanyBudgetClub.adapter = companyBudgetClubAdapter
    }

    /**
     * Starts all seven loads at once. Their results arrive only through the observers registered
     * in setObservers.
     */
    private fun loadInitData() {
        viewModel.run {
            getHeadlines.load()
            popularChallenges.load()
            popularEvents.load()
            getNewUsers.load()
            getTopRankings.load()
            getRecommendedClubs.load()
            getCompanyBudgetClubs.load()
        }
        lifecycleScope.launch {
            val information = viewModel.getInformationUser()
            // A null response, a null hasAppointment or a value of 0 hides the button. For
            // example, hasAppointment = 1 with a null appointmentId shows the button and keeps
            // appointmentId as "".
            if (information?.hasAppointment == null || information.hasAppointment == 0) {
                binding.btnHasAppointment.visibility = View.GONE
            } else {
                binding.btnHasAppointment.visibility = View.VISIBLE
                appointmentId = information.appointmentId ?: ""
            }
        }
    }

    /** A challenge or event opens the detail screen of its kind. */
    private fun openEvent(item: GetPopularEventsModel) {
        // An item without an id opens nothing.
        val id = item.id ?: return
        // The branches are checked in order. An item with isDuel == true opens as a duel even if
        // its eventType is a step challenge, and any type not listed falls through to the generic
        // Event action.
        when {
            item.isDuel == true || item.eventType == EventTypeEnum.Duel.value ->
                redirectByModel(ActionTypeEnum.DuelChallenge.value, id)
            // Step and group-step challenges share one detail screen, reached through the
            // generated direction with the id set on it.
            item.eventType == EventTypeEnum.StepChallenge.value || item.eventType == EventTypeEnum.GroupStepChallenge.value ->
                findNavController().navigate(
                    SocialFragmentDirections.actionSocialFragmentToStepChallengeDetailFragment().setChallengeId(id)
                )
            item.eventType == EventTypeEnum.WaterChallenge.value -> redirectByModel(ActionTypeEnum.WaterChallenge.value, id)
            item.eventType == EventTypeEnum.VideoChallenge.value -> redirectByModel(ActionTypeEnum.VideoChallenge.value, id)
            item.eventType == EventTypeEnum.PhotoChallenge.value -> redirectByModel(ActionTypeEnum.PhotoChallenge.value, id)
            item.eventType == EventTypeEnum.MapChallenge.value ->
                findNavController().navigate(R.id.mapChallengeDetailFragment, bundleOf("challengeId" to id))
            else -> redirectByModel(ActionTypeEnum.Event.value, id)
        }
    }

    /**
     * Opens the item the same way as eventClickListener. The two listeners differ only in the
     * analytics key they record.
     */
    private val challengeClickListener = object : ClickListener<GetPopularEventsModel> {
        override fun onItemClicked(item: GetPopularEventsModel) {
            openEvent(item)
            CountlyKeyValueEnum.social_challenge.name.countlyCustomEvent()
        }
    }

    private val eventClickListener = object : ClickListener<GetPopularEventsModel> {
        override fun onItemClicked(item: GetPopularEventsModel) {
            openEvent(item)
            CountlyKeyValueEnum.social_event.name.countlyCustomEvent()
        }
    }

    /**
     * A headline carries its own actionType and actionId for redirectByModel. Its text, action
     * type and headline type are recorded as analytics segments.
     */
    private val headlineClickListener = object : ClickListener<HeadlinesResponse> {
        override fun onItemClicked(item: HeadlinesResponse) {
            redirectByModel(item.actionType, item.actionId)
            CountlyKeyValueEnum.social_headline.name.countlyCustomEvent(
                mapOf(
                    CountlyKeyValueEnum.social_headline_name.name to item.text,
                    CountlyKeyValueEnum.social_headline_action_type.name to item.actionType,
                    CountlyKeyValueEnum.social_headline_type.name to item.headlineType
                )
            )
        }
    }

    /**
     * Of the social observers, only this one forwards Loading to showLoading. A Success with null
     * data changes nothing, and an empty list or a Failure hides the headline block.
     */
    private val headlinesObserver = Observer<UIState<List<HeadlinesResponse>>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let { headlines ->
                if (headlines.isEmpty()) {
                    binding.rltHeadLines.visibility = View.GONE
                } else {
                    binding.rltHeadLines.visibility = View.VISIBLE
                    // The pager is cast to its item type so that create accepts the list of
                    // headlines.
                    @Suppress("UNCHECKED_CAST")
                    (binding.headLinesViewPager as BannerViewPager<HeadlinesResponse>).apply {
                        // Every non-empty result sets up the banner again: looping, a new adapter,
                        // the fragment lifecycle, then create with the list.
                        setCanLoop(true)
                        adapter = HeadlinesViewPagerAdapter(requireContext(), headlineClickListener)
                        lifecycleRegistry = lifecycle
                        create(headlines)
                    }
                }
            }
            is UIState.Failure -> binding.rltHeadLines.visibility = View.GONE
            else -> Unit
        }
    }

    /**
     * A Success with null data leaves the section as it was. An empty list hides the section but
     * still clears the adapter.
     */
    private val popularChallengesObserver = Observer<UIState<List<GetPopularEventsModel>>> {
        when (it) {
            is UIState.Success -> it.data?.let { challenges ->
                binding.lnrChallenge.visibility = if (challenges.isEmpty()) View.GONE else View.VISIBLE
                // The adapter's own list is emptied and refilled in place, then fully redrawn by
                // notifyDataSetChanged.
                popularChallengesAdapter.challengeList.run {
                    clear()
                    addAll(challenges)
                }
                popularChallengesAdapter.notifyDataSetChanged()
            }
            is UIState.Failure -> binding.lnrChallenge.visibility = View.GONE
            else -> Unit
        }
    }

    /**
     * Same pattern as headlinesObserver, with the page indicator also attached. Loading states are
     * ignored here.
     */
    private val popularEventsObserver = Observer<UIState<List<GetPopularEventsModel>>> {
        when (it) {
            is UIState.Success -> it.data?.let { events ->
                if (events.isEmpty()) {
                    binding.lnrEvent.visibility = View.GONE
                } else {
                    binding.lnrEvent.visibility = View.VISIBLE
                    @Suppress("UNCHECKED_CAST")
                    (binding.mostEventItemViewPager as BannerViewPager<GetPopularEventsModel>).apply {
                        setCanLoop(true).setIndicatorView(binding.indicatorViewMostEvent)
                        adapter = MostPopularEventsAdapter(eventClickListener)
                        lifecycleRegistry = lifecycle
                        create(events)
                    }
                }
            }
            is UIState.Failure -> binding.lnrEvent.visibility = View.GONE
            else -> Unit
        }
    }

    /**
     * Same pattern as the challenges observer: the adapter's personList is replaced in place, and
     * an empty result hides the section.
     */
    private val newUsersObserver = Observer<UIState<List<GetNewUsersModel>>> {
        when (it) {
            is UIState.Success -> it.data?.let { users ->
                binding.lnrNewJoinsUs.visibility = if (users.isEmpty()) View.GONE else View.VISIBLE
                newJoinsUsAdapter.personList.run {
                    clear()
                    addAll(users)
                }
                newJoinsUsAdapter.notifyDataSetChanged()
            }
            is UIState.Failure -> binding.lnrNewJoinsUs.visibility = View.GONE
            else -> Unit
        }
    }

    /**
     * sectionId selects the section view to show or hide. In the Success branch, the id of
     * lnrClubs routes the list to clubsAdapter, and any other id routes it to
     * companyBudgetClubAdapter.
     */
    private fun clubsObserver(sectionId: Int) = Observer<UIState<List<GetClubResponse>>> {
        val section = binding.root.findViewById<View>(sectionId)
        when (it) {
            is UIState.Success -> it.data?.let { clubs ->
                section.visibility = if (clubs.isEmpty()) View.GONE else View.VISIBLE
                if (sectionId == binding.lnrClubs.id) clubsAdapter.setData(clubs)
                else companyBudgetClubAdapter.setData(clubs)
            }
            is UIState.Failure -> section.visibility = View.GONE
            else -> Unit
        }
    }

    /**
     * A Success with null data leaves the leaderboard unchanged. A Failure hides it.
     */
    private val topRankingsObserver = Observer<UIState<List<GetMyRankingResponse>>> {
        when (it) {
            is UIState.Success -> it.data?.let { rankings -> showRankings(rankings) }
            is UIState.Failure -> binding.lytLeaderBoard.visibility = View.GONE
            else -> Unit
        }
    }

    /**
     * An empty list hides the whole leaderboard and returns before any podium slot or the user's
     * own row is touched.
     */
    private fun showRankings(rankings: List<GetMyRankingResponse>) = binding.run {
        if (rankings.isEmpty()) {
            lytLeaderBoard.visibility = View.GONE
            return@run
        }
        lytLeaderBoard.visibility = View.VISIBLE
        // Each podium slot is listed as its layout, its image, and a name/points text pair.
        val places = listOf(
            Triple(lytFirst, imgLeaderBoardFirst, txtLeaderboardFirst to txtPointFirst),
            Triple(lytSecond, ivSecond, txtLeaderboardSecond to txtPointSecond),
            Triple(lytThird, ivThird, txtLeaderboardThird to txtPointThird)
        )
        // Sorts by ranking in ascending order and puts entries with no ranking last. For ranks [3,
        // null, 1], the slots get 1, then 3, then the unranked entry.
        val top = rankings.sortedBy { it.ranking ?: Int.MAX_VALUE }
        places.forEachIndexed { index, (layout, image, texts) ->
            val ranking = top.getOrNull(index)
            // Unfilled slots are INVISIBLE, not GONE, so the podium keeps its shape. With two
            // entries, the third slot is blank but still takes up space.
            layout.visibility = if (ranking == null) View.INVISIBLE else View.VISIBLE
            ranking?.let { showRanking(it, image, texts.first, texts.second) }
        }
        // The user's id comes from a suspending call, so the user's own row is filled after the
        // podium. It is searched for in the unsorted list.
        lifecycleScope.launch {
            val me = viewModel.getInformationUser()?.userId
            val mine = rankings.firstOrNull { it.userId == me }
            if (mine == null) {
                lytLeaderBoardMe.visibility = View.GONE
            } else {
                lytLeaderBoardMe.visibility = View.VISIBLE
                showRanking(mine, imgLeaderBoardMe, txtRankingMe, txtPointMe)
                // Replaces the name that showRanking just wrote with the formatted rank and name.
                // A null ranking shows as 0.
                txtRankingMe.text = getString(R.string.rankingOf, mine.ranking ?: 0, mine.userName.orEmpty())
            }
        }
    }

    /**
     * Fills one ranking row and makes its image open that user's profile.
     */
    private fun showRanking(ranking: GetMyRankingResponse, image: CircleImageView, name: TextView, points: TextView) {
        // A photo is loaded only when a URL is present.
        ranking.profilePhotoUrl?.let { Glide.with(image.context).load(it).into(image) }
        name.text = ranking.userName
        // A null totalPoint is shown as 0 points.
        points.text = getString(R.string.pointFormat, (ranking.totalPoint ?: 0).toString())
        image.setOnClickListener {
            findNavController().navigate(R.id.profileUsersFragment, bundleOf("userProfileId" to ranking.userId))
        }
    }

    /**
     * The toolbar and bottom navigation belong to the activity and are shared with other screens,
     * so this tab sets them again each time it resumes. icn is made INVISIBLE, not GONE, so it
     * keeps its space.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).apply {
            findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtTitle).text = getString(R.string.navigationSocial)
            findViewById<ImageView>(R.id.icnBack).visibility = View.GONE
            findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
            findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
            findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
            findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
            findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
        }
    }
}
