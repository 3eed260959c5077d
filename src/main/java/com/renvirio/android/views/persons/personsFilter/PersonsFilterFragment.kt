/*
 * Shows a paged list of users narrowed by a filter type, plus a second paged list for search
 * results, and switches between them inside one nested scroll view. Two adapters and two
 * pagination helpers share that scroll view. Which list loads depends only on whether the view
 * model's search text is empty: loadInitData and loadSearchData each do nothing in the other mode.
 * Requests go through view model loaders whose UIState streams are observed here; the observers
 * append pages, toggle visibility, replace a followed user in place or open a conversation. Search
 * text arrives through the shared listenerPersonSearch, which this fragment claims whenever its
 * menu becomes visible.
 */
package com.renvirio.android.views.persons.personsFilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.customViews.NestedScrollViewPagination
import com.renvirio.android.helpers.customViews.WrapContentLinearLayoutManager
import com.renvirio.android.helpers.enums.ContentFilterEnum
import com.renvirio.android.helpers.globalVariables.filterTypeList
import com.renvirio.android.helpers.globalVariables.listenerPersonSearch
import com.renvirio.android.views.persons.PersonsAdapter
import kotlinx.android.synthetic.main.persons_filter_fragment.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonsFilterFragment : BaseFragment(), ClickListener<UsersResponse> {

    private lateinit var personsAdapter: PersonsAdapter
    private lateinit var personsSearchAdapter: PersonsAdapter
    private lateinit var pagination: NestedScrollViewPagination
    private lateinit var paginationSearch: NestedScrollViewPagination
    /**
     * Row index from the last follow/unfollow click, read later by followUserObserver to replace
     * that row; one value serves both adapters.
     */
    var selectedPosition: Int = 0
    /**
     * Handle of the coroutine that loads the current search page, kept so a newer page request can
     * cancel the older one.
     */
    var searchJob: Job? = null
    /**
     * Stays NOFILTER unless the creating arguments carry ARG_FILTER_TYPE; it is copied into the
     * view model on every normal page load.
     */
    var filterType = ContentFilterEnum.NOFILTER.value
    private val viewModel: PersonsFilterViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.persons_filter_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments are optional, and a bundle without the key leaves the default filter in place.
        arguments?.let {
            if (requireArguments().containsKey(ARG_FILTER_TYPE))
                filterType = requireArguments().getInt(ARG_FILTER_TYPE)
        }

        // Runs here rather than in onCreateView because initialize uses requireView() and
        // viewLifecycleOwner, which need the inflated view.
        initialize()
    }

    private fun initialize() {
        // Order matters: loadInitData reads pagination.currentPage and the observers write into
        // both adapters, so both must exist before observing or loading.
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun loadAdapterRecycler() {
        personsAdapter = PersonsAdapter(
            arrayListOf(),
            requireContext(),
            followUnFollowClickListener,
            this,
            messageListener
        )
        requireView().personsRecycler.adapter = personsAdapter
        requireView().personsRecycler.layoutManager =
            WrapContentLinearLayoutManager(requireContext())
        // Both pagination helpers watch the same scroll view; the mode guards in loadInitData and
        // loadSearchData keep the inactive list from fetching.
        pagination = NestedScrollViewPagination(
            requireView().nstdScrollView
        ) { loadInitData() }

        personsSearchAdapter = PersonsAdapter(
            arrayListOf(),
            requireContext(),
            followUnFollowClickListener,
            this,
            messageListener
        )
        requireView().personsSearchRecycler.adapter = personsSearchAdapter
        requireView().personsSearchRecycler.layoutManager =
            WrapContentLinearLayoutManager(requireContext())

        paginationSearch = NestedScrollViewPagination(
            requireView().nstdScrollView
        ) { loadSearchData() }

        // Both page counters start fresh before the first request, so the first normal load asks
        // for the counter's starting page.
        pagination.resetCurrentPage()
        paginationSearch.resetCurrentPage()
    }

    private fun loadInitData() {
        // In search mode the normal list must not fetch, even if its pagination callback fires on
        // scroll.
        if (viewModel.searchText.isEmpty()) {
            viewModel.filterType = filterType
            // The view model has no page counter of its own; it copies the helper's current page
            // before each request.
            viewModel.pageNumber = pagination.currentPage
            viewModel.getUserList.load()
        }
    }

    private fun loadSearchData() {
        if (viewModel.searchText.isNotEmpty()) {
            // Dropping the previous job means only the most recently requested search page can
            // still reach load().
            searchJob?.cancel()
            viewModel.pageNumberSearch = paginationSearch.currentPage
            searchJob = GlobalScope.launch(Dispatchers.Main) {
                viewModel.searchGetUserList.load()
            }
        }
    }

    private fun setObservers() {
        viewModel.getUserList.state.observe(viewLifecycleOwner, getUserListObserver)
        viewModel.searchGetUserList.state.observe(viewLifecycleOwner, searchGetUserListObserver)
        viewModel.followUser.state.observe(viewLifecycleOwner, followUserObserver)
        viewModel.checkConversation.state.observe(viewLifecycleOwner, checkConversationObserver)
    }

    /**
     * Message button: records the user's id and asks whether a conversation exists;
     * checkConversationObserver then navigates. Rows without an id are ignored.
     */
    private val messageListener = object : ClickListener<UsersResponse> {
        override fun onItemClicked(item: UsersResponse) {
            if (item.id != null) {
                viewModel.friendId = item.id
                viewModel.checkConversation.load()
            }
        }

    }

    /**
     * Tapping a row opens that user's profile, passing the id under "userProfileId", even when the
     * id is null.
     */
    override fun onItemClicked(item: UsersResponse) {
        findNavController().navigate(
            R.id.profileUsersFragment,
            bundleOf("userProfileId" to item.id)
        )
    }

    private val followUnFollowClickListener =
        object : ClickListenerPosition<UsersResponse, Int> {
            override fun onItemClicked(item: UsersResponse, position: Int) {
                if (item.id != null) {
                    viewModel.friendId = item.id
                    viewModel.followUser.load()
                }
                // The position is stored even when the id is null and no request is sent.
                selectedPosition = position
            }

        }

    /**
     * Success with items shows the normal list and appends the page. An empty page stops paging,
     * and it shows the empty layout only when it is page 1. Example: pages 1 and 2 return users
     * and page 3 returns none; the rows already shown remain and onLast(true) ends paging. Null
     * data changes nothing.
     */
    private val getUserListObserver = Observer<UIState<List<UsersResponse>>> {
        when (it) {
            is UIState.Success -> {
                it.data?.let { data ->
                    if (data.isNotEmpty()) {
                        requireView().lytEmpty.visibility = View.GONE
                        requireView().personsSearchRecycler.visibility = View.GONE
                        requireView().personsRecycler.visibility = View.VISIBLE

                        personsAdapter.personList.addAll(data)
                        personsAdapter.notifyDataSetChanged()
                    } else {
                        if (pagination.currentPage == 1) {
                            requireView().lytEmpty.visibility = View.VISIBLE
                            requireView().personsRecycler.visibility = View.GONE
                            requireView().personsSearchRecycler.visibility = View.GONE
                        }
                        pagination.onLast(true)
                    }
                }
            }

            is UIState.Failure -> {
                // Failures are printed and shown in a dialog; the list keeps its rows.
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }

            is UIState.Loading -> {
                // The loading flag drives both the shared progress indicator and the pagination
                // helper's own loading state.
                showLoading.value = it.isLoading
                pagination.isLoading(it.isLoading)
            }
        }
    }

    /**
     * Mirrors getUserListObserver for the search list and its paginationSearch counter.
     */
    private val searchGetUserListObserver = Observer<UIState<List<UsersResponse>>> {
        when (it) {
            is UIState.Success -> {
                it.data?.let { data ->
                    if (data.isNotEmpty()) {
                        requireView().lytEmpty.visibility = View.GONE
                        requireView().personsRecycler.visibility = View.GONE
                        requireView().personsSearchRecycler.visibility = View.VISIBLE

                        personsSearchAdapter.personList.addAll(data)
                        personsSearchAdapter.notifyDataSetChanged()
                    } else {
                        if (paginationSearch.currentPage == 1) {
                            requireView().lytEmpty.visibility = View.VISIBLE
                            requireView().personsRecycler.visibility = View.GONE
                            requireView().personsSearchRecycler.visibility = View.GONE
                        }
                        paginationSearch.onLast(true)
                    }
                }
            }

            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }

            is UIState.Loading -> {
                // Unlike the normal list, search loading feeds only the pagination helper and
                // leaves the shared progress indicator alone.
                paginationSearch.isLoading(it.isLoading)
            }
        }
    }

    /**
     * On success the returned user replaces the row at selectedPosition, only in the adapter for
     * the current mode, and only that item is redrawn.
     */
    private val followUserObserver = Observer<UIState<UsersResponse?>> {
        when (it) {
            is UIState.Success -> {
                it.data?.let { data ->
                    if (viewModel.searchText.isEmpty() && personsAdapter.personList.isNotEmpty()) {
                        personsAdapter.personList[selectedPosition] = data
                        personsAdapter.notifyItemChanged(selectedPosition)
                    }
                    if (viewModel.searchText.isNotEmpty() && personsSearchAdapter.personList.isNotEmpty()) {
                        personsSearchAdapter.personList[selectedPosition] = data
                        personsSearchAdapter.notifyItemChanged(selectedPosition)
                    }
                }
            }

            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }

            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
        }
    }

    /**
     * Builds the conversation screen's arguments from the response, including the other user's id,
     * name and photo and the specialist and attachment flags, then navigates there. Null data does
     * nothing.
     */
    private val checkConversationObserver = Observer<UIState<CheckConversationResponse?>> {
        when (it) {
            is UIState.Success -> {
                it.data?.let { data ->
                    val args = bundleOf("conversationId" to data.conversationId)
                    args.putString("userProfileId", data.userId)
                    args.putString("userName", data.userName)
                    args.putString("userProfilePhoto", data.userProfilePhoto)
                    args.putBoolean("isSpecialistAvailable", data.isSpecialistAvailable)
                    args.putBoolean("showAttachment", data.showAttachment)
                    findNavController().navigate(
                        R.id.conversationFragment,
                        args
                    )
                }
            }

            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }

            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
        }
    }

    /**
     * Receives the search text. Empty text leaves search mode: it resets normal paging, clears its
     * rows and reloads from the start. Other text enters search mode: it stores the text, takes
     * the shared filterTypeList as the filter, clears old results and loads the first search page.
     */
    private val listenerPersonSearchInit = object : ClickListener<String> {
        override fun onItemClicked(item: String) {
            if (item.isEmpty()) {
                pagination.resetPage()
                personsAdapter.personList.clear()
                viewModel.searchText = ""
                loadInitData()
            } else {
                viewModel.searchText = item
                viewModel.filterType = filterTypeList
                personsSearchAdapter.personList.clear()
                paginationSearch.resetPage()
                loadSearchData()
            }
        }
    }

    /**
     * Each time this fragment's menu becomes visible it takes over the shared search listener, so
     * search input goes to whichever such fragment was shown last.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            listenerPersonSearch = listenerPersonSearchInit
        }
    }

    companion object {
        private const val ARG_FILTER_TYPE = "filterType"

        /**
         * Creates the fragment with its filter type stored under ARG_FILTER_TYPE, where
         * onActivityCreated reads it back.
         */
        fun newInstance(filterType: Int) =
            PersonsFilterFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_FILTER_TYPE, filterType)
                }
            }
    }

}
