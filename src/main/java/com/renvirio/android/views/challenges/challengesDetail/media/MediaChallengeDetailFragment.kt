/*
 * Shows one photo or video challenge and lets the user act on it. The screen holds the challenge
 * header, a countdown, participant avatars, a leaderboard and a grid of submitted media, and the
 * user can join, filter, share, edit, delete or mute the challenge. onViewCreated wires the click
 * listeners, registers LiveData observers on the view model and builds the two adapters, then
 * fires the detail, leaderboard and participant loads; each load's UIState result is handled by
 * its own observer. setupHeaderUI caches fields such as title, dates, photoUrl, isOwner and
 * conversationId, which the click listeners and the more-options sheet read later. The join
 * button's tag, set from the detail and join responses, decides whether a tap starts a media pick
 * or sends a join request.
 */
package com.renvirio.android.views.challenges.challengesDetail.media

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.challenges.AddUserToVideoPhotoChallengeRequest
import com.renvirio.android.data.remote.model.challenges.EditChallengeEventModel
import com.renvirio.android.data.remote.model.challenges.GetChallengeEventsDetailResponse
import com.renvirio.android.data.remote.model.challenges.GetChallengeLeaderBoardListResponse
import com.renvirio.android.data.remote.model.challenges.GetChallengeParticipantsResponse
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.MediaChallengeDetailFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.DeeplinkUrlTypeEnum
import com.renvirio.android.helpers.enums.EventTypeEnum
import com.renvirio.android.helpers.enums.FaqTypeEnum
import com.renvirio.android.helpers.enums.LeaderBoardFilterTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.views.challenges.challengesCreate.media.videoChallenge.videoSelect.VideoSelectFragment
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.androidx.viewmodel.ext.android.viewModel

class MediaChallengeDetailFragment : BaseFragment() {
    companion object {
        /**
         * Creates the fragment with no arguments, so challengeId and challengeType keep their
         * defaults unless arguments are supplied before onCreateView runs.
         */
        fun newInstance() = MediaChallengeDetailFragment()
    }

    private lateinit var binding: MediaChallengeDetailFragmentBinding
    /**
     * Holds the eventType argument. It is compared with the EventTypeEnum photo and video values
     * to pick every type-specific branch. It is also handed to MediaListAdapter, so it must be set
     * before loadAdapterRecycler runs.
     */
    var challengeType = 0
    /**
     * Set from the detail response; decides whether dialogMore offers the edit and remove actions.
     */
    var isOwner = false
    private lateinit var mediaListAdapter: MediaListAdapter
    private val viewModel: MediaChallengeDetailViewModel by viewModel()
    /**
     * Read from the arguments in onCreateView and copied into the view model before loads. It is
     * also used as eventId for join requests and for the participants, leaderboard and share
     * screens.
     */
    var challengeId = ""
    /**
     * title, startDate, endDate and description are cached by setupHeaderUI. They feed navigation
     * arguments and the edit model built in dialogMore, and until the detail arrives they hold
     * their initial values.
     */
    var title = ""
    var startDate = ""
    var endDate = ""
    var description = ""
    /**
     * Set from the mediaUrl of the detail response. For photo challenges it is shown full size on
     * tap, and it is passed as mediaUrl in the edit model.
     */
    private var photoUrl: String? = null
    /**
     * Video played full screen on tap; while this is null or empty, the tap does nothing.
     */
    private var videoChallengeUrl: String? = null
    /**
     * Handed to the view model when the notification permission is toggled from the more-options
     * sheet.
     */
    var conversationId = ""
    /**
     * Mirrors the server flag from the detail response. It is flipped locally on a successful
     * toggle, so the next dialogMore shows the opposite label.
     */
    var isNotificationPermitted = true
    /**
     * A single request object is reused across taps; its eventId is overwritten with challengeId
     * before every join call.
     */
    private var addUserToVideoPhotoChallengeRequest = AddUserToVideoPhotoChallengeRequest()
    /**
     * lazy defers building the adapter until loadAdapterRecycler, by which point selectListener,
     * declared further down, has been initialised.
     */
    private val leaderboardAdapter by lazy {
        LeaderboardMediaChallengeDetailAdapter(ArrayList(), selectListener)
    }


    /**
     * Reads the arguments before inflating, so challengeType is known when initialize builds the
     * media adapter. Absent keys leave the default values in place.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (arguments != null) {
            if (requireArguments().containsKey("challengeId")) {
                challengeId = requireArguments().getString("challengeId").toString()
            }
            if (requireArguments().containsKey("eventType")) {
                challengeType = requireArguments().getInt("eventType")
            }
        }
        binding = MediaChallengeDetailFragmentBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * The order matters. Listeners and observers are attached before the loads start, and both
     * adapters exist before any result can reach an observer that fills them.
     */
    private fun initialize() {
        setClickListener()
        setObservers()
        loadAdapterRecycler()
        loadInitData()
    }


    private fun setClickListener() {
        binding.btnParticipate.setOnClickListener(btnParticipateClickListener)
        binding.rltChallenge.setOnClickListener(videoPhotoChallengeClickListener)
        binding.rltChallengeParticipants.setOnClickListener(challengeParticipantsClickListener)
        binding.rltLeaderBoardTitle.setOnClickListener(leaderBoardTitleClickListener)
        binding.btnFilter.setOnClickListener(btnFilterClickListener)
        binding.swipeRefresh.setOnRefreshListener(swipeRefreshListener)
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed. Photo
     * and video joins share one observer because both deliver an AddChallengesResponse.
     */
    private fun setObservers() {
        viewModel.getChallengesDetail.state.observe(viewLifecycleOwner, getChallengeDetailObserver)
        viewModel.addUserToVideoChallenge.state.observe(viewLifecycleOwner, addUserToVideoChallengeObserver)
        viewModel.addUserToPhotoChallenge.state.observe(viewLifecycleOwner, addUserToVideoChallengeObserver)
        viewModel.getChallengeLeaderBoardList.state.observe(viewLifecycleOwner, getChallengeLeaderBoardListObserver)
        viewModel.getChallengesParticipant.state.observe(viewLifecycleOwner, getChallengesParticipantObserver)
        viewModel.updateUserConversationNotificationPermission.state.observe(viewLifecycleOwner, updateUserConversationNotificationPermissionObserver)
        viewModel.getShareUrl.state.observe(viewLifecycleOwner, getShareUrlObserver)
        viewModel.cancelChallenge.state.observe(viewLifecycleOwner, cancelChallengeObserver)
    }


    /**
     * The media grid uses two vertical staggered columns. The media adapter takes challengeType
     * once here, so it does not see a later change to that field.
     */
    private fun loadAdapterRecycler() {
        binding.rcylerChallengeLeaderboard.adapter = leaderboardAdapter
        mediaListAdapter = MediaListAdapter(ArrayList(), challengeType, mediaListListener)
        binding.rcyclerMediaList.adapter = mediaListAdapter
        binding.rcyclerMediaList.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * Runs on first show and again on every swipe refresh. challengeId must be in the view model
     * before the loads that use it. pageNumber is reset to 1 before the participant load, while
     * filterType keeps whatever the filter dialog last set. For a type that is neither photo nor
     * video, the play icon keeps its layout visibility.
     */
    private fun loadInitData() {
        viewModel.challengeId = challengeId
        viewModel.getChallengesDetail.load()
        if (challengeType == EventTypeEnum.PhotoChallenge.value) {
            binding.icnPlay.visibility = View.GONE
        } else if (challengeType == EventTypeEnum.VideoChallenge.value) {
            binding.icnPlay.visibility = View.VISIBLE
        }
        viewModel.getChallengeLeaderBoardList.load()
        viewModel.pageNumber = 1
        viewModel.getChallengesParticipant.load()
    }

    /**
     * Sets the two button states that the participate listener branches on. Tag 1 with the grey
     * tint means joined; tag 0 with the blue drawable means not joined. The tint is cleared in the
     * not-joined case so the drawable shows its own colours.
     */
    private fun changeButtonBackground(response: AddChallengesResponse) {
        if (response.isParticipant) {
            binding.btnParticipate.text = getString(R.string.joined)
            binding.btnParticipate.tag = 1
            binding.btnParticipate.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.loginEditTextHintColor
            )
        } else {
            binding.btnParticipate.backgroundTintList = null
            binding.btnParticipate.text = getString(R.string.participate)
            binding.btnParticipate.tag = 0
            binding.btnParticipate.setBackgroundResource(R.drawable.rounded_join_button_blue)
        }
    }

    /**
     * internal, so other code in the module can hand over a chosen video file. It opens the video
     * share screen with the file path and this challenge's id as eventId.
     */
    internal fun setVideo(file: String) {
        val args = bundleOf("file" to file)
        args.putString("eventId", challengeId)
        findNavController().navigate(R.id.mediaChallengeVideoShareFragment, args)
    }

    /**
     * Shows a photo source picker anchored to the bottom at full width, with a transparent window
     * background so only the layout's own shape shows. Each choice starts its pick and then
     * dismisses the dialog. Any OK result with data is later forwarded by onActivityResult.
     */
    private fun dialogGalleryPhoto() {
        val dialog = Dialog(requireActivity())
        val dialogLyt =
            requireActivity().layoutInflater.inflate(
                R.layout.media_challenge_camera_gallery_dialog,
                null
            )
        dialog.setContentView(dialogLyt)
        dialog.show()

        val iconGallery =
            dialogLyt.findViewById<LinearLayout>(R.id.lytGallery)
        val iconCamera =
            dialogLyt.findViewById<LinearLayout>(R.id.lytCamera)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        iconGallery.setOnClickListener {
            getImage()
            dialog.dismiss()
        }
        iconCamera.setOnClickListener {
            dispatchTakePictureIntent()
            dialog.dismiss()
        }
    }

    /**
     * Sets the participant filter on the view model and reloads the media grid. Unlike
     * loadInitData, it does not reset pageNumber. Dismissing without a choice changes nothing.
     */
    private fun filterMedia() {
        val dialog = Dialog(requireActivity())
        val dialogLyt =
            requireActivity().layoutInflater.inflate(
                R.layout.media_challenge_filter_dialog,
                null
            )
        dialog.setContentView(dialogLyt)
        dialog.show()

        val lytLatest =
            dialogLyt.findViewById<LinearLayout>(R.id.lytLatest)
        val lytTopLiked =
            dialogLyt.findViewById<LinearLayout>(R.id.lytTopLiked)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )


        lytLatest.setOnClickListener {
            viewModel.filterType = LeaderBoardFilterTypeEnum.Latest.value
            viewModel.getChallengesParticipant.load()
            dialog.dismiss()
        }
        lytTopLiked.setOnClickListener {
            viewModel.filterType = LeaderBoardFilterTypeEnum.TopLiked.value
            viewModel.getChallengesParticipant.load()
            dialog.dismiss()
        }


    }

    /**
     * On a non-null success, shows a confirmation dialog whose follow-up is
     * MediaChallengeDetailFragmentCancelChallengeObserverClosure1x1x1x1. A null payload shows
     * nothing.
     */
    private val cancelChallengeObserver = Observer<UIState<String>> { uiState ->
        when (uiState) {
            is UIState.Loading -> {
                showLoading.value = uiState.isLoading
            }
            is UIState.Success -> {
                val result = uiState.data
                if (result != null) {
                    showDialog(
                        getString(R.string.success),
                        getString(R.string.deleteChallenge),
                        MediaChallengeDetailFragmentCancelChallengeObserverClosure1x1x1x1(this)
                    )
                }
            }
            is UIState.Failure -> {
                print(uiState.exception)
                showDialog(uiState.exception.title, uiState.exception.description)
            }
        }
    }

    /**
     * Share-link lookups show no loading state. A non-null response goes straight to shareUrl with
     * its URL, text and title.
     */
    private val getShareUrlObserver = Observer<UIState<GetShareUrlResponse>> { uiState ->
        when (uiState) {
            is UIState.Loading -> {
            }
            is UIState.Success -> {
                val result = uiState.data
                if (result != null) {
                    shareUrl(result.shareUrl, result.shareText, result.shareTitle)
                }


            }
            is UIState.Failure -> {
                print(uiState.exception)
                showDialog(uiState.exception.title, uiState.exception.description)
            }
        }
    }
    /**
     * Only a non-null success flips the cached flag. Failures are printed without a dialog, which
     * leaves the flag and the next menu label unchanged.
     */
    private val updateUserConversationNotificationPermissionObserver = Observer<UIState<String>> { uiState ->
        when (uiState) {
            is UIState.Loading -> {
                showLoading.value = uiState.isLoading
            }
            is UIState.Success -> {
                val result = uiState.data
                if (result != null) {
                    isNotificationPermitted = !isNotificationPermitted
                }
            }
            is UIState.Failure -> {
                print(uiState.exception)

            }
        }
    }
    /**
     * The only observer that drives the swipe-refresh spinner, so a pull-to-refresh ends when the
     * detail request finishes, whatever the state of the leaderboard and participant loads.
     */
    private val getChallengeDetailObserver = Observer<UIState<GetChallengeEventsDetailResponse>> { uiState ->
        when (uiState) {
            is UIState.Loading -> {
                showLoading.value = uiState.isLoading
                binding.swipeRefresh.isRefreshing = uiState.isLoading
            }
            is UIState.Success -> {
                val result = uiState.data
                if (result != null) {
                    setupHeaderUI(result)
                }
            }
            is UIState.Failure -> {
                print(uiState.exception)
                showDialog(uiState.exception.title, uiState.exception.description)
            }
        }
    }
    /**
     * Handles both photo and video join results. It rebuilds the avatar strip from the returned
     * participants and switches the button state. map here is used only to fill mediaUrlList.
     */
    private val addUserToVideoChallengeObserver = androidx.lifecycle.Observer<UIState<AddChallengesResponse>> { uiState ->
        when (uiState) {
            is UIState.Loading -> {
                showLoading.value = uiState.isLoading
            }
            is UIState.Success -> {
                val result = uiState.data
                if (result != null) {
                    val participants = result.participants
                    // Clearing first stops avatars from piling up across repeated responses.
                    binding.lytImage.removeAllViews()
                    val mediaUrlList = arrayListOf<String>()
                    participants.map {
                        mediaUrlList.add(it.mediaFileUrl)
                    }
                    addViewPictureMedia(binding.lytImage, mediaUrlList, result.participantCount)
                    changeButtonBackground(result)
                }
            }
            is UIState.Failure -> {
                print(uiState.exception)
                showDialog(uiState.exception.title, uiState.exception.description)
            }
        }
    }
    /**
     * Replaces the leaderboard rows wholesale; a null payload leaves the old rows in place.
     */
    private val getChallengeLeaderBoardListObserver = Observer<UIState<List<GetChallengeLeaderBoardListResponse>>> { uiState ->
        when (uiState) {
            is UIState.Loading -> {
                showLoading.value = uiState.isLoading
            }
            is UIState.Success -> {
                val result = uiState.data
                if (result != null) {
                    leaderboardAdapter.leaderboardMediaList.clear()
                    leaderboardAdapter.leaderboardMediaList.addAll(result)
                    leaderboardAdapter.notifyDataSetChanged()
                }
            }
            is UIState.Failure -> {
                print(uiState.exception)
                showDialog(uiState.exception.title, uiState.exception.description)
            }
        }
    }
    /**
     * Replaces the whole media grid with the returned list; a null payload keeps the current
     * items.
     */
    private val getChallengesParticipantObserver = Observer<UIState<List<GetChallengeParticipantsResponse>>> { uiState ->
        when (uiState) {
            is UIState.Loading -> {
                showLoading.value = uiState.isLoading
            }
            is UIState.Success -> {
                val result = uiState.data
                if (result != null) {
                    mediaListAdapter.mediaList.clear()
                    mediaListAdapter.mediaList.addAll(result)
                    mediaListAdapter.notifyDataSetChanged()
                }
            }
            is UIState.Failure -> {
                print(uiState.exception)
                showDialog(uiState.exception.title, uiState.exception.description)
            }
        }
    }

    /**
     * Pull-to-refresh reruns every initial load, including the leaderboard and participants, not
     * just the header.
     */
    private val swipeRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        loadInitData()
    }


    /**
     * Tag 1 (joined) sends the join request for the current challenge type. Tag 0, or no tag yet,
     * opens a media picker: the photo source dialog for photo challenges, or a full-screen
     * VideoSelectFragment for video challenges.
     */
    private val btnParticipateClickListener = View.OnClickListener {
        if (binding.btnParticipate.tag == 1) {
            if (challengeType == EventTypeEnum.PhotoChallenge.value) {
                addUserToVideoPhotoChallengeRequest.eventId = challengeId
                viewModel.addUserToVideoPhotoChallengeRequest =
                    addUserToVideoPhotoChallengeRequest
                viewModel.addUserToPhotoChallenge.load()
            } else if (challengeType == EventTypeEnum.VideoChallenge.value) {
                addUserToVideoPhotoChallengeRequest.eventId = challengeId
                viewModel.addUserToVideoPhotoChallengeRequest =
                    addUserToVideoPhotoChallengeRequest
                viewModel.addUserToVideoChallenge.load()
            }
        } else if (binding.btnParticipate.tag == null || binding.btnParticipate.tag == 0) {
            if (challengeType == EventTypeEnum.PhotoChallenge.value) {
                dialogGalleryPhoto()
            } else if (challengeType == EventTypeEnum.VideoChallenge.value) {
                val videoSelectFragment =
                    VideoSelectFragment.newInstance(
                        MediaChallengeDetailFragmentBtnParticipateClickListenerDialogClosure1x1(
                            this
                        )
                    )
                videoSelectFragment.setStyle(
                    DialogFragment.STYLE_NORMAL,
                    R.style.AppTheme
                )
                videoSelectFragment.allowEnterTransitionOverlap = true
                videoSelectFragment.allowReturnTransitionOverlap = true
                videoSelectFragment.isCancelable = true
                // Shown through the activity's support fragment manager, which requires the host
                // to be an AppCompatActivity.
                videoSelectFragment.show(
                    (activity as AppCompatActivity).supportFragmentManager,
                    ""
                )
            }
        }
    }

    /**
     * Video challenges open the full-screen player only when a video URL is cached. Photo
     * challenges pass photoUrl, which may still be null, to showPhotoDetail.
     */
    private val videoPhotoChallengeClickListener = View.OnClickListener {
        if (challengeType == EventTypeEnum.VideoChallenge.value) {
            if (!videoChallengeUrl.isNullOrEmpty()) {
                val args = bundleOf(
                    "videoUrl" to
                            videoChallengeUrl
                )
                findNavController().navigate(R.id.videoPlayFullFragment, args)
            }
        } else if (challengeType == EventTypeEnum.PhotoChallenge.value) {
            Utils().showPhotoDetail(photoUrl, requireContext())
        }
    }

    /**
     * The participants screen receives only the event id.
     */
    private val challengeParticipantsClickListener = View.OnClickListener {
        val args = bundleOf("eventId" to challengeId)
        findNavController().navigate(R.id.mediaChallengeParticipantsFragment, args)
    }
    /**
     * The leaderboard screen receives the event id, the challenge type and the cached title.
     */
    private val leaderBoardTitleClickListener = View.OnClickListener {
        val args = bundleOf("eventId" to challengeId)
        args.putInt("eventType", challengeType)
        args.putString("title", title)
        findNavController().navigate(R.id.mediaChallengeLeaderboardFragment, args)
    }
    private val btnFilterClickListener = View.OnClickListener {
        filterMedia()
    }
    /**
     * Tapping a leaderboard row opens the media detail screen keyed by eventParticipantMediaId,
     * which is passed under the challengeId key.
     */
    private val selectListener =
        object : ClickListener<GetChallengeLeaderBoardListResponse> {
            override fun onItemClicked(item: GetChallengeLeaderBoardListResponse) {
                val args = bundleOf("challengeId" to item.eventParticipantMediaId)
                args.putInt("eventType", challengeType)
                args.putString("title", title)
                findNavController().navigate(R.id.videoPhotoDetailFragment, args)
            }
        }

    /**
     * Grid items pass photoChallengeId or videoChallengeId depending on the challenge type; for
     * any other type the tap is ignored.
     */
    private val mediaListListener =
        object : ClickListener<GetChallengeParticipantsResponse> {
            override fun onItemClicked(item: GetChallengeParticipantsResponse) {
                if (challengeType == EventTypeEnum.PhotoChallenge.value) {
                    val args = bundleOf("challengeId" to item.photoChallengeId)
                    args.putString("title", title)
                    args.putInt("eventType", EventTypeEnum.PhotoChallenge.value)
                    findNavController().navigate(R.id.videoPhotoDetailFragment, args)
                } else if (challengeType == EventTypeEnum.VideoChallenge.value) {
                    val args = bundleOf("challengeId" to item.videoChallengeId)
                    args.putString("title", title)
                    args.putInt("eventType", EventTypeEnum.VideoChallenge.value)
                    findNavController().navigate(R.id.videoPhotoDetailFragment, args)
                }
            }
        }


    /**
     * Attached to the activity's shared toolbar icon in onResume.
     */
    private val moreClickListener = View.OnClickListener {
        dialogMore()
    }

    /**
     * Applies the detail response field by field. A null field leaves the earlier UI and cached
     * value untouched, so a partial response does not blank data already shown.
     */
    private fun setupHeaderUI(result: GetChallengeEventsDetailResponse) {
        if (result.description != null) {
            binding.txtChallengeInfo.text = result.description
            description = result.description!!
        }
        if (result.mediaUrl != null) {
            Glide.with(binding.imgChallenge.context).load(result.mediaUrl).into(binding.imgChallenge)
            photoUrl = result.mediaUrl
        }
        // Dates are shown and cached only when both start and end are present and non-empty.
        if (!result.startDate.isNullOrEmpty() && !result.endDate.isNullOrEmpty()) {
            binding.txtChallengeStartDate.text =
                ConvertDateTime().convertDateDot(result.startDate!!)
            binding.txtChallengeEndDate.text =
                ConvertDateTime().convertDateDot(result.endDate!!)
            startDate = result.startDate!!
            endDate = result.endDate!!
        }

        // The finished text is set whenever endDate exists, but it is visible only when isDone is
        // true.
        if (result.endDate != null) {
            binding.txtChallengeStatus.setText(
                getString(
                    R.string.challengeFinished,
                    ConvertDateTime().convertDateDot(result.endDate!!)
                )
            )
        }
        // The title goes into the activity's shared toolbar text view and is cached for later
        // navigation and editing.
        if (result.title != null) {
            (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text =
                result.title
            title = result.title!!
        }
        if (result.userProfilePhotoUrl != null) {
            Glide.with(binding.imgChallengeCreater.context).load(result.userProfilePhotoUrl)
                .into(binding.imgChallengeCreater)
        }
        if (result.userName != null) {
            binding.challengeCreaterUserName.text = result.userName
        }
        // Each countdown part is converted with toString and shown without further formatting.
        if (result.endOfEventTime != null) {
            val day = result.endOfEventTime?.day.toString()
            val hour = result.endOfEventTime?.hour.toString()
            val minute = result.endOfEventTime?.minutes.toString()
            binding.txtDays.text = day
            binding.txtHours.text = hour
            binding.txtMinutes.text = minute
        }
        if (result.isOwner != null) {
            isOwner = result.isOwner!!
        }
        if (result.conversationId != null) {
            conversationId = result.conversationId!!
        }
        if (result.isNotificationPermitted != null) {
            isNotificationPermitted = result.isNotificationPermitted!!
        }
        if (result.videoUrl != null) {
            videoChallengeUrl = result.videoUrl!!
        }
        // isDone swaps in the finished status panel in place of the date and countdown sections,
        // and back again when false.
        if (result.isDone != null) {
            if (result.isDone!!) {
                binding.lytChallengeStatus.visibility = View.VISIBLE
                binding.lytStartEndDate.visibility = View.GONE
                binding.rltDates.visibility = View.GONE
            } else {
                binding.lytChallengeStatus.visibility = View.GONE
                binding.lytStartEndDate.visibility = View.VISIBLE
                binding.rltDates.visibility = View.VISIBLE
            }
        }
        // The strip is cleared whenever a participants list arrives, but it is refilled only when
        // participantCount is also present. Each entry is assumed non-null by it!!.
        if (result.participants != null) {
            binding.lytImage.removeAllViews()
            val mediaUrlList = arrayListOf<String>()
            result.participants!!.map {
                mediaUrlList.add(it!!.mediaFileUrl)
            }
            if (result.participantCount != null) {
                addViewPictureMedia(binding.lytImage, mediaUrlList, result.participantCount!!.toInt())
            }
        }
        // These are the same two button states as in changeButtonBackground. Keep both in step,
        // because the participate listener reads only the tag.
        if (result.isParticipant != null) {
            if (result.isParticipant!!) {
                binding.btnParticipate.text = getString(R.string.joined)
                binding.btnParticipate.tag = 1
                binding.btnParticipate.backgroundTintList =
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.loginEditTextHintColor
                    )
            } else {
                binding.btnParticipate.backgroundTintList = null
                binding.btnParticipate.text = getString(R.string.participate)
                binding.btnParticipate.tag = 0
                binding.btnParticipate.setBackgroundResource(R.drawable.rounded_join_button_blue)
            }
        }
    }


    /**
     * Adds one circle per URL, then a count badge for members beyond three. The first circle gets
     * no offset and each later one gets -15 as its left margin, so they overlap. For example, 3
     * URLs with memberCount 5 gives three circles and a badge reading 2, while memberCount 3 adds
     * no badge. The badge always goes into binding.lytImage, whatever lyt is passed.
     */
    private fun addViewPictureMedia(lyt: LinearLayout, mediaUrlList: List<String>, memberCount: Int) {
        var i = 0
        mediaUrlList.forEachIndexed { index, url ->
            val inflate =
                LayoutInflater.from(requireContext())
            val view =
                inflate.inflate(R.layout.custom_circle_picture, lyt, false)
            val image = view.findViewById<CircleImageView>(R.id.customImage)
            image.borderWidth = 0
            // Glide is tied to this fragment, so its image loads follow the fragment's lifecycle.
            Glide.with(this).load(url).into(image)
            if (i == 0) {
                setMargins(image, 0, 0, 0, 0)
            } else {
                setMargins(image, -15, 0, 0, 0)
            }
            lyt.addView(view)
            i++
        }

        if (memberCount > 3) {
            val inflate =
                LayoutInflater.from(requireContext())
            val view =
                inflate.inflate(R.layout.custom_circle_challenge_member_count, binding.lytImage, false)
            val memberCountText = view.findViewById<TextView>(R.id.txtMemberCount)
            val countFrame = view.findViewById<FrameLayout>(R.id.customText)
            memberCountText.text = (memberCount - 3).toString()
            setMargins(countFrame, -15, 0, 0, 0)
            binding.lytImage.addView(view)
        }
    }


    /**
     * Builds the more-options bottom sheet fresh on each open. Owners first get edit and remove;
     * then everyone gets share, support, the notification toggle and cancel. The actions dismiss
     * the sheet after starting their work.
     */
    private fun dialogMore() {
        val dialog = BottomSheetDialog(requireActivity())
        val dialogLyt =
            requireActivity().layoutInflater.inflate(
                R.layout.bottom_sheet_challenge_club_detail_dialog,
                null
            )
        dialog.setContentView(dialogLyt)
        dialog.show()

        val actionLyt = dialogLyt.findViewById<LinearLayout>(R.id.lytAction)

        if (isOwner) {
            if (isOwner) {
                val edit = TextView(requireContext())
                edit.text = getString(R.string.edit)
                addLytView(actionLyt, edit)
                val remove = TextView(requireContext())
                remove.text = getString(R.string.remove)
                addLytView(actionLyt, remove)

                edit.setOnClickListener {
                    // The edit model is filled from the values setupHeaderUI cached, so it
                    // reflects the last loaded detail.
                    val editModel = EditChallengeEventModel()
                    editModel.id = challengeId
                    editModel.title = title
                    editModel.description = description
                    editModel.eventStartTime = startDate
                    editModel.eventEndTime = endDate
                    editModel.mediaUrl = photoUrl
                    val args =
                        bundleOf(
                            "editModel" to
                                    editModel
                        )
                    args.putBoolean("isMediaChallenge", true)
                    findNavController().navigate(R.id.challengeEventEditFragment, args)
                    dialog.dismiss()
                }
                // Starts the delete request, then logs an analytics event with the title, id and
                // type name. The success dialog comes later from cancelChallengeObserver.
                remove.setOnClickListener {
                    viewModel.challengeId = challengeId
                    viewModel.cancelChallenge.load()
                    dialog.dismiss()
                    if (challengeType == EventTypeEnum.PhotoChallenge.value) {
                        val remove = mapOf(
                            CountlyKeyValueEnum.challenge_name.name to title,
                            CountlyKeyValueEnum.challenge_id.name to challengeId,
                            CountlyKeyValueEnum.challente_type.name to EventTypeEnum.PhotoChallenge.name
                        )
                        CountlyKeyValueEnum.challenge_delete.name.countlyCustomEvent(remove)
                    } else if (challengeType == EventTypeEnum.VideoChallenge.value) {
                        val remove = mapOf(
                            CountlyKeyValueEnum.challenge_name.name to title,
                            CountlyKeyValueEnum.challenge_id.name to challengeId,
                            CountlyKeyValueEnum.challente_type.name to EventTypeEnum.VideoChallenge.name
                        )
                        CountlyKeyValueEnum.challenge_delete.name.countlyCustomEvent(remove)
                    }
                }
            }
        }

        val shareUrl = TextView(requireContext())
        shareUrl.text = getString(R.string.shareUrl)
        addLytView(actionLyt, shareUrl)
        val support = TextView(requireContext())
        support.text = getString(R.string.support)
        addLytView(actionLyt, support)
        val notificationSetup = TextView(requireContext())
        // The label offers the opposite of the current permission state.
        if (isNotificationPermitted) {
            notificationSetup.text = getString(R.string.notificationClose)
        } else {
            notificationSetup.text = getString(R.string.notificationOpen)
        }
        addLytView(actionLyt, notificationSetup)
        val icnCancel = TextView(requireContext())
        icnCancel.text = getString(R.string.cancel)
        addLytView(actionLyt, icnCancel)

        // The deeplink type follows the challenge type. For any other type the tap does nothing
        // and the sheet stays open.
        shareUrl.setOnClickListener {
            if(challengeType==EventTypeEnum.PhotoChallenge.value){
                viewModel.type = DeeplinkUrlTypeEnum.PHOTOCHALLENGE.value
                viewModel.getShareUrl.load()
                dialog.dismiss()
            }else if (challengeType==EventTypeEnum.VideoChallenge.value){
                viewModel.type = DeeplinkUrlTypeEnum.VIDEOCHALLENGE.value
                viewModel.getShareUrl.load()
                dialog.dismiss()
            }
        }
        support.setOnClickListener {
            val args = bundleOf(
                "faqType" to FaqTypeEnum.Challenge.value
            )
            findNavController().navigate(R.id.supportFaqFragment, args)
            dialog.dismiss()
        }
        // conversationId from the detail response must be in the view model before the load
        // starts.
        notificationSetup.setOnClickListener {
            viewModel.conversationId = conversationId
            viewModel.updateUserConversationNotificationPermission.load()
            dialog.dismiss()
        }
        icnCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * A result other than RESULT_OK is ignored. If either a URI or extras came back, both are
     * forwarded with the request and result codes and the event id to the photo share screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val uri = data?.data
        val extras = data?.extras
        if (uri != null || extras != null) {
            val args = Bundle()
            args.putString("uri", uri.toString())
            args.putBundle("extras", extras)
            args.putInt("resultCode", resultCode)
            args.putInt("requestCode", requestCode)
            args.putString("eventId", challengeId)
            findNavController().navigate(R.id.mediaChallengePhotoShareFragment, args)
        }
    }


    /**
     * The toolbar, title, back and more icons and the bottom navigation belong to the activity and
     * are shared with other screens. Each resume therefore sets them for this screen again and
     * points the more icon at this fragment's dialogMore.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).setBackgroundResource(
            R.color.whiteColor
        )
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).setImageResource(
            R.drawable.icn_arrow_left
        )
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).setImageResource(
            R.drawable.icn_more
        )
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn)
            .setOnClickListener(moreClickListener)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.VISIBLE
    }

    /**
     * Restores the toolbar colour changed in onResume. onDestroyView does the same, so the colour
     * is reset whether only the view or the whole fragment goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as AppCompatActivity).findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).setBackgroundResource(
            R.color.colorPrimary
        )
    }
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity).findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).setBackgroundResource(
            R.color.colorPrimary
        )
    }
}
