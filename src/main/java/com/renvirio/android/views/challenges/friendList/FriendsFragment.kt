/*
 * Lets the user pick friends from a paged user list, either the full list for a filter type or a
 * search result, and hands the picked users back through the shared view model. Typing in the
 * search box resets paging and switches between the two view-model loaders. Both the initial load
 * and the pagination helper's callback go through loadInitData, which picks the loader by whether
 * the search box is empty. Each loader has its own observer that toggles the empty layout, marks
 * the last page and adds the results to the adapter. localList holds the picked users: it is
 * seeded from the arguments, toggled by item clicks, used to flag rows as selected and published
 * when the nav bar's right text is tapped.
 */
package com.renvirio.android.views.challenges.friendList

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
import com.renvirio.android.databinding.FriendsFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.customViews.NestedScrollViewPagination
import com.renvirio.android.views.SharedViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FriendsFragment : BaseFragment() {

    private lateinit var binding: FriendsFragmentBinding
    private val viewModel: FriendsViewModel by viewModel()
    private val sharedViewModel: SharedViewModel by sharedViewModel()
    /**
     * Lazy, so the adapter is built on first use in loadAdapterRecycler, after all property
     * initializers have run, including itemClickListener, which is declared further down.
     */
    private val friendListAdapter: FriendListRecyclerAdapter by lazy {
        FriendListRecyclerAdapter(itemClickListener)
    }
    private lateinit var pagination: NestedScrollViewPagination
    /**
     * Read from the arguments in onViewCreated and copied unchanged into the view model before
     * every request.
     */
    private var filterType = 0
    /**
     * The users picked so far, matched by id only. It decides which rows are flagged as selected
     * and what is handed back when leaving the screen.
     */
    private var localList: ArrayList<UsersResponse> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FriendsFragmentBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt yields 0 when the key is absent, so a missing filter type behaves as type
        // 0.
        filterType = requireArguments().getInt("filterType")
        if (arguments != null && requireArguments().containsKey("usersResponse")) localList =
            requireArguments().getParcelableArrayList("usersResponse")!!
        initialize()
    }

    /**
     * loadAdapterRecycler must run before loadInitData, because loadInitData reads the lateinit
     * pagination that loadAdapterRecycler creates.
     */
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

    /**
     * Reconfigures the host activity's toolbar and bottom navigation on every resume, since those
     * views belong to the activity rather than to this fragment's layout.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).apply {
            findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtTitle).text = getString(R.string.inviteYourFriends)
            findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icnBack)
                .setImageResource(R.drawable.icn_arrow_left)
            findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.navBarRightText).text = getString(R.string.theEnd)
            findViewById<TextView>(R.id.navBarRightText).visibility = View.VISIBLE
            findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
            findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
                View.VISIBLE
        }
    }

    private fun setClickListener() {
        // Every edit to the search text triggers a new first-page load through afterTextChanged.
        binding.edtSearch.addTextChangedListener(edtSearchTextChangeListener)

        (activity as AppCompatActivity)
            .findViewById<TextView>(R.id.navBarRightText)
            .setOnClickListener(icnBackSetOnClickListener)
    }

    private fun loadAdapterRecycler() {
        binding.recyclerFriendList.adapter = friendListAdapter
        // The lambda is the page-load callback. It reuses loadInitData, so each further page comes
        // from whichever loader matches the current search text.
        pagination = NestedScrollViewPagination(binding.nestedScroll) {
            loadInitData()
        }
    }

    /**
     * Empty search text loads the plain list, and any other text loads the search list. searchText
     * is not set here, so the search branch relies on the value that afterTextChanged last stored
     * in the view model.
     */
    private fun loadInitData() {
        if (binding.edtSearch.text.isNullOrEmpty()) {
            viewModel.apply {
                filterType = this@FriendsFragment.filterType
                pageNumber = pagination.currentPage
                getUserList.load()
            }
        } else {
            viewModel.apply {
                filterType = this@FriendsFragment.filterType
                pageNumber = pagination.currentPage
                searchGetUserList.load()
            }
        }
    }

    private val getUserListObserver = Observer<UIState<List<UsersResponse>>> { state ->
        when (state) {
            is UIState.Loading -> {
                // Only the plain-list loader drives the shared loading indicator. The search
                // loader updates only the pagination's loading flag.
                showLoading.value = state.isLoading
                pagination.isLoading(state.isLoading)
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
            is UIState.Success -> {
                // Results are only appended here. The adapter is emptied in afterTextChanged when
                // the search text becomes empty.
                state.data?.let {
                    if (it.isEmpty()) {
                        // An empty first page means there are no users to show, so the empty
                        // layout replaces the list. An empty later page only ends paging and keeps
                        // the rows already shown.
                        if (pagination.currentPage == 1) {
                            binding.lytEmpty.visibility = View.VISIBLE
                            binding.recyclerFriendList.visibility = View.GONE
                        }
                        pagination.onLast(true)
                    } else {
                        binding.lytEmpty.visibility = View.GONE
                        binding.recyclerFriendList.visibility = View.VISIBLE
                        friendListAdapter.friends.addAll(selectedList(it))
                        friendListAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    // Marks the users already present in localList as selected.
    private fun selectedList(list: List<UsersResponse>): List<UsersResponse> {
        if (list.isNotEmpty() && localList.isNotEmpty()) {
            for (local in localList) {
                // Compares every picked user with every row by id, so the cost is the product of
                // both sizes. For example, localList ids 3 and 9 against a page with ids 1, 3 and
                // 5 flag only the row with id 3. Other rows keep whatever isSelected value they
                // arrived with, and the same list objects are changed in place and returned.
                for ((j, response) in list.withIndex()) {
                    if (local.id ==response.id){
                        list[j].isSelected = 1
                    }
                }
            }
        }
        return list
    }

    private val searchGetUserListObserver =
        Observer<UIState<List<UsersResponse>>> { state ->
            when (state) {
                is UIState.Loading -> {
                    pagination.isLoading(state.isLoading)
                }
                is UIState.Failure -> {
                    System.out.print(state.exception)
                    showDialog(state.exception.title, state.exception.description)
                }
                is UIState.Success -> {
                    state.data?.let {
                        if (it.isEmpty()) {
                            if (pagination.currentPage == 1) {
                                binding.lytEmpty.visibility = View.VISIBLE
                                binding.recyclerFriendList.visibility = View.GONE
                            }
                            pagination.onLast(true)
                        } else {
                            binding.lytEmpty.visibility = View.GONE
                            binding.recyclerFriendList.visibility = View.VISIBLE
                            // A search page at currentPage 1 or lower replaces the shown rows,
                            // while later pages are appended. For example, with currentPage 1 the
                            // previous query's rows are cleared, and with currentPage 2 the new
                            // rows follow them.
                            if (pagination.currentPage <= 1) friendListAdapter.friends.clear()
                            friendListAdapter.friends.addAll(selectedList(it))
                            friendListAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

    private val edtSearchTextChangeListener = object : TextWatcher {
        override fun beforeTextChanged(
            p0: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int
        ) {

        }

        override fun onTextChanged(
            p0: CharSequence?,
            p1: Int,
            p2: Int,
            p3: Int
        ) {

        }

        // Every change resets paging, so the next request asks for the pagination's first page
        // again. Clearing the search empties the adapter before reloading the plain list. A
        // non-empty query leaves the clearing to the search observer's first-page check.
        override fun afterTextChanged(p0: Editable?) {
            val isEmpty = p0.isNullOrEmpty()
            if (isEmpty) {
                pagination.resetCurrentPage()
                viewModel.pageNumber = pagination.currentPage
                friendListAdapter.friends.clear()
                viewModel.filterType = filterType
                viewModel.getUserList.load()
            } else {
                pagination.resetCurrentPage()
                viewModel.pageNumber = pagination.currentPage
                viewModel.filterType = filterType
                viewModel.searchText = p0.toString()
                viewModel.searchGetUserList.load()
            }
        }
    }

    /**
     * Publishes localList to the shared view model before asking for confirmation, so the
     * selection is stored even if the dialog is not answered with true. The two branches differ
     * only in the message, and a true answer pops this screen.
     */
    private val icnBackSetOnClickListener = View.OnClickListener {
        sharedViewModel.selectedFriendModel(localList)
        if (localList.isEmpty()) {
            val message = getString(R.string.notSelectedUser)
            showDialog(message, object : ClickListener<Boolean> {
                override fun onItemClicked(boolean: Boolean) {
                    if (boolean) {
                        findNavController().popBackStack()
                    }
                }
            })
        } else {
            val message = getString(R.string.selectedUsers)
            showDialog(message, object : ClickListener<Boolean> {
                override fun onItemClicked(boolean: Boolean) {
                    if (boolean) {
                        findNavController().popBackStack()
                    }
                }
            })
        }
    }

    /**
     * Toggles a user in localList by id. Tapping id 7 when it is absent adds it, and tapping it
     * again removes every entry with id 7. The tapped row object itself is not changed here.
     */
    private val itemClickListener = object : ClickListener<UsersResponse> {
        override fun onItemClicked(item: UsersResponse) {
            val listFilter = localList.filter {
                item.id == it.id
            }
            if (listFilter.isEmpty()) {
                localList.add(item)
            } else {
                localList.removeAll {
                    item.id == it.id
                }
            }
        }
    }

}
