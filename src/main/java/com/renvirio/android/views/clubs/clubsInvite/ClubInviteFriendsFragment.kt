/*
 * Shows a paged, searchable list of users for a club invitation and sends the ticked user ids as
 * one invite request. onViewCreated reads filterId and groupId, then initialize wires the toolbar
 * invite button and the search watcher, attaches the adapter and a scroll pagination helper,
 * registers observers and loads the first page. Two load paths share the viewModel's pageNumber
 * and filterType: getUserList for browsing and searchGetUserList when the search box has text, and
 * both observers append results to the adapter's list. Selected ids live in localList, which is
 * reapplied to each newly loaded page and sent when the invite button is tapped.
 */
package com.renvirio.android.views.clubs.clubsInvite

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.clubs.ClubInviteRequest
import com.renvirio.android.data.remote.model.survey.GlobalResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.ClubInviteFriendsFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.customViews.NestedScrollViewPagination
import com.renvirio.android.helpers.enums.SelectedTypeEnum
import com.renvirio.android.views.clubs.clubsInvite.clubFriendsListViewPager.ClubFriendListViewPagerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClubInviteFriendsFragment :
    NewBaseFragment<ClubInviteFriendsFragmentBinding>(ClubInviteFriendsFragmentBinding::inflate),
    ClickListener<UsersResponse> {

    /**
     * Copied into viewModel.filterType before loads; stays 0 when no argument was supplied.
     */
    private var filterId: Int = 0

    private lateinit var pagination: NestedScrollViewPagination

    /**
     * Created on first access in loadAdapterRecycler; the fragment is passed as the click
     * listener, so row taps reach onItemClicked.
     */
    private val friendListAdapter by lazy { FriendListAdapter(arrayListOf(), this) }

    private val viewModel: ClubFriendListViewPagerViewModel by viewModel()

    private var selectAllType = -1
    var clubInviteRequest = ClubInviteRequest()
    private var groupId = ""
    /**
     * Ids of the users ticked so far. It is toggled by onItemClicked, read by selectedList to mark
     * rows and by inviteClickListener to build the request, and it is not cleared when the search
     * text changes.
     */
    private var localList: MutableList<String> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The elvis covers a null arguments bundle, and getInt itself yields 0 for a missing key.
        filterId = arguments?.getInt("filterId") ?: 0
        groupId = arguments?.getString("groupId") ?: ""
        // Only groupId is set here; userIds and selectAllType are filled at invite time.
        clubInviteRequest.groupId = groupId
        initialize()
    }

    /**
     * Order matters: pagination is created in loadAdapterRecycler before loadInitData reads
     * currentPage, and observers are registered before the first load so its result is received.
     */
    private fun initialize() {
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    /**
     * Chooses the endpoint from the search box so scroll-triggered page loads continue the same
     * query: non-empty text continues searchGetUserList, otherwise getUserList, both with
     * pagination.currentPage as pageNumber.
     */
    private fun loadInitData() {
        with(viewModel) {
            filterType = filterId
            if (!binding.edtSearch.text.isNullOrEmpty()) {
                pageNumber = pagination.currentPage
                searchGetUserList.load()
            } else {
                pageNumber = pagination.currentPage
                getUserList.load()
            }
        }
    }

    /**
     * Also called from onResume; removing before adding keeps the watcher from being attached
     * twice to the same EditText. The invite button belongs to the activity's toolbar, so its
     * listener is reattached on each resume.
     */
    private fun setClickListener() {
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText)
            .setOnClickListener(inviteClickListener)
        binding.edtSearch.removeTextChangedListener(edtSearchTextChangeListener)
        binding.edtSearch.addTextChangedListener(edtSearchTextChangeListener)
    }

    private fun loadAdapterRecycler() {
        binding.rvFriendList.adapter = friendListAdapter
        pagination = NestedScrollViewPagination(
            binding.nsFriend,
        ) {
            // Runs whenever the pagination helper requests another page while the nested scroll
            // view scrolls.
            loadInitData()
        }
    }

    private fun setObservers() {
        viewModel.searchGetUserList.state.observe(this.viewLifecycleOwner, searchGetUserListObserver)
        viewModel.getUserList.state.observe(this.viewLifecycleOwner, getUserListObserver)
        viewModel.inviteUsersToGroup.state.observe(this.viewLifecycleOwner, inviteUsersToGroupObserver)
    }

    /**
     * Search results are appended to the existing list. Any empty search response shows the empty
     * layout and hides the list, unlike the browse observer, which only ends paging.
     */
    private val searchGetUserListObserver =
        Observer<UIState<List<UsersResponse>>> { state ->
            if (state is UIState.Loading) {
                // Loading state is not shown for search results
            } else if (state is UIState.Success) {
                val data = state.data
                if (data != null) {
                    if (data.isNotEmpty()) {
                        binding.lytEmpty.visibility = View.GONE
                        binding.rvFriendList.visibility = View.VISIBLE
                        friendListAdapter.friendList.addAll(selectedList(data))
                        friendListAdapter.notifyDataSetChanged()
                    } else {
                        binding.lytEmpty.visibility = View.VISIBLE
                        binding.rvFriendList.visibility = View.GONE
                    }
                }
            } else if (state is UIState.Failure) {
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }

    /**
     * The loading flag drives both the shared loading indicator and pagination.isLoading. An empty
     * page calls onLast(true) to stop paging and leaves list visibility unchanged.
     */
    private val getUserListObserver =
        Observer<UIState<List<UsersResponse>>> { state ->
            if (state is UIState.Loading) {
                showLoading.value = state.isLoading
                pagination.isLoading(state.isLoading)
            } else if (state is UIState.Success) {
                val data = state.data
                if (data != null) {
                    if (data.isNotEmpty()) {
                        binding.lytEmpty.visibility = View.GONE
                        binding.rvFriendList.visibility = View.VISIBLE
                        friendListAdapter.friendList.addAll(selectedList(data))
                        friendListAdapter.notifyDataSetChanged()
                    } else {
                        pagination.onLast(true)
                    }
                }
            } else if (state is UIState.Failure) {
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }

    private val inviteUsersToGroupObserver =
        Observer<UIState<GlobalResponse>> { state ->
            if (state is UIState.Loading) {
                // Loading state is not shown for invitations
            } else if (state is UIState.Success) {
                // Only an explicit success of true shows the dialog, whose button pops back to the
                // previous screen; null data or success false shows nothing.
                if (state.data?.success == true) {
                    showDialog(
                        getString(R.string.groupInviteSuccessMessage),
                        object : ClickListener<Boolean> {
                            override fun onItemClicked(item: Boolean) {
                                findNavController().popBackStack()
                            }
                        }
                    )
                }
            } else if (state is UIState.Failure) {
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }

    /**
     * Every edit resets paging and clears the adapter list before loading, so results of the
     * previous query never mix with the new one. Clearing the text falls back to getUserList;
     * otherwise the text and filterId are stored on the viewModel before searchGetUserList.load.
     */
    private val edtSearchTextChangeListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            if (s.isNullOrEmpty()) {
                pagination.resetPage()
                viewModel.pageNumber = pagination.currentPage
                friendListAdapter.friendList.clear()
                friendListAdapter.notifyDataSetChanged()
                viewModel.getUserList.load()
            } else {
                pagination.resetPage()
                viewModel.pageNumber = pagination.currentPage
                friendListAdapter.friendList.clear()
                friendListAdapter.notifyDataSetChanged()
                viewModel.searchText = s.toString()
                viewModel.filterType = filterId
                viewModel.searchGetUserList.load()
            }
        }
    }

    /**
     * With at least one id selected, the whole localList is sent with selectAllType set to
     * SelectedTypeEnum.None's value as a string, and the request is handed to the viewModel before
     * load. With nothing selected, a dialog is shown and no request is made.
     */
    private val inviteClickListener = View.OnClickListener {
        if (localList.isNotEmpty() == true) {
            clubInviteRequest.userIds = localList
            clubInviteRequest.selectAllType = SelectedTypeEnum.None.value.toString()
            viewModel.clubInviteRequest = clubInviteRequest
            viewModel.inviteUsersToGroup.load()
        } else {
            showDialog(getString(R.string.notSelectedUser))
        }
    }

    /**
     * Marks each loaded user whose id is in localList by setting isSelected to 1 on the same
     * objects, then returns the same list. For example, localList ["a"] with a page holding ids a
     * and b sets a.isSelected to 1 and leaves b as it arrived. The work is localList size times
     * page size.
     */
    private fun selectedList(list: List<UsersResponse>): List<UsersResponse> {
        if (list.isNotEmpty() && localList.isNotEmpty() == true) {
            for (value in localList) {
                list.forEachIndexed { index, item ->
                    if (value == item.id) {
                        list[index].isSelected = (1)
                    }
                }
            }
        }
        return list
    }

    /**
     * Toggles the tapped user's id: it is added when absent and removed when present. A null id
     * adds nothing. Only localList changes here.
     */
    override fun onItemClicked(item: UsersResponse) {
        selectAllType = -1
        if (localList.filter { it == item.id }.isEmpty()) {
            item.id?.let { localList.add(it) }
        } else {
            localList.remove(item.id)
        }
    }

    /**
     * Reconfigures the activity-owned toolbar and bottom navigation for this screen on each
     * resume, since these views are not part of the fragment's layout. setClickListener is rerun
     * so the invite text triggers this fragment's listener.
     */
    override fun onResume() {
        super.onResume()
        setClickListener()
        with(activity as AppCompatActivity) {
            findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtTitle).text = getString(R.string.inviteYourFriends)
            findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_arrow_left)
            findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.navBarRightText).text = getString(R.string.invite)
            findViewById<TextView>(R.id.navBarRightText).visibility = View.VISIBLE
            findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
            findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
                View.VISIBLE
            findViewById<Toolbar>(R.id.toolbar)
                .setBackgroundResource(R.color.homePageBackgroundColor)
        }
    }

    companion object {
        /**
         * The bundle keys must match the ones read in onViewCreated.
         */
        fun newInstance(filterId: Int, groupId: String): ClubInviteFriendsFragment {
            val args = Bundle().apply {
                putInt("filterId", filterId)
                putString("groupId", groupId)
            }
            val fragment = ClubInviteFriendsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
