/*
 * Shows one water challenge to the user and lets them join it, leave it, log glasses drunk,
 * translate it, share it and manage it. The challenge id from the arguments goes to the view
 * model, which loads the detail. An observer then renders it through setupUI and builds the
 * leaderboard and feed tabs. Each user action calls load on one of the view model's request
 * holders. A matching observer turns that holder's Loading, Success and Failure states into
 * loading flags, view updates or error dialogs. Fields such as glassCount, title, dates and
 * isNotificationPermitted cache the last loaded values, and the menus and later requests read from
 * these caches.
 */
package com.renvirio.android.views.challenges.challengesDetail.water

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.challenges.EditChallengeEventModel
import com.renvirio.android.data.remote.model.challenges.GetChallengeEventsDetailResponse
import com.renvirio.android.data.remote.model.challenges.WaterChallengeResponse
import com.renvirio.android.data.remote.model.getTranslate.GetEventTranslateResponse
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.ChallengeTypeEnum
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.DeeplinkUrlTypeEnum
import com.renvirio.android.helpers.enums.EventTypeEnum
import com.renvirio.android.helpers.enums.FaqTypeEnum
import com.renvirio.android.helpers.enums.TranslateSourceTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.feed.FeedFragment
import com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.leaderBoard.LeaderBoardFragment
import com.renvirio.android.views.challenges.challengesDetail.water.joinWaterChallenge.WaterChallengeSetTargetFragment
import com.renvirio.android.views.viewPagerAdapters.ViewPagerAdapter
import kotlinx.android.synthetic.main.water_detail_fragment.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Keeps the latest detail values in public fields because the more-menu, the edit screen and the
 * tab fragments are built from them after the detail response has arrived.
 */
class WaterChallengeDetailFragment : BaseFragment() {
    var glassCount:Int = 0
    lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Empty until onCreateView reads the "challengeId" argument. The view model receives it in
     * loadInitData and again before a delete.
     */
    var challengeId = ""
    /**
     * Set from the detail response before createViewPager runs, so the feed tab and the
     * notification-permission request see the loaded value.
     */
    var conversationId = ""
    var imgChallengeUrl = ""
    /**
     * Kept as a string because it is handed straight to LeaderBoardFragment.newInstance.
     */
    var participantCount = ""
    var isOwner = false
    var startDate = ""
    var endDate = ""
    var title = ""
    /**
     * Defaults to true, so the menu offers to close notifications until the detail response says
     * otherwise.
     */
    var isNotificationPermitted = true
    private val viewModelChallenge: WaterChallengeDetailViewModel by viewModel()

    /**
     * Tab titles indexed by pager position. The order must match the order in which
     * createViewPager adds fragments: leaderboard first, feed second.
     */
    val fragmentTitleList: MutableList<String> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without arguments, or without the key, challengeId stays empty and the detail is still
        // requested with that value.
        arguments?.let {
            if (requireArguments().containsKey("challengeId")) {
                challengeId = requireArguments().getString("challengeId").toString()
            }
        }
        return inflater.inflate(R.layout.water_detail_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs only after the view exists, because every step below uses requireView() or
        // viewLifecycleOwner.
        initialize()
    }

    /**
     * Listeners and observers are registered before loadInitData so that the first detail state is
     * delivered to getChallengeDetailObserver.
     */
    private fun initialize() {
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun loadInitData() {
        // The view model reads challengeId as a property rather than a parameter, so it must be
        // assigned before load is called.
        viewModelChallenge.challengeId = challengeId
        viewModelChallenge.getChallengesDetail.load()
    }

    /**
     * Only in-layout views are wired here. The toolbar's more icon belongs to the activity and is
     * wired in onResume.
     */
    private fun setClickListener() {
        requireView().btnJoin.setOnClickListener(btnJoinClickListener)
        requireView().imgChallenge.setOnClickListener(imgChallengeClickListener)
        requireView().rltSupport.setOnClickListener(rltSupportClickListener)
        requireView().icnTranslation.setOnClickListener(icnTranslationClickListener)
        requireView().setIDrunk.setOnClickListener(setIDrunkClickListener)
    }

    private fun loadAdapterRecycler() {
        // Uses the child fragment manager and this fragment's lifecycle, so the tab fragments are
        // owned by this screen.
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, lifecycle)
        fragmentTitleList.add(getString(R.string.leaderboard))
        fragmentTitleList.add(getString(R.string.feed))
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    private fun setObservers() {
        viewModelChallenge.getChallengesDetail.state.observe(
            viewLifecycleOwner,
            getChallengeDetailObserver
        )
        viewModelChallenge.addUserToWaterChallenge.state.observe(
            viewLifecycleOwner,
            addUserToWaterChallengeObserver
        )
        viewModelChallenge.cancelChallenge.state.observe(
            viewLifecycleOwner,
            cancelChallengeObserver
        )
        viewModelChallenge.updateUserConversationNotificationPermission.state.observe(
            viewLifecycleOwner, updateUserConversationNotificationPermissionObserver
        )
        viewModelChallenge.getShareUrl.state.observe(viewLifecycleOwner, getShareUrlObserver)

        viewModelChallenge.getEventTranslate.state.observe(
            viewLifecycleOwner,
            getEventTranslateObserver
        )

        viewModelChallenge.getTodaysWaterData.state.observe(
            viewLifecycleOwner,
            getTodaysWaterDataObserver
        )

        viewModelChallenge.setWaterChallengeData.state.observe(
            viewLifecycleOwner,
            setWaterChallengeDataObserver
        )
    }

    /**
     * Each field is applied only when non-null, so a partial response leaves the earlier view
     * state and cached values untouched.
     */
    private fun setupUI(items: GetChallengeEventsDetailResponse) {
        // Assigned before createViewPager at the end of this method, which passes conversationId
        // to FeedFragment.
        items.conversationId?.let { conversationId = it }
        items.mediaUrl?.let {
            Glide.with(this).load(it).into(requireView().imgChallenge)
            imgChallengeUrl = it
        }
        // The date text is set only when both dates are non-empty, with the start on the first
        // line and the end on the second.
        if (!items.startDate.isNullOrEmpty() && !items.endDate.isNullOrEmpty()) {
            requireView().challengeDate.text =
                "${
                    ConvertDateTime().convertDateMonthlyNameDot(
                        items.startDate
                    )
                }" + "\n${ConvertDateTime().convertDateMonthlyNameDot(items.endDate)}"
            startDate = items.startDate
            endDate = items.endDate
        }
        items.userName?.let { requireView().challengeUserName.text = it }
        items.description?.let { requireView().txtChallengeInfo.text = it }
        items.title?.let {
            (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = it
            title = it
        }
        // The avatars are cleared first so that repeated detail loads do not append duplicate
        // pictures.
        requireView().lytImage.removeAllViews()
        items.participants?.let { addViewPicture(requireView().lytImage, it.filterNotNull()) }
        // Counts from 0 to 3 hide the extra-participants label. Otherwise it shows the count
        // beyond three, so 7 participants gives "4" formatted through userFormat.
        items.participantCount?.let {
            participantCount = it.toString()
            if (it in 0..3) {
                requireView().participantsCount.visibility = View.GONE
            } else {
                requireView().participantsCount.visibility = View.VISIBLE
                requireView().participantsCount.text =
                    getString(R.string.userFormat, (it - 3).toString())
            }
        }
        items.endDate?.let {
            // If convertDateControl accepts the end date, the join button is fully usable.
            // Otherwise it is dimmed to half opacity and disabled.
            if (ConvertDateTime().convertDateControl(it)) {
                requireView().btnJoin.alpha = (1.0f)
                requireView().btnJoin.isEnabled = (true)
                requireView().btnJoin.isClickable = (true)
            } else {
                requireView().btnJoin.alpha = (0.5f)
                requireView().btnJoin.isEnabled = (false)
                requireView().btnJoin.isClickable = (false)
            }
        }
        // The button tag records membership for btnJoinClickListener: 1 means joined, 0 means not
        // joined. Joined users also get today's water count loaded and the water panel shown.
        items.isParticipant?.let {
            if (it) {
                requireView().btnJoin.text = (getString(R.string.cancel))
                requireView().btnJoin.tag = (1)
                viewModelChallenge.getTodaysWaterData.load()
                requireView().rltWaterChallengeInfo.visibility = View.VISIBLE
            } else {
                requireView().btnJoin.text = (getString(R.string.added))
                requireView().btnJoin.tag = (0)
                requireView().rltWaterChallengeInfo.visibility = View.GONE
            }
        }
        items.isOwner?.let {
            isOwner = it
        }
        items.isNotificationPermitted?.let {
            isNotificationPermitted = it
        }
        // The icon is only ever shown here. It is hidden again after a successful translation.
        items.canTranslate?.let {
            if (it) {
                requireView().icnTranslation.visibility = (View.VISIBLE)
            }
        }

        // Placed last because the tabs read challengeId, participantCount and conversationId,
        // which are set above. With a null hasFilter no tabs are built.
        items.hasFilter?.let { createViewPager(it) }
    }

    /**
     * Rebuilds the pager from scratch: the adapter is detached and emptied before the two
     * fragments are re-added, so repeated calls do not stack tabs.
     */
    private fun createViewPager(hasFilter: Boolean) {
        requireView().viewPagerWater.adapter = null
        viewPagerAdapter.removeAllFragment()
        viewPagerAdapter.addFragment(
            LeaderBoardFragment.newInstance(
                challengeId,
                ChallengeTypeEnum.WATER.value,
                participantCount,
                null,
                hasFilter
            )
        )
        viewPagerAdapter.addFragment(FeedFragment.newInstance(challengeId, conversationId))
        requireView().viewPagerWater.adapter = viewPagerAdapter
        viewPagerAdapter.notifyDataSetChanged()
        // The mediator takes each tab's label from fragmentTitleList by position, so position 0 is
        // leaderboard and position 1 is feed.
        TabLayoutMediator(
            requireView().tabLayout,
            requireView().viewPagerWater
        ) { tab, position ->
            tab.text = fragmentTitleList[position]
            requireView().viewPagerWater.setCurrentItem(tab.position, true)
        }.attach()
    }

    /**
     * Handles the delete request started from the owner's menu. A non-null success shows a
     * confirmation dialog with a callback object built from this fragment.
     */
    private val cancelChallengeObserver = Observer<UIState<String?>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let {
                    showDialog(getString(R.string.success), getString(R.string.deleteChallenge), WaterChallengeDetailFragmentCancelChallengeObserverClosure1x1x1x1(this))
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                val error = it.exception
                showDialog(error.title, error.description)
            }
        }
    }

    /**
     * Flips the local flag only after the server confirms with non-null data. The menu label is
     * then chosen from the new value the next time the menu opens.
     */
    private val updateUserConversationNotificationPermissionObserver =
        Observer<UIState<String?>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    it.data?.let {
                        // Toggled rather than set, because the request itself carries no target
                        // value. Two confirmed taps return the flag to its first state.
                        isNotificationPermitted = !isNotificationPermitted
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                }
            }
        }

    /**
     * Entry point for rendering: each non-null detail response is passed to setupUI.
     */
    private val getChallengeDetailObserver =
        Observer<UIState<GetChallengeEventsDetailResponse?>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    it.data?.let { items -> setupUI(items) }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    val error = it.exception
                    showDialog(error.title, error.description)
                }
            }
        }

    /**
     * Handles join or leave requests sent from btnJoinClickListener. Unlike setupUI, it reads
     * participantCount and isParticipant directly from the response.
     */
    private val addUserToWaterChallengeObserver =
        Observer<UIState<AddChallengesResponse?>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    it.data?.let { items ->
                        val participants = items.participants
                        requireView().lytImage.removeAllViews()
                        addViewPicture(requireView().lytImage, participants)

                        // Uses the same 0 to 3 rule as setupUI, so for example 5 participants
                        // shows "2".
                        if (items.participantCount in 0..3) {
                            requireView().participantsCount.visibility = View.GONE
                        } else {
                            requireView().participantsCount.visibility = View.VISIBLE
                            requireView().participantsCount.text =
                                getString(R.string.userFormat, (items.participantCount - 3).toString())
                        }

                        // Mirrors setupUI's tag handling, so the next button press takes the path
                        // that matches the membership the server returned.
                        if (items.isParticipant) {
                            requireView().btnJoin.text = getString(R.string.cancel)
                            requireView().btnJoin.tag = 1
                            viewModelChallenge.getTodaysWaterData.load()
                            requireView().rltWaterChallengeInfo.visibility = View.VISIBLE
                        } else {
                            requireView().btnJoin.text = getString(R.string.added)
                            requireView().btnJoin.tag = 0
                            requireView().rltWaterChallengeInfo.visibility = View.GONE
                        }
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    val error = it.exception
                    showDialog(error.title, error.description)
                }
            }
        }

    /**
     * Loading is ignored here, so no loading indicator is shown while the share link is fetched.
     */
    private val getShareUrlObserver = Observer<UIState<GetShareUrlResponse?>> {
        when (it) {
            is UIState.Loading -> {
            }
            is UIState.Success -> {
                // Passes the server's URL, text and title to shareUrl from the base class.
                it.data?.let { items ->
                    shareUrl(items.shareUrl, items.shareText, items.shareTitle)
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                val error = it.exception
                showDialog(error.title, error.description)
            }
        }
    }

    /**
     * Replaces the title and description with their translated versions and hides the translate
     * icon, so translation can run once per detail render. Failures are only printed.
     */
    private val getEventTranslateObserver = Observer<UIState<GetEventTranslateResponse?>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let { items ->
                    (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = items.title
                    requireView().txtChallengeInfo.text = items.description
                    requireView().icnTranslation.visibility = (View.GONE)
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
            }
        }
    }

    private val getTodaysWaterDataObserver =
        Observer<UIState<WaterChallengeResponse?>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    it.data?.let { items ->
                        requireView().waterGlassCount.text = (items.value.toString())
                        glassCount = items.value
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    val error = it.exception
                    showDialog(error.title, error.description)
                }
            }
        }

    /**
     * Success does not reload today's data. It increments the local count before showing it, so a
     * count of 4 displays 5.
     */
    private val setWaterChallengeDataObserver =
        Observer<UIState<String?>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    requireView().waterGlassCount.text = (++glassCount).toString()
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    val error = it.exception
                    showDialog(error.title, error.description)
                }
            }
        }

    /**
     * The tag values are set by setupUI, addUserToWaterChallengeObserver and listener. Any tag
     * other than null or 0 sends addUserToWaterChallenge.
     */
    private val btnJoinClickListener = View.OnClickListener {
        val btn: Button = requireView().btnJoin
        // A missing tag or tag 0 means the user has not joined yet, so the target picker opens
        if (btn.tag == null || btn.tag == 0) {
            // The target picker gets listener and the challenge id. The button switches to the
            // joined state only when that picker reports true.
            val bottomSheetDialogFragment = WaterChallengeSetTargetFragment(listener, challengeId)
            bottomSheetDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
            bottomSheetDialogFragment.setAllowEnterTransitionOverlap(true)
            bottomSheetDialogFragment.setAllowReturnTransitionOverlap(true)
            bottomSheetDialogFragment.isCancelable = true
            bottomSheetDialogFragment.show(
                (activity as AppCompatActivity).supportFragmentManager,
                ""
            )
            // Records an analytics event only on the picker path, not on the request path.
            CountlyKeyValueEnum.challenge_water_participation_click.name.countlyCustomEvent()
        } else {
            viewModelChallenge.addUserToWaterChallenge.load()
        }
    }
    /**
     * Only a true result acts. It then loads today's water data, shows the water panel and sets
     * tag 1, the same joined state as setupUI.
     */
    private val listener = object : ClickListener<Boolean> {
        override fun onItemClicked(item: Boolean) {
            if (item) {
                viewModelChallenge.getTodaysWaterData.load()
                requireView().rltWaterChallengeInfo.visibility = View.VISIBLE
                requireView().btnJoin.text = getString(R.string.cancel)
                requireView().btnJoin.tag = (1)
            }
        }
    }

    private val imgChallengeClickListener = View.OnClickListener {
        // Opens the last image URL cached by setupUI. It stays empty if the response had no media
        // URL.
        Utils().showPhotoDetail(imgChallengeUrl, requireContext())
    }

    private var rltSupportClickListener = View.OnClickListener {
        // The participants screen receives the challenge id under the key "eventId".
        val bundle =
            bundleOf("eventId" to challengeId)
        findNavController().navigate(
            R.id.challengeParticipantsFragment,
            bundle
        )
    }

    private val icnTranslationClickListener = View.OnClickListener {
        // Source id and source type are view model properties and must be set before load.
        viewModelChallenge.sourceId = challengeId
        viewModelChallenge.translateSourceType = TranslateSourceTypeEnum.CHALLENGE.value
        viewModelChallenge.getEventTranslate.load()
    }

    private val setIDrunkClickListener = View.OnClickListener {
        // The request takes no argument here. Its success handler increments the displayed count
        // locally.
        viewModelChallenge.setWaterChallengeData.load()
    }

    /**
     * Attached to the activity's toolbar icon in onResume.
     */
    private val moreClickListener = View.OnClickListener {
        dialogMore()
    }

    /**
     * Builds the bottom-sheet rows in code. The order is edit and remove for owners only, then
     * share, support, notification toggle and cancel. Each row's action dismisses the sheet.
     */
    private fun dialogMore() {
        val dialog = BottomSheetDialog(requireActivity())
        // Inflated without a parent because the bottom sheet becomes the view's container through
        // setContentView.
        @SuppressLint("InflateParams")
        val view = requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_challenge_club_detail_dialog, null)
        dialog.setContentView(view)
        dialog.show()
        val lytActionTxt = view.findViewById<LinearLayout>(R.id.lytAction)
        if (isOwner) {
            if (isOwner) {
                val txtEdit = TextView(requireContext())
                txtEdit.text = (getString(R.string.edit))
                addLytView(lytActionTxt, txtEdit)
                val txtDelete = TextView(requireContext())
                txtDelete.text = (getString(R.string.remove))
                addLytView(lytActionTxt, txtDelete)
                txtEdit.setOnClickListener {
                    // The edit model is filled from cached fields. The description is read from
                    // the screen, so after a translation the translated text is passed on.
                    val model = EditChallengeEventModel().apply {
                        this.id = challengeId
                        this.title = this@WaterChallengeDetailFragment.title
                        this.description = requireView().txtChallengeInfo.text.toString()
                        this.eventStartTime = startDate
                        this.eventEndTime = endDate
                        this.mediaUrl = imgChallengeUrl
                    }
                    val bundle = bundleOf("editModel" to model)
                    findNavController().navigate(R.id.challengeEventEditFragment, bundle)
                    dialog.dismiss()
                }
                txtDelete.setOnClickListener {
                    // challengeId is assigned again before the cancel request, because the view
                    // model reads it as a property.
                    viewModelChallenge.challengeId = challengeId
                    viewModelChallenge.cancelChallenge.load()
                    dialog.dismiss()
                    // Analytics segmentation records the challenge's title, its id and the water
                    // challenge type with the delete event.
                    val segmentationMap = mutableMapOf<String, String>()
                    segmentationMap[CountlyKeyValueEnum.challenge_name.name] =
                        this.title
                    segmentationMap[CountlyKeyValueEnum.challenge_id.name] =
                        this.challengeId
                    segmentationMap[CountlyKeyValueEnum.challente_type.name] =
                        EventTypeEnum.WaterChallenge.name
                    CountlyKeyValueEnum.challenge_delete.name.countlyCustomEvent(segmentationMap)
                }
            }
        }

        val txtShareUrl = TextView(requireContext())
        txtShareUrl.text = (getString(R.string.shareUrl))
        addLytView(lytActionTxt, txtShareUrl)

        val txtContact = TextView(requireContext())
        txtContact.text = (getString(R.string.support))
        addLytView(lytActionTxt, txtContact)

        val txtPermission = TextView(requireContext())
        // The label offers the opposite of the current state: "close" while notifications are
        // permitted, "open" otherwise.
        if (isNotificationPermitted) {
            txtPermission.text = (getString(R.string.notificationClose))
        } else {
            txtPermission.text = (getString(R.string.notificationOpen))
        }
        addLytView(lytActionTxt, txtPermission)

        val txtCancel = TextView(requireContext())
        txtCancel.text = (getString(R.string.cancel))
        addLytView(lytActionTxt, txtCancel)

        txtShareUrl.setOnClickListener {
            // Sets the deeplink type on the view model before the share URL request. The result
            // arrives in getShareUrlObserver.
            viewModelChallenge.type = DeeplinkUrlTypeEnum.WATERCHALLENGE.value
            viewModelChallenge.getShareUrl.load()
            dialog.dismiss()
        }

        txtContact.setOnClickListener {
            val bundle = bundleOf("faqType" to FaqTypeEnum.Challenge.value)
            findNavController().navigate(
                R.id.supportFaqFragment, bundle
            )
            dialog.dismiss()
        }
        txtPermission.setOnClickListener {
            // Copies the conversation id from the detail response, which is empty if the response
            // had none.
            viewModelChallenge.conversationId = conversationId
            viewModelChallenge.updateUserConversationNotificationPermission.load()
            dialog.dismiss()
        }

        txtCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * The navigation bar, back icon, more icon, title and bottom navigation belong to the activity
     * and are shared with other screens. They are reset on every resume, and the more icon is
     * pointed at this fragment's menu.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_back_arrow)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).setImageResource(R.drawable.icn_more)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).setOnClickListener(moreClickListener)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility =
            View.VISIBLE
    }
}
