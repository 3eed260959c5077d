/*
 * Shows challenges of one filter type in a two-column grid, with a second grid for search results,
 * and loads both a page at a time through one nested scroll view. On view creation the fragment
 * reads its type, builds both adapters and paginations, subscribes to three view-model states,
 * then asks for the first page. The view model's search string decides which path runs: when it is
 * empty the plain list loads and pages, and otherwise the search list does. Each success handler
 * hides the other grid. A global search listener points at this fragment when it starts or becomes
 * the visible page, so a typed query clears the matching list and reloads it from a reset page.
 */
package com.renvirio.android.views.challenges.challengesList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.clubs.GetChallengesResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.customViews.NestedScrollViewPagination
import com.renvirio.android.helpers.customViews.WrapContentGridLayoutManager
import com.renvirio.android.helpers.enums.EventTypeEnum
import com.renvirio.android.helpers.globalVariables.listenerChallengeEventClubSearch
import com.renvirio.android.views.challenges.challengesList.adapters.ChallengeListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the main item click listener for both adapters, while challengeJoin is handed to them
 * as their second listener.
 */
class ChallengeListViewPagerFilterFragment : BaseFragment(), ClickListener<GetChallengesResponse> {
    /**
     * The Koin-provided view model holds the page numbers, filter type and search text, which this
     * fragment writes just before each load call.
     */
    private val viewModel by viewModel<ChallengeListViewPagerFilterViewModel>()
    private lateinit var challengeListAdapter: ChallengeListAdapter
    private lateinit var challengeListSearchAdapter: ChallengeListAdapter
    private lateinit var pagination: NestedScrollViewPagination
    private lateinit var paginationSearch: NestedScrollViewPagination

    /**
     * Filter copied into viewModel.filterType on every load, and -1 until onViewCreated reads the
     * arguments.
     */
    var type = -1
    /**
     * Row of the main list that a join result is written into. It starts at 0 and is public.
     */
    var selectedPosition = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.challenge_list_view_pager_filter_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments bundle this falls back to -1. A bundle that lacks the key gives 0,
        // because Bundle.getInt returns 0 for a missing key.
        type = arguments?.getInt("type") ?: -1
        initialize()
    }

    /**
     * The order matters: adapters and paginations are lateinit and must exist before observers can
     * deliver data and before loadInitData reads pagination.currentPage.
     */
    private fun initialize() {
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun loadAdapterRecycler() {
        challengeListAdapter = ChallengeListAdapter(arrayListOf(),requireContext(),this,challengeJoin)
        requireView().findViewById<RecyclerView>(R.id.challengeListRecycler).adapter =
            challengeListAdapter

        // With no item animator, notifyItemChanged after a join redraws the row in place instead
        // of running the default change animation.
        requireView().findViewById<RecyclerView>(R.id.challengeListRecycler).itemAnimator = null

        requireView().findViewById<RecyclerView>(R.id.challengeListRecycler).layoutManager =
                WrapContentGridLayoutManager(requireContext(),2,RecyclerView.VERTICAL,false)

        // Both paginations watch the same scroll view, so one scroll can trigger both callbacks.
        // The search-text guards in loadInitData and loadSearchInitData let only the matching one
        // send a request.
        pagination = NestedScrollViewPagination(requireView().findViewById(R.id.nstdScrollView)){
            loadInitData()
        }

        challengeListSearchAdapter = ChallengeListAdapter(arrayListOf(),requireContext(),this,challengeJoin)
        requireView().findViewById<RecyclerView>(R.id.searchListRecycler).adapter =
                challengeListSearchAdapter

        requireView().findViewById<RecyclerView>(R.id.searchListRecycler).layoutManager =
                WrapContentGridLayoutManager(requireContext(),2,RecyclerView.VERTICAL,false)

        paginationSearch = NestedScrollViewPagination(requireView().findViewById(R.id.nstdScrollView)){
            loadSearchInitData()
        }
        requireView().findViewById<RecyclerView>(R.id.searchListRecycler).itemAnimator = null
    }

    private fun setObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
        viewModel.getChallengesPaged.state.observe(viewLifecycleOwner, getChallengeObserver)
        viewModel.getChallengesBySearchPaged.state.observe(viewLifecycleOwner, getChallengesBySearchPagedObserver)
        //joinState join challenge
        viewModel.addUserToEvent.state.observe(viewLifecycleOwner, addUserToEventObserver)
    }

    private val getChallengeObserver = Observer<UIState<List<GetChallengesResponse>>> {
        onChallengesPaged(it)
    }


    private val getChallengesBySearchPagedObserver = Observer<UIState<List<GetChallengesResponse>>> {
        onChallengesBySearchPaged(it)
    }

    /**
     * Positional listener given to both adapters. It ignores the position and routes like
     * onItemClicked, except that step challenges always open stepChallengeDetailFragment with no
     * duel check.
     */
    private val challengeJoin = object : ClickListenerPosition<GetChallengesResponse,Int> {
        override fun onItemClicked(item: GetChallengesResponse, position: Int) {
            val bundle = bundleOf("challengeId" to item.id)
            when {
                // eventType is compared against the enum values. A type that matches no branch
                // navigates nowhere.
                item.eventType == EventTypeEnum.WaterChallenge.value -> {
                    findNavController().navigate(R.id.waterDetailFragment,bundle)
                }
                item.eventType == EventTypeEnum.StepChallenge.value -> {
                    findNavController().navigate(R.id.stepChallengeDetailFragment,bundle)
                }
                item.eventType == EventTypeEnum.VideoChallenge.value -> {
                    // Video and photo share one destination, and the extra eventType tells that
                    // screen which kind to show.
                    bundle.putInt("eventType", EventTypeEnum.VideoChallenge.value)
                    findNavController().navigate(R.id.mediaChallengeDetailFragment,bundle)
                }
                item.eventType == EventTypeEnum.PhotoChallenge.value -> {
                    bundle.putInt("eventType", EventTypeEnum.PhotoChallenge.value)
                    findNavController().navigate(R.id.mediaChallengeDetailFragment,bundle)
                }
                item.eventType == EventTypeEnum.MapChallenge.value -> {
                    findNavController().navigate(R.id.mapChallengeDetailFragment,bundle)
                }
            }
        }
    }

    /**
     * Does nothing while a search is active. Otherwise it copies the pagination's current page
     * into the view model before loading, so the request asks for the page the scroll listener has
     * reached.
     */
    private fun loadInitData() {
        if(viewModel.search.isEmpty()){
            viewModel.pageNumber = pagination.currentPage
            viewModel.filterType = type
            viewModel.getChallengesPaged.load()
        }
    }


    private fun loadSearchInitData() {
        if(viewModel.search.isNotEmpty()){
            viewModel.pageNumberSearch = paginationSearch.currentPage
            viewModel.filterType = type
            viewModel.getChallengesBySearchPaged.load()
        }
    }

    /**
     * Handles states of the plain, unfiltered-by-search list.
     */
    private fun onChallengesPaged(state: UIState<List<GetChallengesResponse>>) {
        when (state) {
            is UIState.Loading -> {
                // The same loading flag drives the base fragment's loading indicator and the
                // pagination.
                showLoading.value = state.isLoading
                pagination.isLoading(state.isLoading)
            }
            is UIState.Success -> {
                // A success with null data is ignored.
                state.data?.let { items ->

                    requireView().findViewById<RecyclerView>(R.id.searchListRecycler).visibility = View.GONE

                    // An empty page on page 1 means there are no results, so the empty layout
                    // replaces the grid. For example, if page 3 comes back as [], the grid keeps
                    // its rows and the pagination is only marked as finished.
                    if(items.isEmpty()){
                        if(pagination.currentPage == 1){
                            requireView().findViewById<RelativeLayout>(R.id.lytEmpty).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.challengeListRecycler).visibility = View.GONE
                        }
                        pagination.onLast(true)
                    } else {

                        requireView().findViewById<RelativeLayout>(R.id.lytEmpty).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.challengeListRecycler).visibility = View.VISIBLE
                        // Pages are appended, so the list grows as pages load. It is cleared only
                        // when the search listener receives an empty query.
                        challengeListAdapter.challengeList.addAll(items)
                        challengeListAdapter.notifyDataSetChanged()
                    }
                }

            }
            is UIState.Failure -> {
                // The error is printed to standard output and also shown to the user in a dialog.
                print(state.exception)
                showDialog(state.exception.title,state.exception.description)
            }
        }
    }

    private fun onChallengesBySearchPaged(state: UIState<List<GetChallengesResponse>>) {
        when (state) {
            is UIState.Loading -> {
                // Search loading only updates the pagination and does not touch showLoading.
                paginationSearch.isLoading(state.isLoading)
            }
            is UIState.Success -> {
                state.data?.let { items ->

                    requireView().findViewById<RecyclerView>(R.id.challengeListRecycler).visibility = View.GONE

                    if(items.isEmpty()){
                        if(paginationSearch.currentPage == 1){
                            requireView().findViewById<RelativeLayout>(R.id.lytEmpty).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.searchListRecycler).visibility = View.GONE
                        }
                        paginationSearch.onLast(true)
                    } else {
                        requireView().findViewById<RelativeLayout>(R.id.lytEmpty).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.searchListRecycler).visibility = View.VISIBLE
                    }
                    // Runs in both branches. An empty page simply adds nothing.
                    challengeListSearchAdapter.challengeList.addAll(items)
                    challengeListSearchAdapter.notifyDataSetChanged()
                }

            }
            is UIState.Failure -> {
                print(state.exception)
                showDialog(state.exception.title,state.exception.description)
            }
        }
    }

    /**
     * Main click routing. A step challenge opens the duel screen only when isDuel is exactly true,
     * and both null and false go to the step detail screen.
     */
    override fun onItemClicked(item: GetChallengesResponse) {
        val bundle = bundleOf("challengeId" to item.id)
        when {
            item.eventType == EventTypeEnum.WaterChallenge.value -> {
                findNavController().navigate(R.id.waterDetailFragment,bundle)
            }
            item.eventType == EventTypeEnum.StepChallenge.value -> {
                    if(item.isDuel == true){
                        findNavController().navigate(R.id.duelDetailFragment,bundle)
                    } else {
                        findNavController().navigate(R.id.stepChallengeDetailFragment,bundle)
                    }
            }
            item.eventType == EventTypeEnum.VideoChallenge.value -> {
                bundle.putInt("eventType", EventTypeEnum.VideoChallenge.value)
                findNavController().navigate(R.id.mediaChallengeDetailFragment,bundle)
            }
            item.eventType == EventTypeEnum.PhotoChallenge.value -> {
                bundle.putInt("eventType", EventTypeEnum.PhotoChallenge.value)
                findNavController().navigate(R.id.mediaChallengeDetailFragment,bundle)
            }
            item.eventType == EventTypeEnum.MapChallenge.value -> {
                findNavController().navigate(R.id.mapChallengeDetailFragment,bundle)
            }
        }


    }


    private val addUserToEventObserver = Observer<UIState<AddChallengesResponse>> {
        onUserAddedToEvent(it)
    }

    /**
     * Join results are applied only to the main adapter, at selectedPosition. The participant
     * count, participants and participation flag are copied, then only that row is refreshed.
     */
    private fun onUserAddedToEvent(state: UIState<AddChallengesResponse>) {
        when(state){
            is UIState.Loading -> {}
            is UIState.Success -> {
                state.data?.let { join ->
                    challengeListAdapter.challengeList[selectedPosition].participantCount = join.participantCount
                    challengeListAdapter.challengeList[selectedPosition].participants = join.participants
                    challengeListAdapter.challengeList[selectedPosition].isParticipant = join.isParticipant
                    challengeListAdapter.notifyItemChanged(selectedPosition)

                }
            }
            is UIState.Failure -> {
                // Join failures are printed but, unlike list failures, no dialog is shown.
                print(state.exception)
            }
        }
    }

    /**
     * Receives the search text from the global listener. An empty query clears the main list,
     * clears the search text, resets paging and reloads the plain list. Any other query is stored,
     * then the search list is cleared, its paging reset and page one requested. The main list is
     * not cleared when a search starts; the search success handler hides it instead.
     */
    private val listenerChallengeEventSearchInit = object : ClickListener<String>{
        override fun onItemClicked(item: String) {
            if(item.isEmpty()){

                challengeListAdapter.challengeList.clear()
                viewModel.search = ""
                pagination.resetPage()
                loadInitData()
            } else {
                viewModel.search = item
                challengeListSearchAdapter.challengeList.clear()
                paginationSearch.resetPage()
                loadSearchInitData()
            }
        }
    }

    /**
     * When the hosting pager marks this page as visible, the fragment claims the global search
     * listener, so queries reach the page currently on screen.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if(menuVisible){
            listenerChallengeEventClubSearch = listenerChallengeEventSearchInit
        }
    }

    override fun onStart() {
        super.onStart()
        // Also claimed on start, so the listener points here again after the fragment returns to
        // the foreground.
        listenerChallengeEventClubSearch = listenerChallengeEventSearchInit
    }

    companion object {
        /**
         * Builds the fragment with its filter stored under "type", which onViewCreated reads back.
         */
        fun newInstance(type: Int): ChallengeListViewPagerFilterFragment {
            val bundle = Bundle()
            bundle.putInt("type",type)
            val frg = ChallengeListViewPagerFilterFragment()
            frg.arguments = bundle
            return frg
        }
    }

}
