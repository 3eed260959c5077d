/*
 * Shows a paged list of users who can be challenged, filtered by the filterId passed in, and lets
 * the user pick one to start a duel. Pages come from the view model's getUsersForChallenge loader,
 * and scrolling the NestedScrollView asks for the next page. Text from the shared search box
 * replaces the list with searchUsersForChallenge results instead. Tapping a row toggles its id in
 * localList, and the activity's nav bar right text sends the first chosen id on to the duel
 * screen.
 */
package com.renvirio.android.views.duel.duelCreateViewPager.duelViewPagerPages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.getUsersForChallenge.GetUsersForChallengeResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.customViews.NestedScrollViewPagination
import com.renvirio.android.helpers.customViews.WrapContentLinearLayoutManager
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.globalVariables.listenerFriendSearch
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.views.duel.duelCreateViewPager.FriendListDuelAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FriendListDuelViewPagerFragment : BaseFragment(), ClickListener<GetUsersForChallengeResponse> {

    companion object {
        /**
         * The filter id is stored under the "filterId" key, which onViewCreated reads back.
         */
        fun newInstance(filterId: Int): FriendListDuelViewPagerFragment {
            val args = Bundle()
            args.putInt("filterId", filterId)
            val fragment = FriendListDuelViewPagerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /*
    Variables
     */
    private var filterId: Int = 0
    private lateinit var friendListDuelAdapter: FriendListDuelAdapter
    private lateinit var pagination: NestedScrollViewPagination

    /**
     * Holds the most recent search launch so the next keystroke can cancel it first.
     */
    var searchJob: Job? = null

    val viewModel by viewModel<FriendListDuelViewPagerViewModel>()
    /**
     * Selected user ids. onItemClicked toggles them, and onResume empties the list.
     */
    var localList = arrayListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.friend_list_duel_view_pager_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument bundle or key both fall back to filter 0.
        filterId = arguments?.getInt("filterId") ?: 0
        initialize()
    }

    /**
     * The order matters: pagination is lateinit and is only created in loadAdapterRecycler, so
     * loadInitData must run after it. The observers are attached before the first load starts.
     */
    private fun initialize() {
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    /**
     * This also runs as the pagination callback, so every scroll-triggered load reuses the filter
     * and the current page number.
     */
    private fun loadInitData() {
        viewModel.filterType = filterId
        viewModel.pageNumber = pagination.currentPage
        viewModel.getUsersForChallenge.load()
    }

    private fun setClickListener() {
        // The button lives in the activity, not this fragment. setOnClickListener replaces any
        // earlier listener, so the last page to call this owns the button.
        val activity = activity as AppCompatActivity
        val tempRightText = activity.findViewById<TextView>(R.id.navBarRightText)
        tempRightText.setOnClickListener(continueClickListener)
    }

    private val continueClickListener = View.OnClickListener {
        if (localList.isNotEmpty()) {
            // Only the first selected id is passed on, even if several rows were toggled on.
            val bundle = bundleOf("duelUserId" to localList[0])
            // popUpTo with inclusive true removes challengeSuggestionsFragment and everything
            // above it from the back stack, so Back from the new screen skips this flow.
            findNavController().navigate(R.id.addDuelFragment,bundle,
                NavOptions.Builder().setPopUpTo(R.id.challengeSuggestionsFragment,true).build())
            CountlyKeyValueEnum.duel_create_friends.name.countlyCustomEvent()
        } else {
            val message = getString(R.string.selectUser)
            showDialog(message)
        }
    }

    private fun loadAdapterRecycler() {
        friendListDuelAdapter = FriendListDuelAdapter(arrayListOf(),requireContext(),this)
        requireView().findViewById<RecyclerView>(R.id.friendListDuelRecycler).adapter = friendListDuelAdapter
        requireView().findViewById<RecyclerView>(R.id.friendListDuelRecycler).layoutManager = WrapContentLinearLayoutManager(requireContext())
        val nestedScrollView = requireView().findViewById<NestedScrollView>(R.id.nstdScrollView)
        // The lambda runs loadInitData when the scroll view asks for another page.
        pagination = NestedScrollViewPagination(nestedScrollView) { loadInitData() }
    }

    private fun setObservers() {
        viewModel.getUsersForChallenge.state.observe(viewLifecycleOwner,getUsersForChallengeObserver)
        viewModel.searchUsersForChallenge.state.observe(viewLifecycleOwner,searchUsersForChallengeObserver)
    }

    private val getUsersForChallengeObserver = Observer<UIState<List<GetUsersForChallengeResponse>>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
                pagination.isLoading(state.isLoading)
            }
            is UIState.Success -> {
                state.data?.let { data ->
                    if (data.isEmpty()) {
                        pagination.currentPage
                        // An empty page marks pagination as finished, so no further page loads are
                        // requested.
                        pagination.onLast(true)
                    } else {
                        // Pages are appended, so the list grows as the user scrolls. Search
                        // results instead clear the list first.
                        friendListDuelAdapter.friendList.addAll(selectedList(data))
                        friendListDuelAdapter.notifyDataSetChanged()
                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                showDialog(state.exception.title,state.exception.description)
            }
        }
    }

    private val searchUsersForChallengeObserver = Observer<UIState<List<GetUsersForChallengeResponse>>> { state ->
        when (state) {
            is UIState.Loading -> {

            }
            is UIState.Success -> {
                state.data?.let { data ->
                    if (data.isNotEmpty()) {
                        // A non-empty result hides the empty-state layout and replaces the whole
                        // list.
                        requireView().findViewById<RelativeLayout>(R.id.lytEmpty).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.friendListDuelRecycler).visibility = View.VISIBLE
                        friendListDuelAdapter.friendList.clear()
                        friendListDuelAdapter.friendList.addAll(selectedList(data))
                        friendListDuelAdapter.notifyDataSetChanged()
                    } else {
                        requireView().findViewById<RelativeLayout>(R.id.lytEmpty).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.friendListDuelRecycler).visibility = View.GONE
                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                showDialog(state.exception.title,state.exception.description)
            }
        }
    }

    override fun onItemClicked(item: GetUsersForChallengeResponse) {
        // Tapping the same row twice removes its id, so ids never repeat. Rows with a null id are
        // ignored.
        val selectedItems = localList.filter { it == item.id}
        if (selectedItems.isEmpty()){
            item.id?.let { localList.add(it) }
        }else{
            item.id?.let { id -> localList.remove(id) }
        }
    }

    /**
     * If localList holds any id, every item in the incoming list gets isSelected = 1. Otherwise
     * the list is returned unchanged. The same list instance is changed and returned.
     */
    private fun selectedList(original: List<GetUsersForChallengeResponse>): List<GetUsersForChallengeResponse> {
        if (original.isNotEmpty() && localList.isNotEmpty()){
            for (data in original){
                data.isSelected = 1
            }
        }
        return original
    }

    private val listenerFriendSearchInit = object : ClickListener<String> {
        override fun onItemClicked(item: String) {
            // Clearing the search goes back to page one with an empty list and reloads the
            // unfiltered list. Without resetPage, pageNumber would keep the last scrolled page.
            if (item.isEmpty()){
                pagination.resetPage()
                viewModel.pageNumber = pagination.currentPage
                requireView().findViewById<RelativeLayout>(R.id.lytEmpty).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.friendListDuelRecycler).visibility = View.VISIBLE
                friendListDuelAdapter.friendList.clear()
                viewModel.getUsersForChallenge.load()
            }else{
                viewModel.searchText = item
                viewModel.filterType = filterId

                searchJob?.cancel()
                // The earlier job is cancelled first, so only the newest launch is tracked in
                // searchJob.
                searchJob = GlobalScope.launch(Dispatchers.Main) {
                    viewModel.searchUsersForChallenge.load()
                }
            }
        }
    }

    /**
     * When this page becomes the visible pager page, it installs its search listener into the
     * global listenerFriendSearch, so typed text reaches whichever page was shown last.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            listenerFriendSearch = listenerFriendSearchInit
        }
    }

    override fun onResume() {
        super.onResume()
        // Selections do not survive leaving the screen. Rebinding the nav bar button makes it call
        // this page's continue handler again after resume.
        localList.clear()
        setClickListener()
    }
}
