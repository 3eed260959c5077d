/*
 * Shows the detail screen of a video or photo challenge. It reads the challenge id and event type
 * from its arguments, asks VideoPhotoChallengeDetailViewModel for the detail, and fills the
 * header, participant avatars, join button and a two-page leaderboard/feed pager from the
 * response. Each request (detail, join, cancel, notification toggle, share link, translation)
 * works the same way: inputs are set on the view model, `load()` is called on one of its loaders,
 * and the UIState result comes back through an observer registered in setObservers. The join
 * button's tag (0 or 1) and the fields isOwner, isNotificationPermitted, title, startDate, endDate
 * and photoUrl are the state shared by the observers, the click listeners and the bottom-sheet
 * menu built in dialogMore. The activity's toolbar and bottom navigation are configured in
 * onResume, including the more icon that opens that menu.
 */
package com.renvirio.android.views.challenges.challengesDetail.videoPhoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.challenges.AddUserToVideoPhotoChallengeRequest
import com.renvirio.android.data.remote.model.challenges.EditChallengeEventModel
import com.renvirio.android.data.remote.model.challenges.GetChallengeEventsDetailResponse
import com.renvirio.android.data.remote.model.getTranslate.GetEventTranslateResponse
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.DeeplinkUrlTypeEnum
import com.renvirio.android.helpers.enums.EventTypeEnum
import com.renvirio.android.helpers.enums.FaqTypeEnum
import com.renvirio.android.helpers.enums.TranslateSourceTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.views.challenges.challengesDetail.videoPhoto.joinPhotoChallenge.JoinChallengeSetPhotoFragment
import com.renvirio.android.views.challenges.challengesDetail.videoPhoto.joinVideoChallenge.JoinChallengeSetVideoFragment
import com.renvirio.android.views.challenges.challengesDetail.videoPhoto.leaderBoardVideoPhoto.LeaderBoardVideoPhotoFragment
import com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.feed.FeedFragment
import com.renvirio.android.views.viewPagerAdapters.ViewPagerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoPhotoChallengeDetailFragment : BaseFragment() {

    companion object {
        fun newInstance() = VideoPhotoChallengeDetailFragment()
    }

    /**
     * Compared against EventTypeEnum.VideoChallenge and PhotoChallenge values throughout; it stays
     * 0 when the "eventType" argument is missing, and then no branch in the join, media or
     * removal-analytics handlers matches.
     */
    var challengeType = 0
    /**
     * Filled from the detail response in setupUI; dialogMore only offers edit and remove when it
     * is true.
     */
    var isOwner = false
    /**
     * Holds the detail's mediaUrl for both challenge types; it is shown full-size for photo
     * challenges and passed as mediaUrl in the edit model.
     */
    private var photoUrl: String? = null
    private var videoChallengeUrl: String? = null
    /**
     * Created once in loadAdapterRecycler and refilled with fresh page fragments on every
     * createViewPager call.
     */
    lateinit var viewPagerAdapter: ViewPagerAdapter
    var challengeId = ""
    var conversationId = ""
    /**
     * A single request object is reused for every join tap; only its eventId is rewritten before
     * it is handed to the view model.
     */
    private var addUserToVideoPhotoChallengeRequest = AddUserToVideoPhotoChallengeRequest()
    private val viewModelChallenge by viewModel<VideoPhotoChallengeDetailViewModel>()
    /**
     * Tab titles are looked up by pager position, so index 0 must stay the leaderboard and index 1
     * the feed, matching the order of addFragment in createViewPager.
     */
    val fragmentTitleList = mutableListOf<String>()
    /**
     * startDate and endDate stay empty unless the detail carried both dates; they feed the edit
     * model in dialogMore.
     */
    var startDate = ""
    var endDate = ""
    var title = ""
    /**
     * Starts true and is overwritten by the detail response; it is flipped locally after each
     * successful permission update, so the bottom-sheet label follows the last known server state.
     */
    var isNotificationPermitted = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing key leaves the defaults ("" and 0); a present key with a null string value
        // becomes the text "null" through toString().
        arguments?.let {
            if (it.containsKey("challengeId")) {
                challengeId = requireArguments().getString("challengeId").toString()
            }

            if (it.containsKey("eventType")) {
                challengeType = requireArguments().getInt("eventType")
            }
        }

        return inflater.inflate(R.layout.video_challenge_detail_fragment, container, false)
    }

    /**
     * By the time this runs the view from onCreateView exists, which the requireView() calls in
     * initialize depend on.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initialize()
    }

    /**
     * Listeners and the adapter are prepared and the observers attached before loadInitData starts
     * the detail request, so the first UIState emissions already have an observer on the view
     * lifecycle.
     */
    private fun initialize() {
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun loadInitData() {
        // The view model reads challengeId when the loader runs, so it has to be assigned before
        // load().
        viewModelChallenge.challengeId = challengeId
        viewModelChallenge.getChallengesDetail.load()
        if (challengeType == EventTypeEnum.PhotoChallenge.value) {
            // Photo challenges show a still image, so the play overlay is hidden; video challenges
            // keep the layout's default visibility.
            requireView().findViewById<ImageView>(R.id.icnPlay).visibility = View.GONE
        }
    }

    private fun setClickListener() {
        requireView().findViewById<Button>(R.id.btnJoin).setOnClickListener(btnJoinClickListener)
        requireView().findViewById<RelativeLayout>(R.id.rltVideo)
            .setOnClickListener(videoPhotoClickListener)
        requireView().findViewById<RelativeLayout>(R.id.rltSupport)
            .setOnClickListener(rltSupportClickListener)
        requireView().findViewById<ImageView>(R.id.icnTranslation)
            .setOnClickListener(icnTranslationClickListener)
    }

    private fun loadAdapterRecycler() {
        // childFragmentManager and the fragment's lifecycle let the page fragments live as
        // children of this screen.
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, lifecycle)
        // Runs once per initialize; if the view is recreated on the same instance, titles are
        // appended again, but only positions 0 and 1 are ever read.
        fragmentTitleList.add(getString(R.string.leaderboard))
        fragmentTitleList.add(getString(R.string.feed))
    }


    private fun setObservers() {
        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // re-added by the next initialize.
        viewModelChallenge.getChallengesDetail.state.observe(
            viewLifecycleOwner,
            getChallengeDetailObserver
        )
        viewModelChallenge.addUserToVideoChallenge.state.observe(
            viewLifecycleOwner,
            addUserToVideoChallengeObserver
        )
        // Video and photo join results share one observer because both deliver an
        // AddChallengesResponse and update the same views.
        viewModelChallenge.addUserToPhotoChallenge.state.observe(
            viewLifecycleOwner,
            addUserToVideoChallengeObserver
        )
        viewModelChallenge.cancelChallenge.state.observe(
            viewLifecycleOwner,
            cancelChallengeObserver
        )
        viewModelChallenge.updateUserConversationNotificationPermission.state.observe(
            viewLifecycleOwner,
            updateUserConversationNotificationPermissionObserver
        )

        viewModelChallenge.getShareUrl.state.observe(viewLifecycleOwner, getShareUrlObserver)
        viewModelChallenge.getEventTranslate.state.observe(
            viewLifecycleOwner,
            getEventTranslateObserver
        )
    }

    /**
     * Loading toggles the shared progress indicator, Success rebuilds the whole screen through
     * setupUI, and Failure shows the error's title and description in a dialog.
     */
    private val getChallengeDetailObserver = Observer<UIState<GetChallengeEventsDetailResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let { it1 -> setupUI(it1) }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }
    /**
     * Refreshes the avatar row, the overflow count and the join button from the join response,
     * without reloading the full detail or rebuilding the pager.
     */
    private val addUserToVideoChallengeObserver = Observer<UIState<AddChallengesResponse>> {
        when (it) {
            is UIState.Success -> {
                it.data?.let { it1 ->
                    val participants = it1.participants
                    // Clearing first keeps repeated join or cancel results from stacking avatars
                    // onto the previous set.
                    requireView().findViewById<LinearLayout>(R.id.lytImage).removeAllViews()
                    addViewPicture(
                        requireView().findViewById(R.id.lytImage),
                        participants
                    )
                    // Up to three participants are shown by the avatars alone; above that the
                    // label shows the rest, e.g. participantCount 7 gives "4" formatted through
                    // userFormat.
                    if (it1.participantCount in 0..3) {
                        requireView().findViewById<TextView>(R.id.participantsCount).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<TextView>(R.id.participantsCount).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.participantsCount).text =
                            getString(
                                R.string.userFormat,
                                (it1.participantCount - 3).toString()
                            )
                    }
                    // The tag written here is what btnJoinClickListener reads: 1 sends the join
                    // request again through the view model, 0 opens the join sheet.
                    if (it1.isParticipant) {
                        requireView().findViewById<Button>(R.id.btnJoin).text =
                            getString(R.string.cancel)
                        requireView().findViewById<Button>(R.id.btnJoin).tag = 1
                    } else {
                        requireView().findViewById<Button>(R.id.btnJoin).text =
                            getString(R.string.added)
                        requireView().findViewById<Button>(R.id.btnJoin).tag = 0
                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }

            is UIState.Loading -> {
            }
        }

    }
    /**
     * On success it shows a confirmation dialog and passes it a
     * VideoPhotoChallengeDetailFragmentCancelChallengeObserverClosure1x1x1x1 built with this
     * fragment as its third argument.
     */
    private val cancelChallengeObserver = Observer<UIState<String>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let { _ ->
                    showDialog(
                        getString(R.string.success),
                        getString(R.string.deleteChallenge),
                        VideoPhotoChallengeDetailFragmentCancelChallengeObserverClosure1x1x1x1(
                            this
                        )
                    )
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }
    /**
     * Success carries no new value, so the local flag is inverted to match the request just made;
     * failures are only printed, with no dialog, and the flag is left unchanged.
     */
    private val updateUserConversationNotificationPermissionObserver =
        Observer<UIState<String>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    it.data?.let { _ ->
                        isNotificationPermitted = !isNotificationPermitted
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                }
            }
        }
    /**
     * Hands the server's url, text and title to shareUrl; a null data payload does nothing.
     */
    private val getShareUrlObserver = Observer<UIState<GetShareUrlResponse>> {
        when (it) {
            is UIState.Success -> {
                it.data?.let { it1 ->
                    shareUrl(
                        it1.shareUrl,
                        it1.shareText, it1.shareTitle
                    )
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
            is UIState.Loading -> {

            }
        }
    }
    /**
     * Replaces the toolbar title and description with the translated text and then hides the
     * translation icon, so a translation can be requested only once per loaded detail.
     */
    private val getEventTranslateObserver =
        Observer<UIState<GetEventTranslateResponse>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    it.data?.let { it1 ->
                        requireActivity().findViewById<TextView>(R.id.txtTitle).text = it1.title
                        requireView().findViewById<TextView>(R.id.txtChallengeInfo).text =
                            it1.description
                        requireView().findViewById<ImageView>(R.id.icnTranslation).visibility =
                            View.GONE
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                }
            }
        }

    /**
     * Each nullable field updates only its own views, so a null field keeps what the layout or an
     * earlier call left there; the pager is rebuilt last because the feed page needs the
     * conversationId set at the top.
     */
    private fun setupUI(model: GetChallengeEventsDetailResponse) {
        model.conversationId?.let {
            conversationId = it
        }
        model.mediaUrl?.let {
            Glide.with(this).load(it).into(
                requireView().findViewById<ImageView>(
                    R.id.icnThumbnail
                )
            )
            photoUrl = it
        }
        // The dates are shown and stored only when both are present, as start and end on separate
        // lines; a lone date is ignored.
        if (!model.startDate.isNullOrEmpty() && !model.endDate.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.challengeDate).text =
                ConvertDateTime().convertDateMonthlyNameDot(model.startDate) + "\n" + ConvertDateTime().convertDateMonthlyNameDot(
                    model.endDate
                )
            startDate = model.startDate
            endDate = model.endDate
        }
        model.userName?.let {

            requireView().findViewById<TextView>(R.id.challengeUserName).text = it

        }
        model.description?.let {
            requireView().findViewById<TextView>(R.id.txtChallengeInfo).text =
                it
        }
        // The title goes to the activity's toolbar TextView rather than this fragment's layout,
        // and is also kept for the edit model and analytics.
        model.title?.let {
            requireActivity().findViewById<TextView>(R.id.txtTitle).text =
                it
            title = it
        }

        // Cleared unconditionally, so a detail with no participants list leaves the row empty
        // instead of showing stale avatars.
        requireView().findViewById<LinearLayout>(R.id.lytImage).removeAllViews()

        model.participants?.let {
            // Null entries are dropped before the avatars are built.
            addViewPicture(
                requireView().findViewById(R.id.lytImage),
                it.filterNotNull()
            )

        }

        model.participantCount?.let {
            if (it in 0..3) {
                requireView().findViewById<TextView>(R.id.participantsCount).visibility =
                    View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.participantsCount).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.participantsCount).text =
                    getString(
                        R.string.userFormat,
                        (it - 3).toString()
                    )
            }
        }
        // convertDateControl decides from the end date whether joining is still allowed; when it
        // returns false the button is dimmed to half alpha and disabled. A null end date leaves
        // the button as it was.
        model.endDate?.let {
            if (ConvertDateTime().convertDateControl(it)) {
                requireView().findViewById<Button>(R.id.btnJoin).alpha = 1F
                requireView().findViewById<Button>(R.id.btnJoin).isEnabled = true
                requireView().findViewById<Button>(R.id.btnJoin).isClickable = true
            } else {
                requireView().findViewById<Button>(R.id.btnJoin).alpha = 0.5F
                requireView().findViewById<Button>(R.id.btnJoin).isEnabled = false
                requireView().findViewById<Button>(R.id.btnJoin).isClickable = false
            }

        }
        // tag 1 means the user participates and tag 0 that they do not; btnJoinClickListener
        // branches on this value.
        model.isParticipant?.let {
            if (it) {
                requireView().findViewById<Button>(R.id.btnJoin).text =
                    getString(R.string.cancel)
                requireView().findViewById<Button>(R.id.btnJoin).tag = 1
            } else {
                requireView().findViewById<Button>(R.id.btnJoin).text =
                    getString(R.string.added)
                requireView().findViewById<Button>(R.id.btnJoin).tag = 0
            }
        }
        model.isOwner?.let {
            isOwner = it

        }
        model.isNotificationPermitted?.let {
            isNotificationPermitted = it
        }
        // Assigned even when null; videoPhotoClickListener then skips navigation because the url
        // is empty.
        videoChallengeUrl = model.videoUrl
        // The icon is only ever made visible here; hiding it is left to the translation observer.
        model.canTranslate?.let {
            if (it) {
                requireView().findViewById<ImageView>(R.id.icnTranslation).visibility =
                    View.VISIBLE
            }
        }
        createViewPager()
    }

    /**
     * The adapter is detached before its fragment list is cleared so ViewPager2 never sees a list
     * that changed under it; it is then refilled with new instances built from the current
     * challengeId, challengeType and conversationId and reattached.
     */
    private fun createViewPager() {
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = null
        viewPagerAdapter.removeAllFragment()
        viewPagerAdapter.addFragment(LeaderBoardVideoPhotoFragment.newInstance(challengeId, challengeType))
        viewPagerAdapter.addFragment(FeedFragment.newInstance(challengeId, conversationId))

        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = viewPagerAdapter
        viewPagerAdapter.notifyDataSetChanged()
        // A new mediator is attached on every rebuild so the tabs are repopulated from the new
        // adapter, with titles taken from fragmentTitleList by position.
        TabLayoutMediator(
            requireView().findViewById(R.id.tabLayout),
            requireView().findViewById(R.id.viewPager)
        ) { tab, position ->
            tab.text = fragmentTitleList[position]
            requireView().findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(tab.position, true)
        }.attach()
    }


    // A button tag of 1 means the user already joined; otherwise the join sheet is opened.
    private val btnJoinClickListener = View.OnClickListener {
        // Video and photo branches differ only in the join sheet class and the loader called when
        // the tag is not 0 or null; any other challengeType makes the tap do nothing.
        if (challengeType == EventTypeEnum.VideoChallenge.value) {
            if (requireView().findViewById<Button>(R.id.btnJoin).tag == null ||
                requireView().findViewById<Button>(R.id.btnJoin).tag == 0
            ) {
                // The title passed to the sheet is read from the toolbar, so after a translation
                // the sheet receives the translated title.
                JoinChallengeSetVideoFragment(
                    listener,
                    challengeId,
                    requireActivity().findViewById<TextView>(R.id.txtTitle).text.toString()
                ).apply {
                    this.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
                }.apply {
                    this.allowEnterTransitionOverlap = true
                    this.allowReturnTransitionOverlap = true
                }.apply {
                    this.isCancelable = true
                }.show(
                    requireActivity().supportFragmentManager,
                    ""
                )
                // Records a custom analytics event when the join sheet is opened.
                CountlyKeyValueEnum.challenge_media_participation_click.name.countlyCustomEvent()
            } else {
                // The reused request object gets the current id and is set on the view model
                // before load(), which reads it.
                addUserToVideoPhotoChallengeRequest.eventId = challengeId
                viewModelChallenge.addUserToVideoPhotoChallengeRequest =
                    addUserToVideoPhotoChallengeRequest
                viewModelChallenge.addUserToVideoChallenge.load()
            }
        } else if (challengeType == EventTypeEnum.PhotoChallenge.value) {
            if (requireView().findViewById<Button>(R.id.btnJoin).tag == null
                || requireView().findViewById<Button>(R.id.btnJoin).tag == 0
            ) {
                JoinChallengeSetPhotoFragment(
                    listener,
                    challengeId,
                    requireActivity().findViewById<TextView>(R.id.txtTitle).text.toString()
                ).apply {
                    this.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
                }.apply {
                    this.allowEnterTransitionOverlap = true
                    this.allowReturnTransitionOverlap = true
                }.apply {
                    this.isCancelable = true
                }.show(
                    requireActivity().supportFragmentManager,
                    ""
                )
                CountlyKeyValueEnum.challenge_media_participation_click.name.countlyCustomEvent()

            } else {
                addUserToVideoPhotoChallengeRequest.eventId = challengeId
                viewModelChallenge.addUserToVideoPhotoChallengeRequest =
                    addUserToVideoPhotoChallengeRequest
                viewModelChallenge.addUserToPhotoChallenge.load()
            }
        }
    }

    /**
     * Video challenges open the full-screen player only when a video url is known; photo
     * challenges show photoUrl in the photo viewer even before the detail has loaded.
     */
    private val videoPhotoClickListener = View.OnClickListener {
        if (challengeType == EventTypeEnum.VideoChallenge.value) {
            if (!videoChallengeUrl.isNullOrEmpty()) {
                val bundle = bundleOf(
                    "videoUrl" to videoChallengeUrl
                )
                findNavController().navigate(R.id.videoPlayFullFragment, bundle)
            }
        } else if (challengeType == EventTypeEnum.PhotoChallenge.value) {
            Utils().showPhotoDetail(photoUrl, requireContext())
        }
    }

    /**
     * Opens the participants screen for this challenge, keyed by "eventId".
     */
    private var rltSupportClickListener = View.OnClickListener {
        val bundle = bundleOf(
            "eventId" to challengeId
        )
        findNavController().navigate(R.id.challengeParticipantsFragment, bundle)
    }

    private val icnTranslationClickListener = View.OnClickListener {
        // sourceId and the CHALLENGE source type must be set before load() so the translation
        // request targets this challenge.
        viewModelChallenge.sourceId = challengeId
        viewModelChallenge.setTranslateSourceType(TranslateSourceTypeEnum.CHALLENGE.value)
        viewModelChallenge.getEventTranslate.load()
    }

    /**
     * Passed to both join sheets; a true result means the user joined, so the pages are rebuilt
     * and the button is switched to its joined state (tag 1). A false result changes nothing.
     */
    private val listener = object : ClickListener<Boolean> {
        override fun onItemClicked(item: Boolean) {
            if (item) {
                createViewPager()
                requireView().findViewById<Button>(R.id.btnJoin).text =
                    getString(R.string.cancel)
                requireView().findViewById<Button>(R.id.btnJoin).tag = 1
            }
        }
    }

    /**
     * Builds the bottom-sheet menu on each call from the current isOwner and
     * isNotificationPermitted values; actions appear in the order they are added to lytAction,
     * with edit and remove first for owners.
     */
    private fun dialogMore() {
        val mBottomSheetDialog = BottomSheetDialog(requireActivity())
        val sheetView: View = requireActivity().layoutInflater.inflate(
            R.layout.bottom_sheet_challenge_club_detail_dialog,
            null
        )
        mBottomSheetDialog.setContentView(sheetView)
        mBottomSheetDialog.show()

        val lytAction = sheetView.findViewById<LinearLayout>(R.id.lytAction)

        if (isOwner) {
            if (isOwner) {
                val edit = TextView(requireContext())
                edit.text = getString(R.string.edit)
                addLytView(lytAction, edit)
                val remove = TextView(requireContext())
                remove.text = getString(R.string.remove)
                addLytView(lytAction, remove)

                edit.setOnClickListener {
                    // Edit fields come from fragment state; the description is read from its
                    // TextView, so it holds the translated text if a translation was loaded, while
                    // title keeps the value from the detail.
                    val model = EditChallengeEventModel().apply {
                        this.id = challengeId
                        this.title = this@VideoPhotoChallengeDetailFragment.title
                        this.description = requireView().findViewById<TextView>(
                            R.id.txtChallengeInfo
                        ).text.toString()
                        this.eventStartTime = startDate
                        this.eventEndTime = endDate
                        this.mediaUrl = photoUrl
                    }

                    val bundle = bundleOf(
                        "editModel" to model
                    ).apply {
                        // "isMediaChallenge" is set to true for both video and photo challenges.
                        putBoolean(
                            "isMediaChallenge",
                            true
                        )
                    }
                    findNavController().navigate(R.id.challengeEventEditFragment, bundle)
                    mBottomSheetDialog.dismiss()
                }

                remove.setOnClickListener {
                    // The result arrives in cancelChallengeObserver; the sheet is dismissed right
                    // away without waiting for it.
                    viewModelChallenge.challengeId = challengeId
                    viewModelChallenge.cancelChallenge.load()
                    mBottomSheetDialog.dismiss()
                    // The delete analytics event carries the challenge name, id and type name;
                    // other challengeType values send no event.
                    if (challengeType == EventTypeEnum.PhotoChallenge.value) {
                        val countlyModel: Map<String, String> = mapOf(
                            CountlyKeyValueEnum.challenge_name.name to title,
                            CountlyKeyValueEnum.challenge_id.name to challengeId,
                            CountlyKeyValueEnum.challente_type.name to EventTypeEnum.PhotoChallenge.name
                        )
                        CountlyKeyValueEnum.challenge_delete.name.countlyCustomEvent(countlyModel)
                    } else if (challengeType == EventTypeEnum.VideoChallenge.value) {
                        val countlyModel: Map<String, String> = mapOf(
                            CountlyKeyValueEnum.challenge_name.name to title,
                            CountlyKeyValueEnum.challenge_id.name to challengeId,
                            CountlyKeyValueEnum.challente_type.name to EventTypeEnum.VideoChallenge.name
                        )
                        CountlyKeyValueEnum.challenge_delete.name.countlyCustomEvent(countlyModel)
                    }


                }
            }
        }

        val shareUrl = TextView(requireContext())
        shareUrl.text = getString(R.string.shareUrl)
        addLytView(lytAction, shareUrl)

        val support = TextView(requireContext())
        support.text = getString(R.string.support)
        addLytView(lytAction, support)

        val notification = TextView(requireContext())
        // The label offers the opposite of the current state: notificationClose while
        // notifications are permitted, notificationOpen otherwise.
        if (isNotificationPermitted) {
            notification.text = getString(R.string.notificationClose)
        } else {
            notification.text = getString(R.string.notificationOpen)
        }
        addLytView(lytAction, notification)

        val cancel = TextView(requireContext())
        cancel.text = getString(R.string.cancel)
        addLytView(lytAction, cancel)

        shareUrl.setOnClickListener {
            // Any type other than PhotoChallenge requests a video-challenge deep link; the link
            // comes back through getShareUrlObserver.
            if (challengeType == EventTypeEnum.PhotoChallenge.value) {
                viewModelChallenge.type = DeeplinkUrlTypeEnum.PHOTOCHALLENGE.value
                viewModelChallenge.getShareUrl.load()
                mBottomSheetDialog.dismiss()
            } else {
                viewModelChallenge.type = DeeplinkUrlTypeEnum.VIDEOCHALLENGE.value
                viewModelChallenge.getShareUrl.load()
                mBottomSheetDialog.dismiss()

            }
        }

        support.setOnClickListener {
            val bundle = bundleOf(
                "faqType" to FaqTypeEnum.Challenge.value
            )
            findNavController().navigate(R.id.supportFaqFragment, bundle)
            mBottomSheetDialog.dismiss()
        }

        notification.setOnClickListener {
            // The conversation id comes from the last detail response; it stays "" if the detail
            // had none.
            viewModelChallenge.conversationId = conversationId
            viewModelChallenge.updateUserConversationNotificationPermission.load()
            mBottomSheetDialog.dismiss()

        }

        cancel.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
    }

    /**
     * Installed on the activity's toolbar icon in onResume.
     */
    private val moreClickListener = View.OnClickListener {
        dialogMore()
    }

    /**
     * The toolbar, its icons and the bottom navigation belong to the activity, not this fragment's
     * layout, so they are reset each time this screen resumes, and the more icon is pointed back
     * at this fragment's menu.
     */
    override fun onResume() {
        super.onResume()

        requireActivity().findViewById<AppBarLayout>(
            R.id.navBar
        ).visibility = View.VISIBLE
        requireActivity().findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_back_arrow)
        requireActivity().findViewById<ImageView>(R.id.icnBack).visibility =
            View.VISIBLE
        requireActivity().findViewById<ImageView>(R.id.icn)
            .setImageResource(R.drawable.icn_more)
        requireActivity().findViewById<ImageView>(R.id.icn)
            .setOnClickListener(moreClickListener)
        requireActivity().findViewById<ImageView>(R.id.icn).visibility = View.VISIBLE
        requireActivity().findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE
        requireActivity().findViewById<TextView>(R.id.navBarLeftText).visibility =
            View.GONE
        requireActivity().findViewById<BottomNavigationView>(
            R.id.bottomNavigation
        ).visibility = View.VISIBLE
        requireActivity().findViewById<TextView>(R.id.txtTitle).visibility =
            View.VISIBLE
    }

}
