/*
 * Loads one page of a media challenge's ranked entries, keeps the full result in ranked, and shows
 * a name-filtered copy in LeaderboardListAdapter. Every search edit and every successful load
 * reruns the filter, so the rows always match the current search text. Tapping an entry opens its
 * detail, with the photo or video challenge id chosen by event type.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.leaderboardList

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.challenges.GetChallengeParticipantsResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.MediaChallengeLeaderboardFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.EventTypeEnum
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The photo or video challenge's entries ranked by likes; the search narrows them by name. */
class MediaChallengeLeaderboardFragment :
    NewBaseFragment<MediaChallengeLeaderboardFragmentBinding>(MediaChallengeLeaderboardFragmentBinding::inflate),
    ClickListener<GetChallengeParticipantsResponse> {

    private val viewModel by viewModel<MediaChallengeLeaderboardViewModel>()
    private var eventType = 0
    private var title = ""
    private val ranked = arrayListOf<GetChallengeParticipantsResponse>()
    private lateinit var adapter: LeaderboardListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // eventId goes to the view model before loading; eventType and title are kept for the
        // adapter and for opening an entry; missing strings become empty.
        viewModel.eventId = requireArguments().getString("eventId").orEmpty()
        eventType = requireArguments().getInt("eventType")
        title = requireArguments().getString("title").orEmpty()
        adapter = LeaderboardListAdapter(arrayListOf(), eventType, this)
        binding.rcyclerLeaderboard.adapter = adapter
        binding.edtSearch.doAfterTextChanged { show() }
        viewModel.getChallengeLeaderboard.state.observe(viewLifecycleOwner, leaderboardObserver)
        viewModel.getChallengeLeaderboard.load()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so the activity's shared title is right again when coming back from
        // another screen.
        requireActivity().findViewById<TextView>(R.id.txtTitle).text = getString(R.string.leaderboard)
    }

    private fun show() {
        val text = binding.edtSearch.text.toString()
        // Case-insensitive substring match on the name: empty text keeps everyone, a null name
        // matches only empty text, and "an" keeps both "Anna" and "Ivan".
        adapter.leaderboardList = ArrayList(ranked.filter { it.name.orEmpty().contains(text, ignoreCase = true) })
        adapter.notifyDataSetChanged()
    }

    private val leaderboardObserver = Observer<UIState<List<GetChallengeParticipantsResponse>>> { state ->
        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading
            is UIState.Success -> {
                ranked.clear()
                // Each load replaces ranked with the returned page rather than appending to it.
                ranked.addAll(state.data.orEmpty())
                show()
            }
            is UIState.Failure -> showDialog(state.exception.title, state.exception.description)
        }
    }

    override fun onItemClicked(item: GetChallengeParticipantsResponse) {
        // Any event type other than the video challenge value is treated as a photo challenge.
        val id = if (eventType == EventTypeEnum.VideoChallenge.value) item.videoChallengeId else item.photoChallengeId
        val args = bundleOf("challengeId" to id, "title" to title, "eventType" to eventType)
        findNavController().navigate(R.id.videoPhotoDetailFragment, args)
    }
}
