/*
 * Lets the user pick a friend for a duel from a paged, searchable user list and hands the pick
 * back through the shared view model. onViewCreated seeds localList from the arguments, then
 * initialize wires observers, listeners, the adapter and pagination before loadInitData requests
 * the first page. The search box decides which of two view-model loaders runs, and both feed the
 * adapter after selectedList marks users found in localList. localList is the shared selection
 * state: arguments seed it, item clicks change it, selectedList reads it and the continue button
 * publishes it.
 */
package com.renvirio.android.views.challenges.challengesCreate.duel.friends

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.FriendsDuelFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.customViews.NestedScrollViewPagination
import com.renvirio.android.views.SharedViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FriendsDuelFragment : BaseFragment() {

    private val viewModel: FriendsDuelViewModel by viewModel()
    internal val sharedViewModel: SharedViewModel by sharedViewModel()

    private val friendsDuelAdapter: FriendsDuelAdapter by lazy {
        FriendsDuelAdapter(itemClickListener)
    }
    /**
     * Assigned in loadAdapterRecycler, which initialize calls before loadInitData, so it exists
     * before the first load reads currentPage.
     */
    private lateinit var pagination: NestedScrollViewPagination

    /**
     * Nothing in this class changes it, so every load sends 0 as the view model's filterType.
     */
    private var filterType = 0
    /**
     * Current selection. Clicking a user not in it replaces the whole list with that user, so
     * after such a click it holds exactly one entry.
     */
    var localList = ArrayList<UsersResponse>()

    private lateinit var binding: FriendsDuelFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FriendsDuelFragmentBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            if (it.containsKey("usersResponse")) {
                // The !! throws if the key is present but its value is null.
                localList = it.getParcelableArrayList<UsersResponse>("usersResponse")!!
            }
        }
        initialize()
    }

    private fun initialize() {
        setObservers()
        setClickListener()
        loadAdapterRecycler()
        loadInitData()
    }

    private fun setObservers() {
        viewModel.getUserList.state.observe(viewLifecycleOwner, getUserListObserver)
        viewModel.searchGetUserList.state.observe(
            viewLifecycleOwner,
            searchGetUserListObserver
        )
    }

    private fun setClickListener() {
        binding.edtSearch.addTextChangedListener(edtSearchTextChangeListener)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText)
            .setOnClickListener(continueSetOnClickListener)
    }

    private fun loadAdapterRecycler() {
        binding.recyclerFriendList.adapter = friendsDuelAdapter

        val nestedScrollView = binding.nestedScroll
        // Each pagination trigger reruns loadInitData, which reads the search box again, so paging
        // continues whichever list, plain or search, is showing.
        pagination = NestedScrollViewPagination(nestedScrollView) {
            loadInitData()
        }

    }

    private val getUserListObserver =
        Observer<UIState<List<UsersResponse>>> { state ->
            handleUserList(state)
        }

    private val searchGetUserListObserver =
        Observer<UIState<List<UsersResponse>>> { state ->
            handleSearchUserList(state)
        }

    private fun handleUserList(state: UIState<List<UsersResponse>>) {
        when (state) {
            is UIState.Loading -> {
                // Only the plain list drives the shared loading flag. Search loading affects only
                // pagination.
                showLoading.value = (state.isLoading)
                pagination.isLoading(state.isLoading)
            }
            is UIState.Success -> {
                // A null data payload changes nothing: no empty state and no last-page flag.
                state.data?.let {
                    if (it.isNullOrEmpty()) {
                        // The empty layout appears only when the first page is empty. An empty
                        // later page just marks pagination as finished and keeps the rows already
                        // shown.
                        if (pagination.currentPage == 1) {
                            binding.lytEmpty.visibility = View.VISIBLE
                            binding.recyclerFriendList.visibility = View.GONE
                        }
                        pagination.onLast(true)
                    } else {
                        binding.lytEmpty.visibility = View.GONE
                        binding.recyclerFriendList.visibility = View.VISIBLE
                        friendsDuelAdapter.apply {
                            // Always appends, even on page 1. The text watcher clears friendList
                            // before reloading this list so old rows don't remain.
                            friendList.addAll(selectedList(it))
                            notifyDataSetChanged()
                        }
                    }
                }
            }
            is UIState.Failure -> {
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    private fun handleSearchUserList(state: UIState<List<UsersResponse>>) {
        when (state) {
            is UIState.Loading -> {
                pagination.isLoading(state.isLoading)
            }
            is UIState.Success -> {
                state.data?.let {
                    if (it.isNullOrEmpty()) {
                        if (pagination.currentPage == 1) {
                            binding.lytEmpty.visibility = View.VISIBLE
                            binding.recyclerFriendList.visibility = View.GONE
                        }
                        pagination.onLast(true)
                    } else {
                        binding.lytEmpty.visibility = View.GONE
                        binding.recyclerFriendList.visibility = View.VISIBLE
                        friendsDuelAdapter.apply {
                            // Clearing on page 1 or below makes a new query replace the previous
                            // results instead of appending to them.
                            if (pagination.currentPage <= 1) friendList.clear()
                            friendList.addAll(selectedList(it))
                            notifyDataSetChanged()
                        }
                    }
                }
            }
            is UIState.Failure -> {
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    private fun loadInitData() {
        if (!binding.edtSearch.text.isNullOrEmpty()) {
            viewModel.filterType = filterType
            // searchText is not set here; the search branch relies on the value the text watcher
            // stored.
            viewModel.pageNumber = pagination.currentPage
            viewModel.searchGetUserList.load()
        } else {
            viewModel.filterType = filterType
            viewModel.pageNumber = pagination.currentPage
            viewModel.getUserList.load()
        }
    }

    private fun selectedList(list: List<UsersResponse>): List<UsersResponse> {
        // With an empty selection the items keep whatever isSelected they arrived with.
        if (list.isNotEmpty() && localList.isNotEmpty()){
            for (responseList in localList){
                // Each pass over localList resets every item to 1 before matching. With localList
                // [A, B], the pass for A sets A=2, B=1, and the pass for B sets A=1, B=2. So only
                // an item matching the last localList entry keeps 2.
                list.forEachIndexed { index: Int, usersResponse: UsersResponse ->
                    usersResponse.isSelected = 1
                    if (responseList.id == list[index].id){
                        list[index].isSelected = 2
                    }
                }
            }
        }
        return list
    }

    // Single selection: tapping the selected user removes it, any other user replaces the selection
    private val itemClickListener = object : ClickListener<UsersResponse> {
        override fun onItemClicked(item: UsersResponse) {
            // takeIf returns the empty filtered list when no selected user shares this id and null
            // when one does. So null means the tapped user is already selected.
            val takeIf = localList.filter {
                it.id == item.id
            }.takeIf { it.isEmpty() }
            if (takeIf == null) {
                localList.removeAll { it.id==item.id }
            } else {
                localList.clear()
                localList.add(item)
            }
        }
    }

    private val edtSearchTextChangeListener = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            // Clearing friendList first is needed because handleUserList only appends. Without it,
            // the plain list would be added after the old search results.
            if (p0.isNullOrEmpty()) {
                // Every text change restarts at the first page and sends a fresh request, so
                // pagination and the view model's pageNumber agree on page 1.
                pagination.resetCurrentPage()
                viewModel.pageNumber = pagination.currentPage
                friendsDuelAdapter.friendList.clear()
                viewModel.filterType = filterType
                viewModel.getUserList.load()
            } else {
                pagination.resetCurrentPage()
                viewModel.pageNumber = pagination.currentPage
                viewModel.filterType = filterType
                // Stored on the view model so later pages from loadInitData reuse the same query.
                viewModel.searchText = p0.toString()
                viewModel.searchGetUserList.load()
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    }

    /**
     * Attached to the activity's nav-bar text view, not to this fragment's layout.
     */
    private val continueSetOnClickListener = View.OnClickListener {
        // With no selection, the dialog only reports the error and its callback does nothing.
        if (localList.isNullOrEmpty()){
            val errorMsg = getString(R.string.notSelectedUser)
            showDialog(errorMsg, object : ClickListener<Boolean> {
                override fun onItemClicked(item: Boolean) {}

            })
        } else {
            val text = getString(R.string.selectedUser)
            showDialog(text, object : ClickListener<Boolean> {
                override fun onItemClicked(item: Boolean) {
                    // Only a confirming answer (true) publishes localList to the shared view model
                    // and leaves the screen. Any other answer keeps the user here with the
                    // selection unchanged.
                    if (item){
                        sharedViewModel.selectedFriendModel(localList)
                        findNavController().popBackStack()
                    }
                }
            })
        }
    }

    /**
     * The toolbar and bottom navigation belong to the activity, so this screen's title, back icon
     * and continue button are reapplied each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).apply {
            findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtTitle).text =
                getString(R.string.inviteYourFriends)
            findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icnBack)
                .setImageResource(R.drawable.icn_arrow_left)
            findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icn).visibility = View.GONE
            findViewById<TextView>(R.id.navBarRightText).visibility = View.VISIBLE
            findViewById<TextView>(R.id.navBarRightText).text =
                getString(R.string.txtContinue)
            findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
            findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
                View.VISIBLE
        }
    }
}
