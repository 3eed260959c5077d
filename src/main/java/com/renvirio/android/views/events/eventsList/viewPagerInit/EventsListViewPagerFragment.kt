/*
 * Shows one tab's events in two modes inside a single nested scroll view: a paged list filtered by
 * the `type` argument, and a paged list of search results. Setup builds both adapters and
 * paginators, subscribes to two view model states and then requests the first page; each paginator
 * calls back into its own load method. Search text comes through a shared global listener that
 * this fragment takes over when it is started or made visible. Each result is appended to its
 * adapter's list, and an empty result marks that paginator as finished.
 */
package com.renvirio.android.views.events.eventsList.viewPagerInit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.events.GetEventsResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.EventsListViewPagerFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.customViews.NestedScrollViewPagination
import com.renvirio.android.helpers.customViews.WrapContentLinearLayoutManager
import com.renvirio.android.helpers.globalVariables.listenerChallengeEventClubSearch

import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EventsListViewPagerFragment :
    BaseFragment(), ClickListener<GetEventsResponse> {

    /**
     * Holds the search text, both page numbers and the filter type, which the load methods write
     * just before calling `load()`.
     */
    private val viewModel: EventsListViewPagerViewModel by viewModel()
    /**
     * Cancelled before each new search launch, so only the latest search coroutine is kept;
     * `GlobalScope` ties it to no fragment lifecycle.
     */
    var searchJob: Job? = null
    private lateinit var binding: EventsListViewPagerFragmentBinding
    private lateinit var eventsAdapter: EventsListAdapter
    private lateinit var eventsSearchAdapter: EventsListAdapter
    private lateinit var pagination: NestedScrollViewPagination
    private lateinit var paginationSearch: NestedScrollViewPagination
    var selectedPosition: Int = 0
    /**
     * Filter type read from the arguments in `onActivityCreated`; 0 when no arguments are set.
     */
    var type: Int = 0

    companion object {
        /**
         * Stores `type` under the "type" key that `onActivityCreated` reads back.
         */
        fun newInstance(type: Int): EventsListViewPagerFragment =
            EventsListViewPagerFragment().apply {
                arguments =
                    Bundle().apply {
                        putInt("type", type)
                    }
            }
    }

    /**
     * Both observers are fields, so each state is observed with the same instance every time
     * `setObservers` runs.
     */
    private val getEventsObserver =
        Observer<UIState<List<GetEventsResponse>>> { state ->
            handleEventsState(state)
        }

    private val getEventsSearchObserver =
        Observer<UIState<List<GetEventsResponse>>> { state ->
            handleEventsSearchState(state)
        }

    /**
     * Given to both adapters as their second listener; it opens the same detail screen with the
     * same id and name arguments as `onItemClicked`.
     */
    private val clickJoin = object :
        ClickListenerPosition<GetEventsResponse, Int> {
        override fun onItemClicked(item: GetEventsResponse, position: Int) {
            val bundle = bundleOf("eventId" to item.id)
            bundle.putString("eventName", item.name)
            findNavController().navigate(
                R.id.eventsDetailFragment,
                bundle
            )
        }
    }

    // An empty search text goes back to the paged list, otherwise a new search starts
    private val listenerChallengeEventSearchInit =
        object : ClickListener<String> {
            override fun onItemClicked(item: String) {
                if (item == "") {
                    resetSearchText()
                } else {
                    setSearchText(item)
                }
            }
        }

    /**
     * Order matters: the handlers and `loadInitData` use the adapters and paginators, so these
     * must exist before any state is observed or page 1 is requested.
     */
    private fun initialize() {
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    /**
     * The text must be empty before `loadInitData`, which loads nothing while a search text is
     * set.
     */
    private fun resetSearchText() {
        eventsAdapter.eventList.clear()
        viewModel.searchText = ""
        pagination.resetPage()
        loadInitData()
    }

    /**
     * The text is set first because `loadSearchInitData` loads nothing while the text is empty.
     */
    private fun setSearchText(searchText: String) {
        viewModel.searchText = searchText
        eventsSearchAdapter.eventList.clear()
        paginationSearch.resetPage()
        loadSearchInitData()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        // When this page is reported visible, it takes over the shared search listener, so search
        // text goes to the fragment most recently made visible or started.
        if (menuVisible) listenerChallengeEventClubSearch = listenerChallengeEventSearchInit
    }

    override fun onStart() {
        super.onStart()
        listenerChallengeEventClubSearch = listenerChallengeEventSearchInit
    }

    private fun loadAdapterRecycler() {
        val list = arrayListOf<GetEventsResponse>()
        eventsAdapter = EventsListAdapter(list, this, clickJoin)
        binding.eventListRecycler.adapter = eventsAdapter
        binding.eventListRecycler.layoutManager =
            WrapContentLinearLayoutManager(requireContext())

        // Both paginators watch the same scroll view, so both callbacks can fire; each load method
        // returns early unless its mode (empty or non-empty text) is active.
        pagination = NestedScrollViewPagination(binding.nstdScrollView) {
            loadInitData()
        }

        val listSearch = arrayListOf<GetEventsResponse>()
        eventsSearchAdapter = EventsListAdapter(listSearch, this, clickJoin)
        binding.searchListRecycler.adapter = eventsSearchAdapter
        binding.searchListRecycler.layoutManager =
            WrapContentLinearLayoutManager(requireContext())

        paginationSearch = NestedScrollViewPagination(binding.nstdScrollView) {
            loadSearchInitData()
        }
    }

    private fun setObservers() {
        viewModel.getEventsPaged.state.observe(
            viewLifecycleOwner,
            getEventsObserver
        )

        viewModel.getEventsSearch.state.observe(
            viewLifecycleOwner,
            getEventsSearchObserver
        )
    }

    /**
     * Copies the paginator's current page and this tab's type into the view model before loading.
     */
    private fun loadInitData() {
        if (viewModel.searchText.isEmpty()) {
            viewModel.pageNumber = pagination.currentPage
            viewModel.filterType = type
            viewModel.getEventsPaged.load()
        }
    }

    private fun loadSearchInitData() {
        if (viewModel.searchText.isNotEmpty()) {
            viewModel.pageNumberSearch = paginationSearch.currentPage
            viewModel.filterType = type
            // Drops any earlier search coroutine before launching the new one on the main thread.
            searchJob?.cancel()
            searchJob = GlobalScope.launch(Dispatchers.Main) {
                viewModel.getEventsSearch.load()
            }
        }
    }

    private fun handleEventsState(
        state: UIState<List<GetEventsResponse>>
    ) {
        // Loading drives both the paginator's busy flag and the shared loading indicator.
        when (state) {
            is UIState.Loading -> {
                pagination.isLoading(state.isLoading)
                showLoading.value = state.isLoading
            }
            is UIState.Success -> state.data?.let { it ->
                binding.searchListRecycler.visibility = View.GONE
                // An empty page ends paging; only an empty first page swaps the list for the empty
                // layout. For example, an empty page 3 keeps the rows already shown and just calls
                // `onLast(true)`.
                if (it.isEmpty()) {
                    if (pagination.currentPage == 1) {
                        binding.lytEmpty.visibility = View.VISIBLE
                        binding.eventListRecycler.visibility = View.GONE
                    }
                    pagination.onLast(true)
                } else {
                    binding.lytEmpty.visibility = View.GONE
                    binding.eventListRecycler.visibility = View.VISIBLE
                    // Pages are appended, so the list grows with each page until `resetSearchText`
                    // clears it.
                    eventsAdapter.eventList.addAll(it)
                    eventsAdapter.notifyDataSetChanged()
                }
            }
            is UIState.Failure -> {
                // A failure is printed and shown in a dialog using the exception's title and
                // description.
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    private fun handleEventsSearchState(
        state: UIState<List<GetEventsResponse>>
    ) {
        // Unlike the paged list, the search loading state is not forwarded to `showLoading`.
        when (state) {
            is UIState.Loading -> {
                paginationSearch.isLoading(state.isLoading)
            }
            is UIState.Success -> state.data?.let { it ->
                binding.searchListRecycler.visibility = View.GONE
                // Both lists are hidden first; the search list is shown again unless page 1 came
                // back empty, which shows the empty layout instead.
                binding.eventListRecycler.visibility = View.GONE
                if (it.isEmpty()) {
                    if (paginationSearch.currentPage == 1) {
                        binding.lytEmpty.visibility = View.VISIBLE
                        binding.searchListRecycler.visibility = View.GONE
                    } else {
                        binding.searchListRecycler.visibility = View.VISIBLE
                    }
                    paginationSearch.onLast(true)
                } else {
                    binding.lytEmpty.visibility = View.GONE
                    binding.searchListRecycler.visibility = View.VISIBLE
                }

                // This runs for empty results too, where adding nothing leaves the list unchanged.
                eventsSearchAdapter.eventList.addAll(it)
                eventsSearchAdapter.notifyDataSetChanged()
            }
            is UIState.Failure -> {
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to `container`; the fragment host attaches
        // the returned root.
        binding =
            EventsListViewPagerFragmentBinding.inflate(
                LayoutInflater.from(requireContext()), container, false
            )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The tab type must be read before `initialize`, because `loadInitData` copies it into the
        // view model.
        this.type = arguments?.getInt("type") ?: 0
        initialize()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onItemClicked(item: GetEventsResponse) {
        val bundle = bundleOf("eventId" to item.id)
        bundle.putString("eventName", item.name)
        findNavController().navigate(
            R.id.eventsDetailFragment,
            bundle
        )
    }
}
