/*
 * Shows a paged list of users who follow, or are followed by, one user, picked by the "followType"
 * and "userId" arguments. onActivityCreated reads those arguments and then builds the adapter and
 * pagination, attaches observers and requests the first page, in that order. Both list sources
 * feed one observer, which appends each page to the adapter. Row taps start a follow request, a
 * conversation check or navigation to a profile. selectedPosition carries the tapped row from the
 * follow click to the follow result, and onResume sets up the host activity's toolbar and bottom
 * navigation.
 */
package com.renvirio.android.views.followFollewers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import com.renvirio.android.helpers.enums.FollowFollowersEnum
import com.renvirio.android.views.persons.PersonsAdapter
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.android.synthetic.main.follow_followers_fragment.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class FollowFollowersFragment : BaseFragment(), ClickListener<UsersResponse> {
    private val viewModel by viewModel<FollowFollowersViewModel>()
    private lateinit var personsAdapter: PersonsAdapter
    private lateinit var pagination: RecyclerViewPagination
    /**
     * Stays 0 when the argument is absent; if it matches neither FollowFollowersEnum value,
     * loadInitData loads nothing and leaves the title unchanged.
     */
    private var followType: Int = 0
    /**
     * Becomes the empty string when the "userId" key is absent or holds null.
     */
    private var userProfileId: String = ""
    /**
     * Row index that the next follow result overwrites; only followUnFollowClickListener sets it.
     */
    var selectedPosition: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.follow_followers_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each key is read only when present, so the field defaults above stay in force otherwise.
        if (arguments != null && requireArguments().containsKey("followType")){
            followType = requireArguments().getInt("followType")
        }
        if (arguments != null && requireArguments().containsKey("userId")){
            userProfileId = requireArguments().getString("userId") ?: ""
        }
        initialize()
    }

    /**
     * Order matters: loadInitData reads pagination.currentPage, so the pagination must exist
     * first, and observers are attached before the load so its states reach them.
     */
    private fun initialize() {
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun loadAdapterRecycler() {
        personsAdapter =
            PersonsAdapter(arrayListOf(), requireContext(), followUnFollowClickListener, this, messageListener)
        personsRecycler.adapter = personsAdapter
        // The pagination callback calls loadInitData again, which sends the current page number
        // with the next request.
        pagination = RecyclerViewPagination(personsRecycler) { loadInitData() }
    }

    /**
     * Copies userId and the current page into the view model before starting the load that matches
     * followType, then sets the activity toolbar title to match.
     */
    private fun loadInitData() {
        viewModel.apply {
            userId = userProfileId
            pageNumber = pagination.currentPage
        }
        if (followType == FollowFollowersEnum.FOLLOWERS.value){
            viewModel.getFollowers.load()
            (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar)
                .findViewById<TextView>(R.id.txtTitle).text = getString(R.string.followers)
        }else if (followType == FollowFollowersEnum.FOLLOWINGS.value){
            viewModel.getFollowings.load()
            (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar)
                .findViewById<TextView>(R.id.txtTitle).text = getString(R.string.follows)
        }
    }

    private fun setObservers() {
        // Followers and followings share one observer because both emit the same list type, and
        // each load call picks only one of the two sources.
        viewModel.getFollowers.state.observe(viewLifecycleOwner, getFollowersObserver)
        viewModel.getFollowings.state.observe(viewLifecycleOwner, getFollowersObserver)
        viewModel.followUser.state.observe(viewLifecycleOwner, followUserObserver)
        viewModel.checkConversation.state.observe(viewLifecycleOwner, checkConversationObserver)
    }

    private fun onFollowUserState(state: UIState<UsersResponse?>) {
        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading
            is UIState.Success -> {
                state.data?.let {
                    // Swaps the row at selectedPosition for the returned user and redraws only
                    // that row.
                    personsAdapter.personList[selectedPosition] = it
                    personsAdapter.notifyItemChanged(selectedPosition)
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    private fun onGetFollowersState(state: UIState<List<UsersResponse?>?>) {

        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
                // The loading flag goes both to the base progress indicator and to the pagination.
                pagination.isLoading(state.isLoading)
            }
            is UIState.Success -> {
                state.data?.let {
                    // An empty page shows the empty layout only on page 1. For example, an empty
                    // page 3 keeps the rows already shown. In both cases the pagination is marked
                    // as being on its last page.
                    if (it.isEmpty()) {
                        //show empty
                        if (pagination.currentPage == 1) {
                            lytEmpty.setVisibility(View.VISIBLE)
                            personsRecycler.setVisibility(View.GONE)
                        }
                        pagination.onLast(true)
                    } else {
                        lytEmpty.setVisibility(View.GONE)
                        personsRecycler.setVisibility(View.VISIBLE)
                        // Null entries are dropped and the rest are appended, so rows build up
                        // across pages instead of being replaced.
                        personsAdapter.personList.addAll(it.filterNotNull())
                        personsAdapter.notifyDataSetChanged()
                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    private fun onCheckConversationState(state: UIState<CheckConversationResponse?>) {
        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading
            is UIState.Success -> {
                state.data?.let {
                    // Moves the conversation id, the other user's details and the specialist and
                    // attachment flags into the arguments for conversationFragment.
                    val bundle = bundleOf(
                        "conversationId" to it.conversationId
                    )
                    bundle.putString("userProfileId", it.userId)
                    bundle.putString("userName", it.userName)
                    bundle.putString("userProfilePhoto", it.userProfilePhoto)
                    bundle.putBoolean("isSpecialistAvailable", it.isSpecialistAvailable)
                    bundle.putBoolean("showAttachment", it.showAttachment)
                    findNavController().navigate(R.id.conversationFragment, bundle)
                }
            }
            is UIState.Failure -> {
                System.out.print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    /**
     * The observers are fields built when the fragment is created, so setObservers can register
     * them by reference.
     */
    private val getFollowersObserver = Observer<UIState<List<UsersResponse?>?>> {
        onGetFollowersState(it)
    }

    private val checkConversationObserver = Observer<UIState<CheckConversationResponse?>> {
        onCheckConversationState(it)
    }

    private val followUserObserver = Observer<UIState<UsersResponse?>> {
        onFollowUserState(it)
    }

    private val followUnFollowClickListener = object : ClickListenerPosition<UsersResponse, Int> {
        override fun onItemClicked(item: UsersResponse, position: Int) {
            // friendId is set and the follow request sent only for users with an id, but
            // selectedPosition is updated on every tap.
            if (item.id != null) {
                viewModel.friendId = item.id
                viewModel.followUser.load()
            }

            selectedPosition = position
        }
    }

    /**
     * A message tap only starts the conversation check; navigation happens later in
     * onCheckConversationState when the check succeeds.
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
     * A tap on the row itself opens the profile screen, passing the user's id as "userProfileId"
     * even when it is null.
     */
    override fun onItemClicked(item: UsersResponse) {
        val bundle = bundleOf(
            "userProfileId" to item.id
        )
        findNavController().navigate(R.id.profileUsersFragment, bundle)
    }

    /**
     * These views belong to the host activity, so each resume sets them again: toolbar and bottom
     * navigation shown, the back icon changed to icn_delete and the other toolbar items hidden.
     */
    override fun onResume() {
        super.onResume()
        val  temp = (activity as AppCompatActivity)
        temp.findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        temp.findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_delete)
        temp.findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        temp.findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        temp.findViewById<TextView>(R.id.navBarRightText).visibility = View.INVISIBLE
        temp.findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        temp.findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
        temp.findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
    }
}
