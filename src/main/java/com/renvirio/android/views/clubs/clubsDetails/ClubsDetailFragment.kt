/*
 * Shows one club's detail screen: the club header, member avatars, highlighted activities, an
 * upcoming webinar with a countdown, and a paged comment list. On view creation the fragment reads
 * groupId from its arguments, registers observers on the view model's loaders, wires the click
 * listeners, attaches the adapters and pagination, and then starts the loads. Results come back as
 * UIState values (Loading, Success, Failure), and observers use them to update views and fragment
 * fields. Fields filled from responses, such as conversationId, isMember, isAdmin, clubTitle and
 * webinarId, are read later by click listeners and the bottom-sheet menu, so actions taken before
 * a response arrives use their defaults. The webinar countdown end is kept as an absolute time, so
 * onResume can restart or finish the countdown that onPause cancelled.
 */
package com.renvirio.android.views.clubs.clubsDetails

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.clubs.EditClubModel
import com.renvirio.android.data.remote.model.clubs.GetClubHeaderResponse
import com.renvirio.android.data.remote.model.clubs.getClubActivities.GetClubActivitiesResponse
import com.renvirio.android.data.remote.model.clubs.getClubWebinar.GetClubWebinarResponse
import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.data.remote.model.getPopularClubs.GetPopularClubsModel
import com.renvirio.android.data.remote.model.getTranslate.GetEventTranslateResponse
import com.renvirio.android.data.remote.model.translation.GetTranslationResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.ClubsDetailFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.customViews.NestedScrollViewPagination
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.EventTypeEnum
import com.renvirio.android.helpers.enums.TranslateSourceTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.show
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.views.clubs.clubsDetails.viewPagerPages.comments.CommentsAdapter
import com.renvirio.android.views.viewPagerAdapters.ViewPagerAdapter
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The binding comes from the base class, which is given ClubsDetailFragmentClosure. Every view
 * access below goes through binding, so it is only used while the view exists.
 */
class ClubsDetailFragment :
    NewBaseFragment<ClubsDetailFragmentBinding>(ClubsDetailFragmentClosure) {

    /**
     * The view model is injected through Koin's viewModel delegate. In this class its input fields
     * (groupId, pageNumber, messageId, target, sourceId, conversationId) are always set just
     * before the matching load() call.
     */
    val viewModel: ClubsDetailViewModel by viewModel()
    lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Stays empty when no "groupId" argument is given, for example through newInstance. Loads
     * still run with the empty id.
     */
    private var groupId = ""
    /**
     * Filled by setupUI only when the header holds a non-empty value, and by the first item of
     * each non-empty comment page. It is used for comment navigation and the notification toggle.
     */
    var conversationId = ""
    /**
     * Set by the header to 0 or 1. A value of 1 shows the admin views and adds edit and remove
     * entries to the more menu.
     */
    var isAdmin = 0
    /**
     * setupUI maps 1 to member (Cancel button), 2 to waiting for approval, and any other value to
     * not joined. Only 1 lets the user open the comment screen.
     */
    private var isMember = 0
    var imgClubUrl = ""
    /**
     * Decides which label the notification entry in the more menu shows. It is flipped locally
     * after a successful update, not reloaded.
     */
    var isNotificationPermitted = true
    var clubTitle = ""
    private var webinarId = ""
    /**
     * Index of the comment waiting for a like or translation result. A newer request overwrites
     * it, so a reply is written to the index of the latest request.
     */
    var selectedPosition: Int = 0
    /**
     * Index whose comment deleteMessageObserver removes on success. It must point at the comment
     * whose deletion was requested.
     */
    var deletePosition: Int = 0
    /**
     * Created in loadAdapterRecycler. It must exist before loadInitComment reads currentPage,
     * which is why initialize calls loadAdapterRecycler first.
     */
    private lateinit var pagination: NestedScrollViewPagination
    /**
     * Given a first value in loadAdapterRecycler, so timer() and onPause can always cancel it
     * without a lateinit failure.
     */
    private lateinit var timer: CountDownTimer
    /**
     * Wall-clock milliseconds at which the webinar countdown reaches zero. 0 means no countdown
     * was started.
     */
    private var webinarCountdownEnd = 0L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both checks are needed because requireArguments throws when arguments are null. A null
        // string stored under the key becomes the text "null" through toString.
        if (arguments != null && requireArguments().containsKey("groupId")) {
            groupId = requireArguments().getString("groupId").toString()
        }
        initialize()
    }

    /**
     * The order matters: loadAdapterRecycler sets up pagination, which loadInitComment then reads.
     * Observers are registered before any load is started.
     */
    private fun initialize() {
        setObservers()
        setClickListener()
        loadAdapterRecycler()
        loadInitData()
        loadInitComment()
    }

    companion object {
        /**
         * Creates the fragment without arguments, so groupId stays empty unless arguments are set
         * afterwards.
         */
        fun newInstance() = ClubsDetailFragment()
    }

    /**
     * Created lazily the first time loadAdapterRecycler uses it. The list starts empty, and
     * getClubActivitiesObserver edits clubActivitiesList directly and then notifies the adapter.
     */
    private val clubActivitiesAdapter: ClubActivitiesAdapter by lazy {
        return@lazy ClubActivitiesAdapter(
            arrayListOf(),
            activityClickListener
        )
    }

    /**
     * Receives four callback objects that hold this fragment, along with the current user id from
     * getUserId. The observers below edit commentList in place by position.
     */
    private val commentsAdapter: CommentsAdapter by lazy {
        return@lazy CommentsAdapter(
            arrayListOf(),
            ClubsDetailFragmentCommentsAdapterClosure2x1(this),
            ClubsDetailFragmentCommentsAdapterClosure2x2(this),
            ClubsDetailFragmentCommentsAdapterClosure2x3(this),
            ClubsDetailFragmentCommentsAdapterClosure2x4(this),
            getUserId()
        )
    }

    /**
     * Picks the destination from eventType. Challenge types pass the id as "challengeId", events
     * as "eventId" and clubs as "groupId". Video and photo challenges share one screen and add an
     * "eventType" int to tell them apart. An eventType matching no branch does nothing.
     */
    private val activityClickListener = object : ClickListener<GetClubActivitiesResponse> {
        override fun onItemClicked(item: GetClubActivitiesResponse) {
            val bundle = bundleOf(
                "challengeId" to item.id
            )
            when {
                item.eventType == EventTypeEnum.WaterChallenge.value -> {
                    findNavController().navigate(R.id.waterDetailFragment, bundle)
                }
                item.eventType == EventTypeEnum.StepChallenge.value -> {
                    // isDuel is nullable, and only true goes to the duel screen. Null or false
                    // opens the step challenge screen.
                    if (item.isDuel == true) {
                        findNavController().navigate(R.id.duelDetailFragment, bundle)
                    } else {
                        findNavController().navigate(R.id.stepChallengeDetailFragment, bundle)
                    }
                }
                item.eventType == EventTypeEnum.VideoChallenge.value -> {
                    bundle.putInt("eventType", EventTypeEnum.VideoChallenge.value)
                    findNavController().navigate(R.id.mediaChallengeDetailFragment, bundle)
                }
                item.eventType == EventTypeEnum.PhotoChallenge.value -> {
                    bundle.putInt("eventType", EventTypeEnum.PhotoChallenge.value)
                    findNavController().navigate(R.id.mediaChallengeDetailFragment, bundle)
                }
                item.eventType == EventTypeEnum.Event.value -> {
                    val eventBundle = bundleOf(
                        "eventId" to item.id
                    )
                    findNavController().navigate(R.id.eventsDetailFragment, eventBundle)
                }
                item.eventType == EventTypeEnum.Club.value -> {
                    val clubBundle = bundleOf(
                        "groupId" to item.id
                    )
                    // Opens this same detail screen type again, this time for the club id of the
                    // activity item.
                    findNavController().navigate(R.id.clubsDetailFragment, clubBundle)
                }
                item.eventType == EventTypeEnum.MapChallenge.value -> {
                    findNavController().navigate(R.id.mapChallengeDetailFragment, bundle)
                }
            }
        }
    }

    /**
     * The webinar card and its join button share one listener, so both open the webinar's event
     * detail.
     */
    private fun setClickListener() {
        binding.apply {
            btnJoin.setOnClickListener(btnJoinSetClickListener)
            lytSeeApplications.setOnClickListener(rltSeeApplicationsSetClickListener)
            imgClub.setOnClickListener(imgClubClickListener)
            lytMembers.setOnClickListener(lytMembersClickListener)
            rltInvite.setOnClickListener(rltInviteClickListener)
            imgComment.setOnClickListener(imgCommentClickListener)
            lytWebinar.setOnClickListener(lytWebinarClickListener)
            btnWebinarJoin.setOnClickListener(lytWebinarClickListener)
            lytManageClub.setOnClickListener(lytManageClubClickListener)
            icnTranslation.setOnClickListener(icnTranslationClickListener)
            swipeRefresh.setOnRefreshListener(swipeRefreshListener)
            // Sets the colour of the pull-to-refresh spinner.
            swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.yellow))
        }
    }

    private fun loadAdapterRecycler() {
        // Initial timer so onPause always has one to cancel
        timer = ClubsDetailFragmentLoadAdapterRecyclerClosure()
        binding.apply {
            // Assigning the adapters here makes the lazy adapters get created now.
            recyclerClubActivities.adapter = clubActivitiesAdapter
            commentRecycler.adapter = commentsAdapter
            // The callback reloads comments with whatever page the pagination object reports at
            // that moment.
            pagination = NestedScrollViewPagination(nestedScrll) {
                loadInitComment()
            }
        }
        // resetPage runs before loadInitComment reads currentPage, so the first request uses the
        // pagination's starting page.
        pagination.resetPage()
    }

    /**
     * Copies the club id and the pagination's current page into the view model, then loads. It is
     * used for the first page and by the pagination callback for later pages.
     */
    private fun loadInitComment() {
        viewModel.apply {
            this.groupId = this@ClubsDetailFragment.groupId
            this.pageNumber = pagination.currentPage
            this.getClubComment.load()
        }
    }

    /**
     * Loads the header, activities and webinar together. Comments are not reloaded here, so a
     * pull-to-refresh leaves the comment list as it is.
     */
    private fun loadInitData() {
        viewModel.apply {
            this.groupId = this@ClubsDetailFragment.groupId
            this.getClubHeader.load()
            this.getClubActivities.load()
            this.getClubWebinar.load()
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops receiving updates when the view is
     * destroyed. A new view registers again through initialize.
     */
    private fun setObservers() {
        viewModel.getClubHeader.state.observe(viewLifecycleOwner, getClubDetailObserver)
        viewModel.addUserToGroup.state.observe(viewLifecycleOwner, addUserToGroupObserver)
        viewModel.deleteClub.state.observe(viewLifecycleOwner, deleteClubObserver)
        viewModel.updateUserConversationNotificationPermission.state.observe(
            viewLifecycleOwner,
            updateUserConversationNotificationPermissionObserver
        )
        viewModel.getEventTranslate.state.observe(viewLifecycleOwner, getEventTranslateObserver)
        viewModel.getClubComment.state.observe(viewLifecycleOwner, clubCommentObserver)
        viewModel.likeComment.state.observe(viewLifecycleOwner, likeCommentObserver)
        viewModel.deleteMessage.state.observe(viewLifecycleOwner, deleteMessageObserver)
        viewModel.getTranslation.state.observe(viewLifecycleOwner, getTranslateObserver)
        viewModel.getClubActivities.state.observe(viewLifecycleOwner, getClubActivitiesObserver)
        viewModel.getClubWebinar.state.observe(viewLifecycleOwner, getClubWebinarObserver)
    }

    /**
     * Only this observer drives the refresh spinner. The spinner therefore stops when the header
     * load ends, even if the activity or webinar loads are still running.
     */
    private val getClubDetailObserver = Observer<UIState<GetClubHeaderResponse>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
                binding.swipeRefresh.isRefreshing = state.isLoading
            }
            is UIState.Success -> {
                // A success with null data leaves the screen unchanged.
                state.data?.let {
                    setupUI(it)
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    /**
     * Joining or cancelling returns the club model. Its members and participation fields then
     * refresh the avatars and the join button.
     */
    private val addUserToGroupObserver = Observer<UIState<GetPopularClubsModel>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                state.data?.let {
                    addUserUpdateUI(it)
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                showDialog(state.exception.title, state.exception.description)

            }
        }
    }

    /**
     * Any non-null success shows a confirmation dialog. Its closure receives this fragment and
     * runs when the dialog is dismissed.
     */
    private val deleteClubObserver = Observer<UIState<String>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                state.data?.let {
                    showDialog(
                        getString(R.string.success),
                        getString(R.string.deleteClub),
                        ClubsDetailFragmentDeleteClubObserverClosure1x1x1(this)
                    )
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    private val updateUserConversationNotificationPermissionObserver =
        Observer<UIState<String>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }
                is UIState.Success -> {
                    state.data?.let {
                        // The flag is toggled rather than read from the response, so it stays
                        // correct only if it matched the server before the request. A failure is
                        // only printed, and the menu label stays as it was.
                        isNotificationPermitted = !isNotificationPermitted
                    }
                }
                is UIState.Failure -> {
                    System.out.print(state.exception)
                }
            }
        }

    private val getEventTranslateObserver = Observer<UIState<GetEventTranslateResponse>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                state.data?.let {
                    // The translated text replaces the club description, and the icon is hidden so
                    // a second translation cannot be requested from this view.
                    binding.txtClubInfo.text = it.description
                    binding.icnTranslation.visibility = View.GONE
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
            }
        }
    }

    /**
     * Handles one page of comments. An empty first page hides the whole comment section. Any empty
     * page marks the pagination as finished, for example page 3 returning nothing keeps pages 1
     * and 2 on screen.
     */
    private val clubCommentObserver = Observer<UIState<List<GetCommentResponse>>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
                pagination.isLoading(state.isLoading)
            }
            is UIState.Success -> {
                state.data?.let { response ->
                    when {
                        response.isEmpty() -> {
                            if (pagination.currentPage == 1) {
                                binding.lytComment.visibility = View.GONE
                            }
                            pagination.onLast(true)
                        }
                        else -> {
                            // The first comment of every non-empty page overwrites conversationId,
                            // including a value taken from the header.
                            response[0].conversationId?.let {
                                conversationId = it
                            }
                            binding.commentRecycler.visibility = View.VISIBLE
                            // the first page replaces what the screen showed before it went to the back stack
                            if (pagination.currentPage == 1) commentsAdapter.commentList.clear()
                            // Later pages are appended after the items already in the list. Only
                            // the first page clears the list first.
                            commentsAdapter.commentList.addAll(response)
                            commentsAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                showDialog(state.exception.title, state.exception.description)
                // A failure hides the whole comment section, including comments already shown from
                // earlier pages.
                binding.lytComment.visibility = View.GONE
            }
        }
    }

    private val likeCommentObserver = Observer<UIState<GetCommentResponse>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                state.data?.let {
                    // Replaces the whole row with the returned comment. This assumes the list did
                    // not shift between the request and the reply.
                    commentsAdapter.commentList[selectedPosition] = it
                    commentsAdapter.notifyItemChanged(selectedPosition)
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    private val deleteMessageObserver = Observer<UIState<String>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                state.data?.let {
                    // Removes by index, not by message id, so deletePosition must still match the
                    // deleted comment's row.
                    commentsAdapter.commentList.removeAt(deletePosition)
                    commentsAdapter.notifyDataSetChanged()
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    private val getTranslateObserver = Observer<UIState<GetTranslationResponse>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                state.data?.let {
                    // Only the message text is replaced, unlike a like result, which replaces the
                    // whole comment object.
                    commentsAdapter.commentList[selectedPosition].message = it.text
                    commentsAdapter.notifyItemChanged(selectedPosition)
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    private val getClubActivitiesObserver =
        Observer<UIState<List<GetClubActivitiesResponse>>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }
                is UIState.Success -> {
                    // The list is replaced as a whole. Null data hides the highlights section, but
                    // an empty non-null list keeps the section visible with no items.
                    state.data?.let {
                        clubActivitiesAdapter.clubActivitiesList.clear()
                        clubActivitiesAdapter.clubActivitiesList.addAll(it)
                        clubActivitiesAdapter.notifyDataSetChanged()
                    } ?: run {
                        binding.lytHighlights.visibility = View.GONE
                    }
                }
                is UIState.Failure -> {
                    System.out.print(state.exception)
                    binding.lytHighlights.visibility = View.GONE
                }
            }
        }

    private val getClubWebinarObserver = Observer<UIState<GetClubWebinarResponse>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                state.data?.let {
                    when {
                        // A null or empty id means the club has no webinar, so the card is hidden.
                        it.id.isNullOrEmpty() -> {
                            binding.lytWebinar.visibility = View.GONE
                        }
                        else -> {
                            binding.lytWebinar.visibility = View.VISIBLE
                            setupWebinar(it)
                        }
                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                binding.lytWebinar.visibility = View.GONE
            }
        }
    }

    private val swipeRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        // Refresh reloads the header, activities and webinar only.
        loadInitData()
    }

    /**
     * The join button's tag holds its state, set by setupUI or addUserUpdateUI: 0 is join, 1 is
     * cancel, 2 is waiting. Tag 2 ignores the click. Tags 0 and 1 both call the same load, and
     * only tag 0 sends the participation event. Before the header arrives the tag is unset, so the
     * load runs with no event.
     */
    private val btnJoinSetClickListener = View.OnClickListener {
        val btn = binding.btnJoin
        if (btn.tag == 2) {
            return@OnClickListener
        }
        viewModel.addUserToGroup.load()
        if (btn.tag == 0) {
            CountlyKeyValueEnum.club_participation_click.name.countlyCustomEvent()
        }
    }

    private val rltSeeApplicationsSetClickListener = View.OnClickListener {
        val bundle = bundleOf(
            "groupId" to groupId
        )
        findNavController().navigate(R.id.acceptDeclineJoinFragment, bundle)
    }

    private val lytMembersClickListener = View.OnClickListener {
        val bundle = bundleOf(
            "groupId" to groupId
        )
        findNavController().navigate(R.id.membersFragment, bundle)
    }

    private val rltInviteClickListener = View.OnClickListener {
        val bundle = bundleOf(
            "groupId" to groupId
        )
        findNavController().navigate(R.id.clubInviteFriendsFragment, bundle)
    }

    private val imgCommentClickListener = View.OnClickListener {
        // Only full members (1) may open the comment screen. A pending request (2) or no
        // membership shows a warning instead.
        if (isMember == 1) {
            val bundle = bundleOf(
                "conversationId" to conversationId
            )
            bundle.putString("clubTitle", clubTitle)
            findNavController().navigate(R.id.commentFragment, bundle)
            val segment: MutableMap<String, String> = mutableMapOf()
            segment[CountlyKeyValueEnum.club_name.name] = clubTitle
            // The club_id value in this event is the conversationId, while the delete event below
            // sends groupId.
            segment[CountlyKeyValueEnum.club_id.name] = conversationId
            CountlyKeyValueEnum.club_post.name.countlyCustomEvent(segment)
        } else {
            val title = getString(R.string.error)
            val description = getString(R.string.clubCommentWarning)
            showDialog(title, description)
        }
    }

    private val lytWebinarClickListener = View.OnClickListener {
        // webinarId stays empty until setupWebinar receives a webinar with an id.
        val bundle = bundleOf(
            "eventId" to webinarId
        )
        findNavController().navigate(R.id.eventsDetailFragment, bundle)
    }

    private val lytManageClubClickListener = View.OnClickListener {
        val bundle = bundleOf(
            "groupId" to groupId
        )
        findNavController().navigate(R.id.clubsManageFragment, bundle)
    }

    private val icnTranslationClickListener = View.OnClickListener {
        viewModel.apply {
            // The club description is translated by using groupId as the source id with the CLUB
            // source type. The result arrives in getEventTranslateObserver.
            this.sourceId = groupId
            this.translateSourceType = TranslateSourceTypeEnum.CLUB.value
            this.getEventTranslate.load()
        }
    }

    private val imgClubClickListener = View.OnClickListener {
        // Shows the logo URL last stored by setupUI. If no logo arrived, this is an empty string.
        Utils().showPhotoDetail(
            imgClubUrl,
            requireContext()
        )
    }

    /**
     * Every header field is applied only when non-null, so a missing field leaves the previous
     * view or field value in place. The club title is written into the activity's own toolbar
     * view.
     */
    private fun setupUI(response: GetClubHeaderResponse) {
        binding.apply {
            response.conversationId?.let {
                // An empty value is ignored, which keeps any conversationId already taken from
                // comments.
                if (it.isNotEmpty()) {
                    conversationId = it
                }
            }
            response.name?.let {
                clubTitle = it
                val appCompatActivity = (activity as AppCompatActivity)
                val txtTitle = appCompatActivity.findViewById<TextView>(R.id.txtTitle)
                txtTitle.text = clubTitle
            }
            response.presidentName?.let {
                clubCreatedUserName.text = it
            }
            response.logoUrl?.let {
                Glide.with(imgClub.context)
                    .load(it)
                    .into(imgClub)
                imgClubUrl = it
            }
            response.description?.let {
                txtClubInfo.text = it
            }
            // Clears the old avatars first so a refresh does not duplicate them. If memberCount is
            // null the avatars stay cleared and none are added.
            response.members?.let { responseMembers ->
                lytImage.removeAllViews()
                val newList = arrayListOf<String?>()
                responseMembers.forEach {
                    newList.add(it.mediaFileUrl)
                }
                response.memberCount?.let { memberCount ->
                    addViewPictureMedia(lytImage, newList, memberCount)
                }
            }
            // Values other than 0 and 1 are stored but leave every admin view's visibility
            // unchanged.
            response.isAdmin?.let {
                isAdmin = it
                when (it) {
                    0 -> {
                        binding.rltInvite.visibility = View.GONE
                        binding.btnJoin.visibility = View.VISIBLE
                        binding.llClubAdminSpecialities.gone()
                        binding.divider.gone()
                        binding.lytManageClub.visibility = View.GONE
                        binding.lytSeeApplications.visibility = View.GONE
                    }
                    1 -> {
                        binding.btnJoin.visibility = View.GONE
                        binding.llClubAdminSpecialities.show()
                        binding.divider.show()
                        binding.rltInvite.visibility = View.VISIBLE
                        binding.lytManageClub.visibility = View.VISIBLE
                        binding.lytSeeApplications.visibility = View.VISIBLE
                    }
                }
            }
            response.isNotificationPermitted?.let {
                isNotificationPermitted = it
            }
            // The same 0/1/2 tag mapping is used by btnJoinSetClickListener to decide what a click
            // does.
            response.isMember?.let {
                isMember = it
                when (it) {
                    1 -> {
                        btnJoin.text = getString(R.string.cancel)
                        btnJoin.tag = 1
                        btnJoin.setBackgroundResource(R.drawable.rounded_club_cancel_button_background)
                    }
                    2 -> {
                        btnJoin.text = getString(R.string.waitingAccept)
                        btnJoin.tag = 2
                        btnJoin.setBackgroundResource(R.drawable.rounded_club_waiting_confirmation_background)
                    }
                    else -> {
                        btnJoin.text = getString(R.string.joinUppercase)
                        btnJoin.tag = 0
                        btnJoin.setBackgroundResource(R.drawable.rounded_club_join_button_background)
                    }
                }
            }
            response.canTranslate?.let {
                // false does not hide the icon. The icon is only ever shown here and hidden after
                // a successful translation.
                if (it) {
                    icnTranslation.visibility = View.VISIBLE
                }
            }
            response.createdTime?.let {
                txtTime.text =
                    ConvertDateTime().convertDateMonthlyName(it)
            }
        }
    }

    /**
     * Applies a join or cancel result. If both isParticipant and isMember are present, isMember is
     * applied last and decides the button. For example, isParticipant true with isMember 2 ends as
     * waiting.
     */
    private fun addUserUpdateUI(response: GetPopularClubsModel) {
        // Reads the binding property once and uses the local value for the rest of the method.
        val binding = binding
        response.members?.let { responseMembers ->
            binding.lytImage.removeAllViews()
            val newList = arrayListOf<String?>()
            responseMembers.forEach {
                newList.add(it.mediaFileUrl)
            }
            response.memberCount?.let { memberCount ->
                addViewPictureMedia(binding.lytImage, newList, memberCount)
            }
        }
        response.isParticipant?.let {
            when (it) {
                true -> {
                    binding.btnJoin.text = getString(R.string.cancel)
                    binding.btnJoin.tag = 1
                    binding.btnJoin.setBackgroundResource(R.drawable.rounded_club_cancel_button_background)
                }
                false -> {
                    binding.btnJoin.text = getString(R.string.joinUppercase)
                    binding.btnJoin.tag = 0
                    binding.btnJoin.setBackgroundResource(R.drawable.rounded_club_join_button_background)
                }
            }
        }
        response.isMember?.let {
            isMember = it
            when (it) {
                1 -> {
                    binding.btnJoin.text = getString(R.string.cancel)
                    binding.btnJoin.tag = 1
                    binding.btnJoin.setBackgroundResource(R.drawable.rounded_club_cancel_button_background)
                }
                2 -> {
                    binding.btnJoin.text = getString(R.string.waitingAccept)
                    binding.btnJoin.tag = 2
                    binding.btnJoin.setBackgroundResource(R.drawable.rounded_club_waiting_confirmation_background)
                }
                else -> {
                    binding.btnJoin.text = getString(R.string.joinUppercase)
                    binding.btnJoin.tag = 0
                    binding.btnJoin.setBackgroundResource(R.drawable.rounded_club_join_button_background)
                }
            }
        }
    }

    /**
     * Fills the webinar card and picks one of three timing views. The value from calculate24Hours
     * is treated as milliseconds: a positive start value means not started yet. Up to 24 whole
     * hours shows a countdown, and more than that shows the plain button. After the start, a
     * positive end value shows the live view, otherwise the plain button.
     */
    private fun setupWebinar(response: GetClubWebinarResponse) {
        binding.apply {
            response.id?.let {
                webinarId = it
            }
            response.mediaUrl?.let {
                Glide.with(imgWebinarBackground.context)
                    .load(it)
                    .into(imgWebinarBackground)
            }
            response.ownerMediaUrl?.let {
                Glide.with(imgProfilePicture.context)
                    .load(it)
                    .into(imgProfilePicture)
            }
            response.ownerName?.let {
                txtOwnerName.text = it
            }
            response.title?.let {
                txtWebinarDescription.text = it
            }
            response.eventStartTime?.let {
                txtWebinarTime.text = ConvertDateTime().convertDateDot(it)
            }
            // The timing views change only when both times are present. Otherwise they keep
            // whatever visibility they already had.
            if (!response.eventStartTime.isNullOrEmpty()) {
                if (!response.eventEndTime.isNullOrEmpty()) {
                    val milliseconds =
                        ConvertDateTime().calculate24Hours(response.eventStartTime!!)
                    when {
                        milliseconds > 0 -> {
                            // toHours truncates, so 24 h 59 min still counts as 24 and takes the
                            // countdown branch. 90 minutes becomes 1.
                            val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
                            when {
                                hours <= 24 -> {
                                    // Hides all three timing views first, so exactly one is
                                    // visible after each branch.
                                    visibilityWebinarDateButton()
                                    btnWebinarTime.visibility = View.VISIBLE
                                    timer(milliseconds)
                                }
                                else -> {
                                    visibilityWebinarDateButton()
                                    btnWebinar.visibility = View.VISIBLE
                                }
                            }
                        }
                        else -> {
                            // Despite its name, this holds the same kind of value as milliseconds,
                            // and only its sign is checked.
                            val hours = ConvertDateTime().calculate24Hours(response.eventEndTime!!)
                            when {
                                hours > 0 -> {
                                    visibilityWebinarDateButton()
                                    lytWebinarLive.visibility = View.VISIBLE
                                }
                                else -> {
                                    visibilityWebinarDateButton()
                                    btnWebinar.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels the running timer before replacing it, so two countdowns never tick at once. The
     * absolute end is stored so onResume can work out the time left. For example, starting with
     * 3,600,000 ms and resuming 10 minutes later leaves 3,000,000 ms.
     */
    private fun timer(milliseconds: Long) {
        timer.cancel()
        webinarCountdownEnd = System.currentTimeMillis() + milliseconds
        timer = ClubsDetailFragmentTimerClosure(milliseconds, this)
        timer.start()
    }

    /**
     * Removes whole days, then hours and minutes, from the remainder. Days are not shown. For
     * example, 93,784,000 ms is 1 day, 2 h, 3 min and 4 s, which prints "02:03:04".
     */
    internal fun timeString(millisUntilFinished: Long): String {
        var millisUntilFinishedVar = millisUntilFinished
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinishedVar)
        millisUntilFinishedVar -= TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinishedVar)
        millisUntilFinishedVar -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinishedVar)
        millisUntilFinishedVar -= TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinishedVar)
        // Formats the numbers with the device's default locale.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Used by setupWebinar before it shows a single timing view.
     */
    internal fun visibilityWebinarDateButton() {
        binding.btnWebinar.visibility = View.GONE
        binding.btnWebinarTime.visibility = View.GONE
        binding.lytWebinarLive.visibility = View.GONE
    }

    /**
     * Attached to the shared toolbar icon in onResume each time this screen resumes.
     */
    private val moreClickListener = View.OnClickListener {
        dialogMore()
    }

    /**
     * Builds a new bottom sheet on every open. Admins get edit and remove entries first, then
     * every user gets the notification toggle and a cancel entry.
     */
    private fun dialogMore() {
        val dialog = BottomSheetDialog(requireActivity())
        val view = requireActivity().layoutInflater.inflate(
            R.layout.bottom_sheet_challenge_club_detail_dialog,
            null
        )
        dialog.setContentView(view)
        dialog.show()

        val lyt: LinearLayout = view.findViewById(R.id.lytAction)

        if (isAdmin == 1) {
            val txtEdit = TextView(requireContext())
            txtEdit.text = getString(R.string.edit)
            addLytView(lyt, txtEdit)

            val txtDelete = TextView(requireContext())
            txtDelete.text = getString(R.string.remove)
            addLytView(lyt, txtDelete)

            txtEdit.setOnClickListener {
                // The description is read from the on-screen text, so after a translation the edit
                // screen receives the translated text.
                val editModel = EditClubModel().apply {
                    id = groupId
                    title = clubTitle
                    description = binding.txtClubInfo.text.toString()
                    mediaUrl = imgClubUrl
                }
                val bundle = bundleOf(
                    "editModel" to editModel
                )
                findNavController().navigate(R.id.clubsEditFragment, bundle)
                dialog.dismiss()
            }

            // Deletion starts at once without a confirmation. The result is shown by
            // deleteClubObserver.
            txtDelete.setOnClickListener {
                viewModel.apply {
                    this.groupId = this@ClubsDetailFragment.groupId
                    deleteClub.load()
                }
                dialog.dismiss()
                val segment: MutableMap<String, String> = mutableMapOf()
                segment[CountlyKeyValueEnum.club_name.name] = clubTitle
                segment[CountlyKeyValueEnum.club_id.name] = groupId
                CountlyKeyValueEnum.club_delete.name.countlyCustomEvent(segment)
            }
        }

        val txtOpenClose = TextView(requireContext())
        when {
            // The label offers the opposite of the current state: when notifications are
            // permitted, the menu offers to close them.
            isNotificationPermitted -> {
                txtOpenClose.text = getString(R.string.notificationClose)
            }
            else -> {
                txtOpenClose.text = getString(R.string.notificationOpen)
            }
        }
        addLytView(lyt, txtOpenClose)

        val txtCancel = TextView(requireContext())
        txtCancel.text = getString(R.string.cancel)
        addLytView(lyt, txtCancel)

        txtOpenClose.setOnClickListener {
            viewModel.apply {
                // Sends whichever conversationId is known. It stays empty if neither the header
                // nor the comments supplied one.
                this.conversationId = this@ClubsDetailFragment.conversationId
                this.updateUserConversationNotificationPermission.load()
            }
            dialog.dismiss()
        }

        txtCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * The activity's toolbar, bottom navigation and icons are shared with other screens, so each
     * resume sets them again for this screen and points the more icon at this fragment's menu.
     */
    override fun onResume() {
        super.onResume()
        val appCompatActivity = activity as AppCompatActivity
        val navBar = appCompatActivity.findViewById<AppBarLayout>(R.id.navBar)
        navBar.visibility = View.VISIBLE
        val txtTitle = appCompatActivity.findViewById<TextView>(R.id.txtTitle)
        txtTitle.visibility = View.VISIBLE
        val navBarRightText: TextView = appCompatActivity.findViewById(R.id.navBarRightText)
        navBarRightText.visibility = View.GONE
        val icn = appCompatActivity.findViewById<ImageView>(R.id.icn)
        icn.visibility = View.VISIBLE
        icn.setImageResource(R.drawable.icn_more)
        icn.setOnClickListener(moreClickListener)
        val navBarLeftTextClub: TextView = appCompatActivity.findViewById(R.id.navBarRightText)
        navBarLeftTextClub.visibility = View.GONE
        val navBarLeftText: TextView = appCompatActivity.findViewById(R.id.navBarLeftText)
        navBarLeftText.visibility = View.GONE
        val messageProfilePicture =
            appCompatActivity.findViewById<CircleImageView>(R.id.messageProfilePicture)
        messageProfilePicture.visibility = View.GONE
        val icnBack = appCompatActivity.findViewById<ImageView>(R.id.icnBack)
        icnBack.visibility = View.VISIBLE
        icnBack.setImageResource(R.drawable.icn_arrow_left)
        val bottomNavigation =
            appCompatActivity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        bottomNavigation.visibility = View.VISIBLE
        val toolbar: Toolbar = appCompatActivity.findViewById(R.id.toolbar)
        toolbar.setBackgroundResource(R.color.whiteColor)
        // Restarts a countdown cancelled in onPause with the time still left. If the end has
        // already passed, the end is reset to 0 and onFinish is called directly on the current
        // timer.
        val remaining = webinarCountdownEnd - System.currentTimeMillis()
        if (webinarCountdownEnd > 0L && remaining > 0L) {
            timer(remaining)
        } else if (webinarCountdownEnd > 0L) {
            webinarCountdownEnd = 0L
            timer.onFinish()
        }
    }

    /**
     * Stores the row index before loading so likeCommentObserver updates the right row. A null
     * messageId keeps whatever id the view model already holds.
     */
    internal fun likeListener(messageId: String?, position: Int) {
        selectedPosition = position
        messageId?.let {
            viewModel.messageId = it
        }
        viewModel.likeComment.load()
    }

    internal fun likeListListener(messageId: String?) {
        // Passes the message id, which may be null, to the list of users who liked it.
        val bundle = bundleOf("messageId" to messageId)
        findNavController().navigate(R.id.likedListFragment, bundle)
    }

    /**
     * Deletes only after the yes/no dialog is confirmed. The message id, this fragment and the row
     * index are handed to the confirmation closure.
     */
    internal fun deleteListener(messageId: String?, position: Int) {
        val title = getString(R.string.deleteCommentInfo)
        showDialogYesNo(
            title,
            ClubsDetailFragmentDeleteListenerClosure(messageId, this, position)
        )
    }

    /**
     * Shares selectedPosition with likes, so a like and a translation in flight at once both use
     * the index of the latest request. A null target keeps the previous one.
     */
    internal fun translationListener(messageId: String?, target: String?, position: Int) {
        selectedPosition = position
        messageId?.let {
            viewModel.messageId = it
        }
        target?.let {
            viewModel.target = it
        }
        viewModel.getTranslation.load()
    }

    override fun onPause() {
        super.onPause()
        // Stops the ticking while the screen is paused. webinarCountdownEnd is kept so onResume
        // can restart it.
        timer.cancel()
    }

    /**
     * Adds one circular avatar per URL, each after the first overlapping the one before it. When
     * memberCount is at least 6, a badge showing "+" followed by memberCount minus 5 is added, for
     * example 8 members gives "+3". The badge does not depend on how many URLs were passed.
     */
    private fun addViewPictureMedia(
        lyt: LinearLayout,
        mediaUrlList: List<String?>,
        memberCount: Int
    ) {
        mediaUrlList.forEachIndexed { index, url ->
            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.custom_circle_picture_small, lyt, false)
            val customImage: CircleImageView = view.findViewById(R.id.customImage)
            customImage.borderWidth = 0
            // A null URL is still passed to Glide for that avatar.
            Glide.with(this).load(url).into(customImage)
            if (index == 0) {
                setMargins(customImage, 0, 0, 0, 0)
            } else {
                // The negative left margin of 15 makes each avatar overlap the one before it.
                setMargins(customImage, -15, 0, 0, 0)
            }
            lyt.addView(view)
        }
        if (memberCount >= 6) {
            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.custom_circle_club_member_count, binding.lytImage, false)
            val customImage: FrameLayout = view.findViewById(R.id.flCustomText)
            val countText: TextView = view.findViewById(R.id.tvClubMemberCount)
            countText.text = "+" + (memberCount - 5)
            setMargins(customImage, -15, 0, 0, 0)
            binding.lytImage.addView(view)
        }
    }

    /**
     * onResume makes the shared toolbar white, so leaving this fragment sets it back to
     * colorPrimary.
     */
    override fun onDestroy() {
        super.onDestroy()
        val appCompatActivity = activity as AppCompatActivity
        val toolbar: Toolbar = appCompatActivity.findViewById(R.id.toolbar)
        toolbar.setBackgroundResource(R.color.colorPrimary)
    }

}
