/*
 * Shows a paged leaderboard for one map challenge in a RecyclerView. onViewCreated copies the
 * arguments into fields, then initialize observes the view model's leaderboard state, attaches the
 * adapter and pagination helper and requests the first page. Further pages come through the
 * callback given to RecyclerViewPagination. Before each load, eventId, page number and filter type
 * are set on the shared view model. Non-empty pages are appended to leaderBoardItems, and an empty
 * page ends pagination.
 */
package com.renvirio.android.views.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.challenges.map.GetMapChallengeUserResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.FragmentMapChallengeRankedListBinding
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapChallengeRankedListFragment : BaseFragment() {
    private lateinit var pagination: RecyclerViewPagination
    private lateinit var binding: FragmentMapChallengeRankedListBinding
    private val viewModel: MapChallengeRankedListViewModel by viewModel()
    private val rankedListAdapter by lazy { MapChallengeRankedListAdapter() }
    /**
     * Holds every page received so far, and the adapter is given a copy of this whole list each
     * time, not just the newest page.
     */
    private val leaderBoardItems = mutableListOf<GetMapChallengeUserResponse>()

    var challengeId :String? = null
    var filterType :Int = 0
    var isParticipant :Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMapChallengeRankedListBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws IllegalStateException when there are no arguments. A missing
        // filterType reads as 0 and a missing isParticipant as false.
        challengeId = requireArguments().getString("challengeId")
        filterType = requireArguments().getInt("filterType")
        isParticipant = requireArguments().getBoolean("isParticipant")
        initialize()
    }

    /**
     * The order matters: loadAdapterRecycler creates pagination, and loadInitData reads
     * pagination.currentPage, so loading first would hit an uninitialized lateinit property.
     */
    fun initialize(){
        setObservers()
        loadAdapterRecycler()
        loadInitData()
    }

    private fun setObservers(){
        viewModel.getMapChallengeLeaderBoard.state.observe(
            viewLifecycleOwner,
            getMapChallengeLeaderBoardObserver
        )
    }

    private fun loadAdapterRecycler(){
        binding.rvParticipants.adapter = rankedListAdapter
        pagination = RecyclerViewPagination(binding.rvParticipants){ loadMore() }
    }

    private fun loadMore(){
        // With a null challengeId no request is made and the list stays empty.
        challengeId?.let {
            viewModel.eventId = it
            viewModel.pageNumber = pagination.currentPage
            viewModel.filterType = filterType
            viewModel.getMapChallengeLeaderBoard.load()
        }
    }

    private fun loadInitData(){
        // Clearing keeps a reload from appending the first page after items from an earlier run.
        leaderBoardItems.clear()
        challengeId?.let {
            viewModel.eventId = it
            viewModel.pageNumber = pagination.currentPage
            viewModel.filterType = filterType
            viewModel.getMapChallengeLeaderBoard.load()
        }
    }


    private val getMapChallengeLeaderBoardObserver =
        Observer<UIState<List<GetMapChallengeUserResponse>>> { handleLeaderBoardState(it) }

    private fun handleLeaderBoardState(state: UIState<List<GetMapChallengeUserResponse>>){
        if (state is UIState.Loading){
            showLoading.value = state.isLoading
        }else if (state is UIState.Success){
            state.data?.let {
                // An empty page means there is nothing more to load
                if (it.isEmpty()){
                    pagination.currentPage
                    pagination.onLast(true)
                }else{
                    leaderBoardItems.addAll(it)
                    // toList makes a snapshot, so later addAll calls do not change the list the
                    // adapter already holds. For example, after two 20-item pages the adapter
                    // receives all 40 items.
                    rankedListAdapter.setData(data = leaderBoardItems.toList())
                }
            }
        }else if (state is UIState.Failure){
            print(state.exception)
            showDialog(title = state.exception.title, message = state.exception.description)
        }
    }

    companion object{
        /**
         * Only challengeId and filterType are stored, so onViewCreated reads isParticipant as
         * false.
         */
        fun newInstance(challengeId: String?, filterType :Int): MapChallengeRankedListFragment{
            val args = Bundle()
            args.putString("challengeId", challengeId)
            args.putInt("filterType", filterType)

            val fragment = MapChallengeRankedListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
