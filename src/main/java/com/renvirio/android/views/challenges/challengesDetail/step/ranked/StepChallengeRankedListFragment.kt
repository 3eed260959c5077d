/*
 * Shows a step challenge's ranked leaderboard in a paged list, plus a row with the current user's
 * own rank. newInstance packs the arguments into a Bundle, and onViewCreated reads them back
 * before initialize runs. Loads go through the view model's leaderboard and my-rating loaders,
 * whose UIState LiveData is observed here. The first page comes from loadInitData and later pages
 * from RecyclerViewPagination's callback into loadMore. An empty page marks the list as finished,
 * and tapping the own-rank row opens the progress screen for the same challenge.
 */
package com.renvirio.android.views.challenges.challengesDetail.step.ranked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.challenges.StepChallengeBaseResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.StepChallengeRankedListFragmentBinding
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import com.renvirio.android.views.challenges.challengesDetail.step.StepChallengeDetailFragmentDirections
import org.koin.androidx.viewmodel.ext.android.viewModel

class StepChallengeRankedListFragment : BaseFragment() {

    companion object {
        fun newInstance(
            challengeId: String?,
            filterType: Int,
            isParticipant: Boolean?,
        ): StepChallengeRankedListFragment {
            val args = Bundle()
            args.putString("challengeId", challengeId)
            args.putInt("filterType", filterType)
            // When isParticipant is null no key is written, so getBoolean in onViewCreated returns
            // false and the my-rating request is skipped.
            isParticipant?.let { args.putBoolean("isParticipant", it) }

            val fragment = StepChallengeRankedListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: StepChallengeRankedListFragmentBinding
    private val viewModel: StepChallengeRankedListViewModel by viewModel()

    private lateinit var pagination: RecyclerViewPagination

    var challengeId: String? = null
    var filterType = 0
    var challengeType = 0
    var isParticipant: Boolean? = null
    /**
     * Being lazy on the fragment rather than the view, one adapter instance is reused if the view
     * is recreated, which is why loadInitData clears it first.
     */
    private val rankedListAdapter: RankedListAdapter by lazy {
        RankedListAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            StepChallengeRankedListFragmentBinding.inflate(LayoutInflater.from(requireContext()),
                container,
                false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are re-read on each view creation, overwriting the public fields with the
        // Bundle values.
        filterType = requireArguments().getInt("filterType")
        challengeId = requireArguments().getString("challengeId")
        challengeType = requireArguments().getInt("challengeType")
        isParticipant = requireArguments().getBoolean("isParticipant")

        initialize()
    }

    /**
     * loadAdapterRecycler must come before setObservers, because the leaderboard observer calls
     * the lateinit pagination and would throw if a state arrived before it was assigned.
     */
    private fun initialize() {
        loadAdapterRecycler()
        setClickListener()
        setObservers()
        loadInitData()
    }

    private fun loadAdapterRecycler() {
        binding.rvParticipants.adapter = rankedListAdapter
        // The pagination helper watches rvParticipants and calls loadMore when more rows are
        // wanted; it also holds currentPage and the loading and last-page flags used below.
        pagination = RecyclerViewPagination(binding.rvParticipants) {
            loadMore()
        }
    }

    private fun setObservers() {
        viewModel.stepChallengeLeaderBoard.state.observe(viewLifecycleOwner,
            stepChallengeLeaderBoardObserver)
        viewModel.stepChallengeMyRating.state.observe(viewLifecycleOwner,
            stepChallengeMyRatingObserver)
    }

    /**
     * The observer lambdas are created with the fragment but only touch binding and pagination
     * when a state is delivered, after onViewCreated has set them.
     */
    private val stepChallengeLeaderBoardObserver =
        Observer { state: UIState<List<StepChallengeBaseResponse>> ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                    // Keeps pagination's loading flag in step with the request, alongside the
                    // shared loading indicator.
                    pagination.isLoading(state.isLoading)
                }
                is UIState.Success -> {
                    state.data?.let {
                        if (it.isEmpty()) {
                            // An empty page means there is nothing more to load
                            pagination.currentPage
                            // A null data payload matches neither branch and leaves the list
                            // unchanged.
                            pagination.onLast(true)
                        } else {
                            rankedListAdapter.setData(it.toMutableList(), filterType)
                        }
                    }
                }
                is UIState.Failure -> {
                    System.out.print(state.exception)
                    showDialog(
                        message = state.exception.description,
                        title = state.exception.title
                    )
                }
            }
        }

    private val stepChallengeMyRatingObserver = Observer { state: UIState<StepChallengeBaseResponse> ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                state.data?.let {
                    setupMyRanking(it)
                }
            }
            is UIState.Failure -> {
                // Unlike a leaderboard failure, which shows a dialog, a my-rating failure only
                // hides the own-rank row.
                System.out.print(state.exception)
                binding.rlMyRanking.visibility = View.GONE
            }
        }
    }

    fun setClickListener() {
        binding.rlMyRanking.setOnClickListener {
            challengeId?.let {
                findNavController().navigate(StepChallengeDetailFragmentDirections.actionStepChallengeDetailFragmentToSeeYourProgressFragment()
                    .setChallengeId(it))
            }
        }
    }

    private fun loadInitData() {
        // The adapter is emptied before the first page is requested.
        rankedListAdapter.clear()
        challengeId?.let {
            viewModel.eventId = it
            viewModel.filterType = filterType
            viewModel.stepChallengeLeaderBoard.load()

            // Only an explicit true loads the user's own rating; false and null both skip it.
            if (isParticipant == true) {
                viewModel.stepChallengeMyRating.load()
            }
        }
    }

    private fun loadMore() {
        challengeId?.let {
            viewModel.eventId = it
            // Only loadMore sets pageNumber, taken from pagination.currentPage; the initial load
            // uses whatever page number the view model already holds.
            viewModel.pageNumber = pagination.currentPage
            viewModel.filterType = filterType
            viewModel.stepChallengeLeaderBoard.load()
        }
    }

    private fun setupMyRanking(response: StepChallengeBaseResponse) {
        // The row becomes visible on any success; a field that is null keeps the text it already
        // had.
        binding.rlMyRanking.visibility = View.VISIBLE

        response.rating?.let {
            // A rating of 3 is shown as "3.".
            binding.tvRanking.text = "${it}."
        }

        response.userName?.let {
            binding.tvUserName.text = it
        }

        response.stepsCount?.let {
            binding.tvStepCount.text = getString(R.string.userStepFormat, it.toString())
        }
    }

}
