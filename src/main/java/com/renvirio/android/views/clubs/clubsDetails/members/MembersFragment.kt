/*
 * Shows a club's members in a paged list and lets the user open a member's profile, follow or
 * unfollow them, or start a conversation. Once the activity is created, the fragment reads the
 * group id from its arguments, builds the adapter and pagination, registers observers on three
 * view-model loaders and requests the first page. Each row action writes the member id into the
 * view model's shared friendId before starting its loader. The matching observer then updates the
 * list or navigates when the result arrives, while loading states drive the progress indicator and
 * failures show a dialog.
 */
package com.renvirio.android.views.clubs.clubsDetails.members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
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
import com.renvirio.android.views.persons.PersonsAdapter
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.androidx.viewmodel.ext.android.viewModel

class MembersFragment : BaseFragment(), ClickListener<UsersResponse> {
    /**
     * The fragment sets groupId, pageNumber and friendId on this view model before calling each
     * loader's load().
     */
    val viewModel: MembersViewModel by viewModel()
    private lateinit var personsAdapter: PersonsAdapter
    private lateinit var pagination: RecyclerViewPagination
    private var groupId: String = ""
    /**
     * Row index of the last follow/unfollow click; followUserObserver replaces the row at this
     * index with the user returned by the request.
     */
    var selectedPosition: Int = 0

    companion object {
        fun newInstance() = MembersFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.members_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The id is read only when the key is present; a present key holding null also falls back
        // to the empty string.
        if (arguments?.containsKey("groupId") == true) {
            groupId = requireArguments().getString("groupId") ?: ""
        }
        initialize()
    }


    /**
     * Order matters: loadInitData reads pagination.currentPage, so loadAdapterRecycler must create
     * the lateinit pagination first.
     */
    private fun initialize() {
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }


    private fun loadAdapterRecycler() {
        // The adapter starts empty; each page is appended to its personList as it arrives.
        val dummyList = ArrayList<UsersResponse>()
        personsAdapter =
            PersonsAdapter(
                dummyList,
                requireContext(),
                followUnFollowClickListener,
                this,
                messageListener
            )
        requireView().findViewById<RecyclerView>(R.id.participantsRecycler).adapter = personsAdapter
        // Loads the next page when the list is scrolled to its end
        pagination = RecyclerViewPagination(requireView().findViewById<RecyclerView>(R.id.participantsRecycler)) {
            // Every page reuses the same loader; loadInitData passes whatever page the pagination
            // reports at that moment.
            loadInitData()
        }
    }

    /**
     * Used for the first page and for each later page, so the request always carries the
     * fragment's group id and the current page.
     */
    private fun loadInitData() {
        viewModel.groupId = groupId
        viewModel.pageNumber = pagination.currentPage
        viewModel.getClubMembers.load()
    }

    private val getClubMembersObserver = Observer<UIState<List<UsersResponse>>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
                pagination.isLoading(state.isLoading)
            }
            is UIState.Success -> {
                state.data?.run {
                    // An empty page ends paging, but only an empty first page swaps the list for
                    // the empty-state layout. For example, page 1 with 20 members followed by an
                    // empty page 2 keeps the 20 rows visible and just calls onLast(true).
                    if (isEmpty()) {
                        if (pagination.currentPage == 1) {
                            requireView().findViewById<RelativeLayout>(R.id.lytEmpty).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.participantsRecycler).visibility = View.GONE
                        }
                        pagination.onLast(true)
                    } else {
                        requireView().findViewById<RelativeLayout>(R.id.lytEmpty).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.participantsRecycler).visibility = View.VISIBLE
                        // Results are appended rather than replaced, so each page extends the
                        // list; a null data payload changes nothing.
                        personsAdapter.personList.addAll(this)
                        personsAdapter.notifyDataSetChanged()
                    }

                }
            }
            is UIState.Failure -> {
                // The dialog shows the exception's title and description, and the list is left as
                // it was.
                state.exception.apply {
                    System.out.print(this)
                    showDialog(title, description)
                }
            }
        }
    }
    private val followUserObserver = Observer<UIState<UsersResponse>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                state.data?.run {
                    // Swaps in the user returned by the follow request so only that row redraws
                    // with its new follow state.
                    personsAdapter.personList[selectedPosition] = this
                    personsAdapter.notifyItemChanged(selectedPosition)
                }
            }
            is UIState.Failure -> {
                state.exception.apply {
                    System.out.print(this)
                    showDialog(title, description)
                }
            }
        }
    }
    private val checkConversationObserver =
        Observer<UIState<CheckConversationResponse>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }
                is UIState.Success -> {
                    state.data?.run {
                        // Carries the conversation id and the other user's details from the
                        // response to the conversation screen.
                        val bundle = bundleOf("conversationId" to conversationId)
                        bundle.putString("userProfileId", userId)
                        bundle.putString("userName", userName)
                        bundle.putString("userProfilePhoto", userProfilePhoto)
                        bundle.putBoolean("isSpecialistAvailable", isSpecialistAvailable)
                        bundle.putBoolean("showAttachment", showAttachment)
                        findNavController().navigate(R.id.conversationFragment, bundle)
                    }
                }
                is UIState.Failure -> {
                    state.exception.apply {
                        System.out.print(this)
                        showDialog(title, description)
                    }
                }
            }
        }
    private val followUnFollowClickListener = object : ClickListenerPosition<UsersResponse, Int> {
        override fun onItemClicked(item: UsersResponse, position: Int) {
            // friendId is shared with the message action. A member without an id starts no
            // request, yet selectedPosition is still updated.
            if (item.id != null) {
                viewModel.friendId = item.id
                viewModel.followUser.load()
            }
            selectedPosition = position
        }
    }

    private val messageListener = object : ClickListener<UsersResponse> {
        override fun onItemClicked(item: UsersResponse) {
            // A member without an id does nothing; otherwise the conversation check runs and its
            // observer navigates on success.
            if (item.id != null) {
                viewModel.friendId = item.id
                viewModel.checkConversation.load()
            }
        }
    }

    private fun setObservers() {
        // Bound to the view lifecycle, so these observers stop receiving states once the view is
        // destroyed.
        viewModel.getClubMembers.state.observe(viewLifecycleOwner, getClubMembersObserver)
        viewModel.followUser.state.observe(viewLifecycleOwner, followUserObserver)
        viewModel.checkConversation.state.observe(viewLifecycleOwner, checkConversationObserver)
    }

    /**
     * The adapter calls this for a plain row click because the fragment is passed to it as its
     * ClickListener; it opens the member's profile.
     */
    override fun onItemClicked(item: UsersResponse) {
        val bundle = bundleOf(
            "userProfileId" to item.id
        )
        findNavController().navigate(R.id.profileUsersFragment, bundle)
    }

    /**
     * Reconfigures the activity's shared top bar and bottom navigation whenever the screen returns
     * to the foreground. It shows the back arrow, the Members title and the bottom navigation, and
     * hides the side texts, the right icon and the profile picture.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_back_arrow)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = getString(R.string.members)
        (activity as AppCompatActivity).findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
    }
}
