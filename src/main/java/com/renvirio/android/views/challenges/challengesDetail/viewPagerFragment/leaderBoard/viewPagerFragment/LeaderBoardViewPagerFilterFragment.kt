/*
 * Shows one filtered page of a challenge's participants in a paged list, and loads more pages from
 * LeaderBoardViewModel as the list scrolls. newInstance puts the challenge id, filter type and
 * challenge type in the arguments bundle, and onActivityCreated reads them back before any setup.
 * The first time the root view is built, the adapter and pagination are set up, the observer is
 * attached and the first page is requested. When the view is reused, only the observer is attached
 * again. Each page that loads is added to the adapter's list, and an empty page marks the
 * pagination as finished.
 */
package com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.leaderBoard.viewPagerFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.challenges.GetChallengeParticipantsResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import com.renvirio.android.views.challenges.challengesDetail.adapters.LeaderBoardAdapter
import com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.leaderBoard.LeaderBoardViewModel
import kotlinx.android.synthetic.main.view_pager_fragment.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class LeaderBoardViewPagerFilterFragment : BaseFragment() {
    private val viewModel by viewModel<LeaderBoardViewModel>()

    /**
     * These defaults hold only until onActivityCreated copies the values from the arguments
     * bundle.
     */
    var filterType: Int = 0
    var challengeType: Int = 0
    var challengeId: String = ""

    private lateinit var leaderBoardAdapter: LeaderBoardAdapter

    private lateinit var pagination: RecyclerViewPagination


    companion object {
        fun newInstance(
            challengeId: String, filterType: Int,
            challengeType: Int
        ): LeaderBoardViewPagerFilterFragment {

            // These keys must match the ones read in onActivityCreated, or the fragment falls back
            // to 0 and an empty-string or "null" id.
            val args = Bundle()
            args.putInt("filterType", filterType)
            args.putInt("challengeType", challengeType)
            args.putString("challengeId", challengeId)

            val fragment = LeaderBoardViewPagerFilterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = getPersistentView(inflater, container, savedInstanceState, R.layout.view_pager_fragment)


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        filterType = requireArguments().getInt("filterType")
        // If the key is absent, calling toString on the null result gives the text "null" rather
        // than throwing.
        challengeId = requireArguments().getString("challengeId").toString()
        challengeType = requireArguments().getInt("challengeType")

        // A reused persistent view keeps its adapter and pagination data. Only the observer must
        // be attached again, because it is bound to viewLifecycleOwner, which changes with each
        // new view.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            initialize()
        } else {
            setObservers()
        }
    }

    /**
     * loadAdapterRecycler must run before loadInitData, because loadInitData reads
     * pagination.currentPage.
     */
    private fun initialize() {
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun loadAdapterRecycler() {
        leaderBoardAdapter = LeaderBoardAdapter(
            ArrayList<GetChallengeParticipantsResponse>(),
            requireContext(), challengeType
        )
        view!!.rcylerParticipants.adapter = leaderBoardAdapter
        // Scrolling runs loadInitData again, which takes the page number from
        // pagination.currentPage.
        pagination = RecyclerViewPagination(view!!.rcylerParticipants) {
            loadInitData()
        }
    }

    /**
     * The query fields are set on the view model before load() is called.
     */
    private fun loadInitData() {
        viewModel.eventId = challengeId
        viewModel.pageNumber = pagination.currentPage
        viewModel.filterType = filterType
        viewModel.getChallengesParticipant.load()
    }

    private fun setObservers() {
        viewModel.getChallengesParticipant.state.observe(viewLifecycleOwner, getChallengesParticipantObserver)
    }

    //** Observer for challenge participants data
    private val getChallengesParticipantObserver = Observer<UIState<List<GetChallengeParticipantsResponse>>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
                // The loading flag goes to the pagination as well as to the shared loading
                // indicator.
                pagination.isLoading(it.isLoading)
            }
            is UIState.Success -> {
                it.data?.let {
                    // An empty page marks the list as ended, whether it is the first page or a
                    // later one.
                    if (it.isEmpty())
                        if (pagination.currentPage == 0) {
                            pagination.onLast(true)
                        } else {
                            pagination.onLast(true)
                        }

                    else {
                        // Each page is appended, so the list grows across pages instead of being
                        // replaced.
                        leaderBoardAdapter.leaderBoardList.addAll(it)
                        leaderBoardAdapter.notifyDataSetChanged()
                    }
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }
}
