/*
 * Shows a paged, searchable list of users, lets the user pick some, and sends an invitation to a
 * step challenge. onViewCreated registers LiveData observers on FriendsViewModel, wires the search
 * field and the activity's nav-bar right text as the invite button, then attaches the adapter and
 * a NestedScrollViewPagination that calls loadInitData for each further page. Chosen ids live in
 * inviteUserList, which the item click listener, selectedList and the invite click listener all
 * share. Before every load the page number is copied from pagination into the view model, and the
 * search text decides which of the two loaders runs.
 */
package com.renvirio.android.views.challenges.challengesDetail.step.inviteChallenge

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
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.profile.InviteUsersToStepChallengeRequest
import com.renvirio.android.data.remote.model.survey.GlobalResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.FragmentInviteChallengeFriendsBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.customViews.NestedScrollViewPagination
import com.renvirio.android.views.challenges.friendList.FriendListRecyclerAdapter
import com.renvirio.android.views.challenges.friendList.FriendsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InviteChallengeFriendsFragment : BaseFragment() {

    private lateinit var binding: FragmentInviteChallengeFriendsBinding
    private val viewModel: FriendsViewModel by viewModel()
    private lateinit var pagination: NestedScrollViewPagination
    /**
     * Ids chosen for the invitation; itemClickListener adds an id only when it is absent, so each
     * id is held at most once.
     */
    private val inviteUserList = ArrayList<String>()
    val args: InviteChallengeFriendsFragmentArgs by navArgs()
    var challengeId : String? = null

    /**
     * Lazy defers construction until loadAdapterRecycler reads it, after itemClickListener,
     * declared further down, has been initialized.
     */
    private val friendListAdapter: FriendListRecyclerAdapter by lazy {
        FriendListRecyclerAdapter(itemClickListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInviteChallengeFriendsBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize(){
        setObservers()
        setClickListener()
        // Must run before loadInitData, which reads the lateinit pagination created here.
        loadAdapterRecycler()
        loadInitData()
    }

    private fun setObservers(){
        // Bound to viewLifecycleOwner so callbacks stop when the view, and the binding they touch,
        // are destroyed.
        viewModel.getUserList.state.observe(viewLifecycleOwner, getUserListObserver)
        viewModel.searchGetUserList.state.observe(viewLifecycleOwner, searchGetUserListObserver)
        viewModel.inviteUsersToStepChallenge.state.observe(viewLifecycleOwner, inviteUsersToStepChallengeObserver)
    }

    private fun setClickListener(){
        binding.edtSearch.addTextChangedListener(edtSearchTextChangeListener)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).setOnClickListener(inviteClickListener)
    }

    private fun loadAdapterRecycler(){
        binding.rvFriendList.adapter = friendListAdapter
        // The lambda asks for the next page on scroll; loadInitData takes the page to request from
        // pagination.currentPage.
        pagination = NestedScrollViewPagination(binding.nsFriend) { loadInitData() }
    }

    private fun loadInitData() {
        // Re-read on every load; inviteClickListener sends this value as the challenge id.
        challengeId = args.challengeId
        // Non-empty search text sends paging to the search loader, so scrolling during a search
        // continues the search results instead of the full list.
        if (!binding.edtSearch.text.isNullOrEmpty()){
            viewModel.pageNumber = pagination.currentPage
            viewModel.searchGetUserList.load()
        }else{
            viewModel.pageNumber = pagination.currentPage
            viewModel.getUserList.load()
        }
    }

    // Marks users already chosen for the invitation as selected
    private fun selectedList(list: List<UsersResponse>) : List<UsersResponse> {
        // Mutates the items in place and returns the same list. With inviteUserList ["a"] and a
        // page holding ids a and b, a gets isSelected = 1 and b is left as it was; the flag is
        // never set back to 0 here.
        if (list.isNotEmpty() && inviteUserList.isNotEmpty()){
            for (user in inviteUserList) {
                list.forEachIndexed { index, usersResponse ->
                    if (user == usersResponse.id){
                        list[index].isSelected = 1
                    }
                }
            }
        }
        return list
    }

    private val getUserListObserver = Observer<UIState<List<UsersResponse>>?> { state ->
        when (state) {
            is UIState.Loading -> {
                // Only this loader drives the shared loading indicator; the search observer
                // updates the pagination flag alone.
                showLoading.value = state.isLoading
                pagination.isLoading(state.isLoading)
            }
            is UIState.Success -> {
                state.data?.let { data ->
                    if (data.isNotEmpty()){
                        binding.lytEmpty.visibility = View.GONE
                        binding.rvFriendList.visibility = View.VISIBLE
                        val friendArray = selectedList(data)
                        // Always appends; the list is emptied by the text watcher when the search
                        // field is cleared.
                        friendListAdapter.friends.addAll(friendArray)
                        friendListAdapter.notifyDataSetChanged()
                    }else{
                        // The empty-state view appears only when the first page is empty; an empty
                        // later page just tells pagination there is nothing more to load.
                        if (pagination.currentPage == 1){
                            binding.lytEmpty.visibility = View.VISIBLE
                            binding.rvFriendList.visibility = View.GONE
                        }
                        pagination.onLast(true)
                    }
                }
            }
            is UIState.Failure -> {
                print(state.exception)
                showDialog(
                    title = state.exception.title,
                    message = state.exception.description
                )
            }
        }
    }

    private val searchGetUserListObserver = Observer<UIState<List<UsersResponse>>?> { state ->
        when (state) {
            is UIState.Loading -> pagination.isLoading(state.isLoading)
            is UIState.Success -> {
                state.data?.let { data ->
                    if (data.isNotEmpty()){
                        binding.lytEmpty.visibility = View.GONE
                        binding.rvFriendList.visibility = View.VISIBLE
                        val friendArray = selectedList(data)
                        // A new search starts at page 1 or below and replaces the old results,
                        // while later pages append to them.
                        if (pagination.currentPage <= 1){
                            friendListAdapter.friends.clear()
                        }
                        friendListAdapter.friends.addAll(friendArray)
                        friendListAdapter.notifyDataSetChanged()
                    }else{
                        if (pagination.currentPage == 1){
                            binding.lytEmpty.visibility = View.VISIBLE
                            binding.rvFriendList.visibility = View.GONE
                        }
                        pagination.onLast(true)
                    }
                }
            }
            is UIState.Failure -> {
                print(state.exception)
                showDialog(
                    title = state.exception.title,
                    message = state.exception.description
                )
            }
        }
    }

    private val inviteUsersToStepChallengeObserver = Observer<UIState<GlobalResponse>?> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                if (state.data != null){
                    // The screen closes only after the user dismisses the success dialog.
                    showDialog(getString(R.string.groupInviteSuccessMessage), object : ClickListener<Boolean>{
                        override fun onItemClicked(item: Boolean) {
                            findNavController().popBackStack()
                        }
                    })
                }
            }
            is UIState.Failure -> {
                print(state.exception)
                showDialog(
                    title = state.exception.title,
                    message = state.exception.description
                )
            }
        }
    }

    private val edtSearchTextChangeListener = object : TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            if (s.isNullOrEmpty()){
                // Every text change restarts paging from the reset page and copies it into the
                // view model before loading.
                pagination.resetCurrentPage()
                viewModel.pageNumber = pagination.currentPage
                // Cleared here because getUserListObserver never clears; the search branch leaves
                // clearing to searchGetUserListObserver on its first page.
                friendListAdapter.friends.clear()
                viewModel.getUserList.load()
            }else{
                pagination.resetCurrentPage()
                viewModel.pageNumber = pagination.currentPage
                // Stored in the view model for the search loader to read; each keystroke starts a
                // new search request.
                viewModel.searchText = s.toString()
                viewModel.searchGetUserList.load()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    private val inviteClickListener = View.OnClickListener {
        // With nothing chosen, a dialog is shown and no request is made.
        if (inviteUserList.isNotEmpty()){
            viewModel.request = InviteUsersToStepChallengeRequest(
                challengeId = challengeId,
                userIds = inviteUserList
            )
            viewModel.inviteUsersToStepChallenge.load()
        }else{
            showDialog(getString(R.string.notSelectedUser))
        }
    }

    private val itemClickListener = object : ClickListener<UsersResponse> {
        override fun onItemClicked(item: UsersResponse) {
            // Toggles the id: tapping id "b" when absent adds it, and tapping it again removes it.
            // An item with a null id is never added.
            val contain = inviteUserList.filter { checkInviteCategoryUser ->
                checkInviteCategoryUser == item.id
            }

            if (contain.isEmpty()){
                item.id?.let { id ->
                    inviteUserList.add(id)
                }
            }else{
                inviteUserList.removeAll { it == item.id }
            }
        }
    }

    override fun onResume() {
        // Configures the activity's shared toolbar each time the fragment resumes: title, back
        // arrow, hidden icon, "invite" text on the right, no left text, and a visible bottom
        // navigation.
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = getString(R.string.inviteYourFriends)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_arrow_left)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility =
            View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).text = getString(R.string.invite)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText)
            .visibility = View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
    }
}
