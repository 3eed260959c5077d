/*
 * Shows one shared photo or video entry of a media challenge and lets the viewer like it, follow
 * its author, share it, open its comments, likers or author profile, and view the media full size.
 * Arguments supply challengeId, eventType and title, then onViewCreated wires click listeners and
 * LiveData observers before asking the view model to load the detail. setupHeaderUI fills the
 * views from that response and stores the ids and URLs the click listeners read, so until it runs
 * those listeners work with empty strings. Each action sets an input on the view model and calls
 * load() on a state holder, whose observer updates the screen, toggles showLoading or shows a
 * failure dialog.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.videoPhotoDetail

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.challenges.GetChallengeParticipantsResponse
import com.renvirio.android.data.remote.model.challenges.GetChallengeSharedPhotoDetailResponse
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.MediaChallengePhotoDetailFragmentBinding
import com.renvirio.android.helpers.enums.DeeplinkUrlTypeEnum
import com.renvirio.android.helpers.enums.EventTypeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoPhotoDetailFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; listeners and observers only touch it after that point, since they
     * are wired from onViewCreated.
     */
    private lateinit var binding: MediaChallengePhotoDetailFragmentBinding
    /**
     * Resolved lazily through Koin and scoped to this fragment, so it keeps its inputs such as
     * challengeId across the calls made below.
     */
    private val viewModel: PhotoVideoDetailViewModel by viewModel()


    /**
     * Stays empty when the argument is absent; it is handed to the view model before the first
     * load and also sent to the likers list.
     */
    var challengeId: String = ""
    /**
     * Compared against EventTypeEnum values to pick the photo or video path; a value matching
     * neither leaves like, share and image taps doing nothing.
     */
    var eventType: Int = 0


    /**
     * These ids and URLs are filled only by setupHeaderUI from the detail response and stay empty
     * until it arrives.
     */
    var userProfileId: String = ""
    var eventParticipantPhotoId: String = ""
    var eventParticipantVideoId: String = ""
    var conversationId: String = ""
    var videoChallengeUrl: String = ""
    var photoUrl: String = ""
    /**
     * Written into the activity toolbar title on every onResume.
     */
    var title: String = ""

    companion object {
        /**
         * Creates the fragment with no arguments, so every field keeps its default value.
         */
        fun newInstance() = VideoPhotoDetailFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Each key is checked first so a missing one keeps its default; toString() turns a stored
        // null string into the text "null".
        if (arguments != null && requireArguments().containsKey("challengeId")) {
            challengeId = requireArguments().getString("challengeId").toString()
        }
        if (arguments != null && requireArguments().containsKey("eventType")) {
            eventType = requireArguments().getInt("eventType")
        }
        if (arguments != null && requireArguments().containsKey("title")) {
            title = requireArguments().getString("title").toString()
        }

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = MediaChallengePhotoDetailFragmentBinding.inflate(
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

    private fun initialize() {
        // Listeners and observers are attached before loadInitData, so the detail response is
        // already observed when the request starts.
        setClickListener()
        setObservers()
        loadInitData()
    }

    /**
     * The listeners are properties initialised when the fragment is constructed, so all of them
     * exist by the time this runs.
     */
    private fun setClickListener() {
        val safeBinding = binding
        safeBinding.btnFollow.setOnClickListener(btnFollowUnfollowClickListener)
        safeBinding.imgShare.setOnClickListener(btnShareClickListener)
        safeBinding.icnLike.setOnClickListener(btnlikeClickListener)
        safeBinding.txtLikedBy.setOnClickListener(likersContentClickListener)
        safeBinding.rltImage.setOnClickListener(rltImageSetOnClickListener)
        safeBinding.profilePicture.setOnClickListener(profilePictureSetOnClickListener)
        safeBinding.lytComment.setOnClickListener(btnCommentClickListener)
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so no
        // observer writes to a stale binding.
        viewModel.getChallengeSharedPhotoDetail.state.observe(
            viewLifecycleOwner,
            getChallengeSharedPhotoDetail
        )
        viewModel.followUser.state
            .observe(
                viewLifecycleOwner,
                followUserObserver
            )

        viewModel.getShareUrl.state.observe(viewLifecycleOwner, getShareUrlObserver)
        // Photo and video likes share one observer because both return
        // GetChallengeParticipantsResponse and update the same views.
        viewModel.likeEventParticipantPhoto.state.observe(
            viewLifecycleOwner,
            likeChallengeParticipantObserver
        )

        viewModel.likeEventParticipantVideo.state.observe(
            viewLifecycleOwner,
            likeChallengeParticipantObserver
        )

    }

    private fun loadInitData() {
        // The view model must hold the challenge id before load() is called, since the request is
        // built from it.
        viewModel.challengeId = challengeId
        viewModel.getChallengeSharedPhotoDetail.load()
    }

    /**
     * An isFollowed of 0 shows Follow in the java colour; any other value shows Unfollow on the
     * grey background; setupHeaderUI applies the same rule.
     */
    private fun changeButtonBackground(response: UsersResponse) {
        if (response.isFollowed == 0) {
            binding.btnFollow.text = getString(R.string.follow)
            binding.btnFollow.setBackgroundResource(R.drawable.rounded_challenge_button_background)
            binding.btnFollow.setTextColor(ContextCompat.getColor(requireContext(), R.color.java))
        } else {
            binding.btnFollow.text = getString(R.string.unfollow)
            binding.btnFollow.setBackgroundResource(R.drawable.rounded_challenge_button_background_gray)
            binding.btnFollow.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.quickSilver
                )
            )
        }
    }

    /**
     * Updates only the fields present in the response: a null isLiked or likeCount leaves that
     * view unchanged, while a likeCount of 7 shows "7".
     */
    private val likeChallengeParticipantObserver: Observer<UIState<GetChallengeParticipantsResponse>> =
        Observer<UIState<GetChallengeParticipantsResponse>> { readResponse ->
            when (readResponse) {
                is UIState.Loading -> showLoading.value = readResponse.isLoading
                is UIState.Success -> {
                    readResponse.data?.let { response ->

                        response.isLiked?.let {
                            if (it) {
                                binding.icnLike.setImageResource(R.drawable.icn_like_black_active)
                            } else {
                                binding.icnLike.setImageResource(R.drawable.icn_like_black)
                            }
                        }

                        response.likeCount?.let {
                            binding.txtLikeCount.text = it.toString()
                        }
                    }
                }
                is UIState.Failure -> {
                    print(readResponse.exception)
                    showDialog(
                        readResponse.exception.title,
                        readResponse.exception.description
                    )
                }
            }
        }

    /**
     * On success the link, text and title are passed to shareUrl; a null data payload does
     * nothing.
     */
    private val getShareUrlObserver: Observer<UIState<GetShareUrlResponse>> =
        Observer<UIState<GetShareUrlResponse>> { readResponse ->
            when (readResponse) {
                is UIState.Loading -> showLoading.value = readResponse.isLoading
                is UIState.Success -> {
                    readResponse.data?.let { response ->
                        shareUrl(
                            response.shareUrl,
                            response.shareText,
                            response.shareTitle
                        )
                    }
                }
                is UIState.Failure -> {
                    print(readResponse.exception)
                    showDialog(
                        readResponse.exception.title,
                        readResponse.exception.description
                    )
                }
            }
        }

    /**
     * Handles the initial detail request; only a success with data reaches setupHeaderUI, which
     * fills the whole screen.
     */
    private val getChallengeSharedPhotoDetail =
        Observer<UIState<GetChallengeSharedPhotoDetailResponse>> { readResponse ->
            when (readResponse) {
                is UIState.Loading -> showLoading.value = readResponse.isLoading
                is UIState.Success -> readResponse.data?.let { response ->
                    setupHeaderUI(response)
                }
                is UIState.Failure -> {
                    print(readResponse.exception)
                    showDialog(
                        readResponse.exception.title,
                        readResponse.exception.description
                    )
                }
            }
        }
    /**
     * The follow request returns the updated user, and its isFollowed value decides the button
     * look through changeButtonBackground.
     */
    private val followUserObserver = Observer<UIState<UsersResponse>> { readResponse ->
        when (readResponse) {
            is UIState.Loading -> showLoading.value = readResponse.isLoading
            is UIState.Success -> readResponse.data?.let { response ->
                changeButtonBackground(response)
            }
            is UIState.Failure -> {
                print(readResponse.exception)
                showDialog(
                    readResponse.exception.title,
                    readResponse.exception.description
                )
            }
        }
    }

    /**
     * The like goes to the photo or video endpoint by eventType, and only once the matching
     * participant id has arrived from the detail response.
     */
    private val btnlikeClickListener = View.OnClickListener {
        if (eventType == EventTypeEnum.PhotoChallenge.value) {
            if (eventParticipantPhotoId.isNotEmpty()) {
                viewModel.eventParticipantPhotoId = eventParticipantPhotoId
                viewModel.likeEventParticipantPhoto.load()
            }
        } else if (eventType == EventTypeEnum.VideoChallenge.value) {
            if (eventParticipantVideoId.isNotEmpty()) {
                viewModel.eventParticipantVideoId = eventParticipantVideoId
                viewModel.likeEventParticipantVideo.load()
            }
        }

    }

    /**
     * Navigates even when conversationId is still empty, which happens before the detail loads;
     * the comment row is hidden when the response gives an empty id.
     */
    private val btnCommentClickListener = View.OnClickListener {
        val bundle = bundleOf("conversationId" to conversationId)
        findNavController().navigate(R.id.mediaChallengeCommentFragment, bundle)
    }

    /**
     * Opens the author's profile with userProfileId, which is empty until setupHeaderUI has stored
     * response.userId.
     */
    private val profilePictureSetOnClickListener = View.OnClickListener {
        val bundle = bundleOf("userProfileId" to userProfileId)
        findNavController().navigate(R.id.profileUsersFragment, bundle)
    }

    /**
     * A video opens the full-screen player only when its URL is known, while a photo is shown
     * through Utils().showPhotoDetail with whatever photoUrl holds.
     */
    private val rltImageSetOnClickListener = View.OnClickListener {
        if (eventType == EventTypeEnum.VideoChallenge.value) {
            if (videoChallengeUrl.isNotEmpty()) {
                val bundle = bundleOf("videoUrl" to videoChallengeUrl)
                findNavController().navigate(R.id.videoPlayFullFragment, bundle)
            }
        } else if (eventType == EventTypeEnum.PhotoChallenge.value) {
            Utils().showPhotoDetail(photoUrl, requireContext())
        }

    }

    /**
     * The likers screen receives challengeId under eventPhotoVideoId plus the event type; when
     * eventType matches neither value, no eventType is put in the bundle.
     */
    private val likersContentClickListener = View.OnClickListener {
        val bundle = bundleOf("eventPhotoVideoId" to challengeId)
        if (eventType == EventTypeEnum.PhotoChallenge.value) {
            bundle.putInt("eventType", EventTypeEnum.PhotoChallenge.value)
        } else if (eventType == EventTypeEnum.VideoChallenge.value) {
            bundle.putInt("eventType", EventTypeEnum.VideoChallenge.value)
        }
        findNavController().navigate(
            R.id.mediaChallengePhotoVideoLikedListFragment,
            bundle
        )
    }

    /**
     * Following needs the author id from the detail response; the same call is used for follow and
     * unfollow, and followUserObserver shows the resulting state.
     */
    private val btnFollowUnfollowClickListener = View.OnClickListener {
        if (userProfileId.isNotEmpty()) {
            viewModel.friendId = userProfileId
            viewModel.followUser.load()
        }
    }

    /**
     * The deep link type tells the view model whether to build a photo or a video share URL before
     * getShareUrl loads it.
     */
    private val btnShareClickListener = View.OnClickListener {
        if (eventType == EventTypeEnum.PhotoChallenge.value) {
            viewModel.type = DeeplinkUrlTypeEnum.MEDIACHALLENGEPHOTODETAIL.value
            viewModel.getShareUrl.load()
        } else if (eventType == EventTypeEnum.VideoChallenge.value) {
            viewModel.type = DeeplinkUrlTypeEnum.MEDIACHALLENGEVIDEODETAIL.value
            viewModel.getShareUrl.load()
        }
    }

    /**
     * Every nullable field is applied only when present, so a missing field leaves that view at
     * its layout default or its previous value.
     */
    private fun setupHeaderUI(response: GetChallengeSharedPhotoDetailResponse) {
        val safeBinding = binding

        response.username?.let {
            safeBinding.txtNameSurname.text = it
        }

        response.profilePhotoUrl?.let {
            Glide.with(binding.profilePicture.context)
                .load(it)
                .into(binding.profilePicture)
        }

        // For a photo, the bitmap is delivered to a target built around the binding, and the URL
        // is kept so tapping the image can open it.
        if (eventType == EventTypeEnum.PhotoChallenge.value) {
            response.mediaChallengeUrl?.let {
                Glide.with(binding.imgChallenge.context)
                    .asBitmap()
                    .load(it)
                    .into(VideoPhotoDetailFragmentSetupHeaderUIClosure1x3x1(safeBinding))

                photoUrl = it
            }
        } else if (eventType == EventTypeEnum.VideoChallenge.value) {
            // The play icon is shown for any video entry, even when no thumbnail URL comes back.
            binding.icnPlay.visibility = View.VISIBLE
            response.videoChallengeThumbUrl?.let {
                Glide.with(binding.imgChallenge.context)
                    .asBitmap()
                    .load(it)
                    .into(VideoPhotoDetailFragmentSetupHeaderUIClosure1x4x1(safeBinding))
            }

            response.mediaChallengeUrl?.let {
                videoChallengeUrl = it
            }
        }

        response.likeCount?.let {
            binding.txtLikeCount.text = it.toString()
        }

        // The challenge name replaces the toolbar title written in onResume, while a later
        // onResume writes the argument title back.
        response.challengeName?.let {
            val textView = (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle)
            textView.text = it
        }

        response.isLiked?.let {
            if (it) {
                binding.icnLike.setImageResource(R.drawable.icn_like_black_active)
            } else {
                binding.icnLike.setImageResource(R.drawable.icn_like_black)
            }
        }

        response.commentCount?.let {
            safeBinding.txtCommentCount.text = it.toString()
        }

        // shareDate is turned into display text by ConvertDateTime.findBetweenTime with the view's
        // context.
        response.shareDate?.let {
            safeBinding.txtTime.text =
                ConvertDateTime().findBetweenTime(safeBinding.txtTime.context, it)
        }

        response.likersContent?.let {
            val txt = SpannableString(it)
            // The span covers the whole text, so a 20-character likers line is underlined from 0
            // to 20, marking it as tappable.
            txt.setSpan(UnderlineSpan(), 0, txt.length, 0)
            safeBinding.txtLikedBy.text = txt
        }

        response.description?.let {
            safeBinding.txtDescription.text = it
        }

        // The same follow rule as changeButtonBackground is applied to the initial response.
        if (response.isFollowed == 0) {
            binding.btnFollow.text = getString(R.string.follow)
            binding.btnFollow.setBackgroundResource(R.drawable.rounded_challenge_button_background)
            binding.btnFollow.setTextColor(ContextCompat.getColor(requireContext(), R.color.java))
        } else {
            binding.btnFollow.text = getString(R.string.unfollow)
            binding.btnFollow.setBackgroundResource(R.drawable.rounded_challenge_button_background_gray)
            binding.btnFollow.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.quickSilver
                )
            )
        }

        response.userId?.let {
            userProfileId = it
        }

        // An empty id hides the comment row; a null id leaves both its visibility and the stored
        // conversationId unchanged.
        response.conversationId?.let {
            if (it.isEmpty()) {
                safeBinding.lytComment.visibility = View.GONE
            } else {
                safeBinding.lytComment.visibility = View.VISIBLE
                conversationId = it
            }
        }

        // These ids decide whether the like button sends a request, as btnlikeClickListener skips
        // empty ones.
        response.eventParticipantPhotoId?.let {
            eventParticipantPhotoId = it
        }

        response.eventParticipantVideoId?.let {
            eventParticipantVideoId = it
        }
    }

    /**
     * Runs on every resume, so returning from the comment, profile, player or likers screen
     * restores this screen's toolbar, title and bottom navigation.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.whiteSmoke)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = title
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_arrow_left)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.VISIBLE
    }

    /**
     * Puts the shared toolbar back to colorPrimary, undoing the whiteSmoke set in onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.colorPrimary)
    }

    /**
     * Also restores the toolbar here, because the view can be destroyed on navigation while the
     * fragment itself stays alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.colorPrimary)
    }
}
