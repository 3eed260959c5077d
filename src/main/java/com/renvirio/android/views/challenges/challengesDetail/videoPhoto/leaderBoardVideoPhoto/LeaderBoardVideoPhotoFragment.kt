/*
 * Shows a paged leaderboard of the participants in a photo or video challenge, and lets the user
 * like an entry, play a video full screen or open the list of who liked an entry. The challenge id
 * and event type come from the arguments. initialize registers the observers, builds the adapter
 * and pagination, and then requests page 1. When the list is scrolled to its end, the pagination
 * calls loadPagingData. Each page that loads is appended to the adapter, and an empty page marks
 * the pagination as finished. A like stores the tapped row in selectedPosition, and the like
 * observer replaces that row with the participant the server returns.
 */
package com.renvirio.android.views.challenges.challengesDetail.videoPhoto.leaderBoardVideoPhoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.challenges.GetChallengeParticipantsResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import com.renvirio.android.helpers.enums.EventTypeEnum
import org.koin.androidx.viewmodel.ext.android.viewModel

class LeaderBoardVideoPhotoFragment : BaseFragment() {

    private lateinit var leaderBoardVideoAdapter: LeaderBoardVideoPhotoAdapter
    private lateinit var pagination: RecyclerViewPagination
    private val viewModel: LeaderBoardVideoPhotoViewModel by viewModel()

    var challengeId = ""
    /**
     * Stays 0 when no eventType argument is given. In that case neither the photo branch nor the
     * video branch in the listeners matches, so likes and liked-list taps do nothing.
     */
    var challengeType = 0
    /**
     * Row of the most recent like tap. It is shared by both like requests, and the observer writes
     * each result to whatever row is stored when that response arrives.
     */
    var selectedPosition = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.leader_board_video_fragment, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireArguments throws if the fragment has no arguments. newInstance always sets them.
        challengeId = requireArguments().getString("challengeId").toString()
        if (arguments != null && requireArguments().containsKey("eventType")) {
            challengeType = requireArguments().getInt("eventType")
        }
        initialize()
    }

    private fun initialize() {
        // Observers are bound to viewLifecycleOwner, which exists here because onActivityCreated
        // runs after onCreateView.
        setObservers()
        // Must run before the first load, because both observers touch the lateinit adapter and
        // pagination.
        loadAdapterRecycler()
        loadInitData()
    }

    private fun loadInitData() {
        // The view model reads eventId and pageNumber when load runs, so both are assigned before
        // the call.
        viewModel.eventId = challengeId
        viewModel.pageNumber = 1
        viewModel.getChallengesParticipant.load()
    }


    private fun loadPagingData() {
        viewModel.eventId = challengeId
        // Uses the page number tracked by the pagination rather than counting pages here.
        viewModel.pageNumber = pagination.currentPage
        viewModel.getChallengesParticipant.load()
    }

    private fun loadAdapterRecycler() {
        leaderBoardVideoAdapter = LeaderBoardVideoPhotoAdapter(
            ArrayList(),
            requireContext(),
            selectListener,
            challengeType,
            likeListener,
            likeListListener
        )
        requireView().findViewById<RecyclerView>(R.id.leaderBoardVideoRecycler).apply {
            adapter = leaderBoardVideoAdapter
        }
        // The pagination is created on the same RecyclerView, and its callback fetches the next
        // page.
        pagination = RecyclerViewPagination(
            requireView().findViewById<RecyclerView>(R.id.leaderBoardVideoRecycler)
        ) {
            loadPagingData()
        }
    }

    private val selectListener = object : ClickListener<GetChallengeParticipantsResponse> {
        override fun onItemClicked(item: GetChallengeParticipantsResponse) {
            // Only entries that have a video URL navigate, so a tap on an entry without one is
            // ignored.
            if (!item.videoChallengeUrl.isNullOrEmpty()) {
                findNavController().navigate(
                    R.id.videoPlayFullFragment,
                    bundleOf("videoUrl" to item.videoChallengeUrl)
                )
            }
        }
    }

    private fun setObservers() {
        viewModel.getChallengesParticipant.state.observe(viewLifecycleOwner, getChallengesParticipantObserver)
        viewModel.likeEventParticipantPhoto.state.observe(viewLifecycleOwner, likeEventParticipantObserver)
        viewModel.likeEventParticipantVideo.state.observe(viewLifecycleOwner, likeEventParticipantObserver)
    }

    private val getChallengesParticipantObserver = Observer<UIState<List<GetChallengeParticipantsResponse>?>> { response ->
        when (response) {
            is UIState.Loading -> {
                showLoading.value = response.isLoading
                // The loading flag is also passed to the pagination, so it knows a request is in
                // flight.
                pagination.isLoading = response.isLoading
            }
            is UIState.Success -> {
                response.data?.let {
                    // An empty page means there are no more participants, so the pagination is
                    // told it reached the last page.
                    if (it.isEmpty()) {
                        pagination.currentPage
                        pagination.onLast(true)
                    } else {
                        // Pages are appended rather than replacing the list. After pages 1 and 2
                        // of 10 items each, the adapter holds 20 rows.
                        leaderBoardVideoAdapter.leaderBoardPhotoVideoList.addAll(it)
                        leaderBoardVideoAdapter.notifyDataSetChanged()
                    }
                }
            }
            is UIState.Failure -> {
                print(response.exception)
                showDialog(response.exception.title, response.exception.description)
            }
        }
    }

    private val likeListener = object : ClickListenerPosition<GetChallengeParticipantsResponse, Int> {
        override fun onItemClicked(
            item: GetChallengeParticipantsResponse,
            position: Int
        ) {
            selectedPosition = position
            // The like endpoint and the id it uses depend on the event type: the photo id for
            // photo challenges and the video id for video challenges. An empty id sends nothing.
            if (challengeType == EventTypeEnum.PhotoChallenge.value) {
                if (!item.photoChallengeId.isNullOrEmpty()) {
                    viewModel.eventParticipantPhotoId = item.photoChallengeId
                    viewModel.likeEventParticipantPhoto.load()
                }
            } else if (challengeType == EventTypeEnum.VideoChallenge.value) {
                if (!item.videoChallengeId.isNullOrEmpty()) {
                    viewModel.eventParticipantVideoId = item.videoChallengeId
                    viewModel.likeEventParticipantVideo.load()
                }
            }
        }
    }

    /**
     * Handles both the photo-like and the video-like state, since both return the updated
     * participant.
     */
    private val likeEventParticipantObserver = Observer<UIState<GetChallengeParticipantsResponse?>> { response ->
        when (response) {
            is UIState.Loading -> {
                showLoading.value = response.isLoading
                pagination.isLoading = response.isLoading
            }
            is UIState.Success -> {
                response.data?.let {
                    // Tapping like on row 3 sets selectedPosition to 3. The response then
                    // overwrites item 3, and only that row is redrawn.
                    leaderBoardVideoAdapter.leaderBoardPhotoVideoList[selectedPosition] = it
                    leaderBoardVideoAdapter.notifyItemChanged(selectedPosition)
                }
            }
            is UIState.Failure -> {
                print(response.exception)
                showDialog(response.exception.title, response.exception.description)
            }
        }
    }

    /**
     * Opens the liked list with the entry id that matches the event type, plus that type, so the
     * target screen can pick the right request.
     */
    private val likeListListener = object : ClickListener<GetChallengeParticipantsResponse> {
        override fun onItemClicked(item: GetChallengeParticipantsResponse) {
            if (challengeType == EventTypeEnum.PhotoChallenge.value) {
                findNavController().navigate(
                    R.id.photoVideoLikedListFragment,
                    bundleOf("eventPhotoVideoId" to item.photoChallengeId)
                        .apply {
                            putInt(
                                "eventType",
                                EventTypeEnum.PhotoChallenge.value
                            )
                        }
                )
            } else if (challengeType == EventTypeEnum.VideoChallenge.value) {
                findNavController().navigate(
                    R.id.photoVideoLikedListFragment,
                    bundleOf("eventPhotoVideoId" to item.videoChallengeId)
                        .apply {
                            putInt(
                                "eventType",
                                EventTypeEnum.VideoChallenge.value
                            )
                        }
                )
            }
        }
    }

    companion object {
        /**
         * Packs the same "challengeId" and "eventType" keys that onActivityCreated reads back.
         */
        fun newInstance(challengeId: String, challengeType: Int): LeaderBoardVideoPhotoFragment {
            val args = Bundle()
            args.putString("challengeId", challengeId)
            args.putInt("eventType", challengeType)
            val fragment = LeaderBoardVideoPhotoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
