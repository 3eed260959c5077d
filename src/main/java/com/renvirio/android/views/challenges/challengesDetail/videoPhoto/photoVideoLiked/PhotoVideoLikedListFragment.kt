/*
 * Shows a paged list of the users who liked a photo or video challenge entry, and lets the viewer
 * open a liker's profile, follow or unfollow them, or start a conversation with them. The fragment
 * reads the entry id and event type from its arguments, then builds the adapter and pagination
 * before registering observers and requesting the first page. Each page request copies the entry
 * id and page number into the view model and starts the photo or video likers loader, chosen by
 * event type. The observers append each result page to the adapter, or show the empty layout. They
 * also swap a row in place after a follow, and navigate once a conversation check returns.
 */
package com.renvirio.android.views.challenges.challengesDetail.videoPhoto.photoVideoLiked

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
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import com.renvirio.android.helpers.enums.EventTypeEnum
import com.renvirio.android.views.persons.PersonsAdapter
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhotoVideoLikedListFragment : BaseFragment(), ClickListener<UsersResponse> {
    val viewModel by viewModel<PhotoVideoLikedListViewModel>()
    /**
     * Stays empty when the arguments lack the key or hold a null string, and is copied into the
     * view model before every page request.
     */
    var eventPhotoVideoId: String = ""
    /**
     * Compared against the VideoChallenge and PhotoChallenge enum values; if it matches neither,
     * for example the default 0 when no argument is given, no likers request is ever made.
     */
    var eventType: Int = 0

    /**
     * Row index of the most recent follow/unfollow tap; followUserObserver replaces the adapter
     * item at this index with the returned user.
     */
    var selectedPosition = 0

    /**
     * Supplies the current page number for each request and is told when loading starts or stops
     * and when the last page has been reached.
     */
    private lateinit var pagination: RecyclerViewPagination

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
                com.renvirio.android.R.layout.photo_video_liked_list,
                container,
                false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (arguments != null && requireArguments().containsKey("eventPhotoVideoId"))
            eventPhotoVideoId = requireArguments().getString("eventPhotoVideoId") ?: ""
        if (arguments != null && requireArguments().containsKey("eventType"))
            eventType = requireArguments().getInt("eventType")
        initialize()
    }

    private fun initialize() {
        // Order matters: loadInitData reads pagination.currentPage, so loadAdapterRecycler must
        // create the lateinit pagination first or the first load throws. Observers are registered
        // before the first request is issued.
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private lateinit var adapter: PersonsAdapter
    private fun loadAdapterRecycler() {
        // Starts with an empty list that grows page by page through getMessageLikersObserver; the
        // two listeners handle the follow and message buttons, and this fragment handles row
        // clicks.
        adapter = PersonsAdapter(
                ArrayList(),
                requireContext(),
                followUnFollowClickListener,
                this@PhotoVideoLikedListFragment,
                messageListener
        )
        requireView().findViewById<RecyclerView>(com.renvirio.android.R.id.likedListRecycler)
                .adapter = adapter
        // Loads the next page whenever the list scrolls to its end
        pagination =
                RecyclerViewPagination(
                        requireView().findViewById<RecyclerView>(com.renvirio.android.R.id.likedListRecycler)
                ) {
                    loadInitData()
                }
    }

    private fun loadInitData() {
        viewModel.eventPhotoVideoId = eventPhotoVideoId
        // The same method serves the first load and every later page, so the page number is always
        // read fresh from pagination rather than counted here.
        viewModel.pageNumber = pagination.currentPage
        if (eventType == EventTypeEnum.VideoChallenge.value) {
            viewModel.getVideoChallengeLikers.load()
        } else if (eventType == EventTypeEnum.PhotoChallenge.value) {
            viewModel.getPhotoChallengeLikers.load()
        }
    }

    private fun setObservers() {
        with(viewModel) {
            followUser.state.observe(viewLifecycleOwner, followUserObserver)
            // Both the photo and video likers loaders share one observer, so the list handling
            // below is the same whichever event type is active.
            getPhotoChallengeLikers.state.observe(viewLifecycleOwner, getMessageLikersObserver)
            getVideoChallengeLikers.state.observe(viewLifecycleOwner, getMessageLikersObserver)
            checkConversation.state.observe(viewLifecycleOwner, checkConversationObserver)
        }
    }

    override fun onItemClicked(item: UsersResponse) {
        // Passes the liker's id, which may be null, as userProfileId to the profile screen.
        findNavController().navigate(
                com.renvirio.android.R.id.profileUsersFragment,
                bundleOf("userProfileId" to item.id)
        )
    }

    private val getMessageLikersObserver =
            Observer<UIState<List<UsersResponse>>> { state ->
                when (state) {
                    is UIState.Success -> {
                        // A null data payload is ignored, so neither the empty state nor the
                        // pagination end is updated.
                        state.data?.let {
                            // An empty page marks the end of the list. The empty layout replaces
                            // the list only when page 1 is empty; an empty later page keeps the
                            // rows already shown.
                            if (it.isEmpty()) {
                                if (pagination.currentPage == 1) {
                                    requireView().findViewById<RelativeLayout>(R.id.lytEmpty)
                                            .visibility = View.VISIBLE
                                    requireView()
                                            .findViewById<RecyclerView>(R.id.likedListRecycler)
                                            .visibility = View.GONE
                                }
                                pagination.onLast(true)
                            } else {
                                requireView().findViewById<RelativeLayout>(R.id.lytEmpty)
                                        .visibility = View.GONE
                                requireView().findViewById<RecyclerView>(R.id.likedListRecycler)
                                        .visibility = View.VISIBLE
                                // Pages are appended, never replaced, so after pages 1 and 2
                                // return 20 and 5 users the adapter holds all 25.
                                adapter.personList.addAll(it)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                    is UIState.Failure -> {
                        print(state.exception)
                        showDialog(state.exception.title, state.exception.description)
                    }
                    is UIState.Loading<*> -> {
                        // One loading flag drives both the shared progress indicator and the
                        // pagination's busy state.
                        showLoading.value = state.isLoading
                        pagination.isLoading(state.isLoading)
                    }
                }
            }

    private val followUserObserver =
            Observer<UIState<UsersResponse>> { state ->
                when (state) {
                    is UIState.Success -> {
                        state.data?.let {
                            // Replaces only the tapped row with the server's updated user, so its
                            // follow state changes without reloading the list.
                            adapter.personList[selectedPosition] = it
                            adapter.notifyItemChanged(selectedPosition)
                        }
                    }
                    is UIState.Failure -> {
                        print(state.exception)
                        showDialog(state.exception.title, state.exception.description)
                    }
                    is UIState.Loading<*> -> {
                        showLoading.value = state.isLoading
                    }
                }
            }

    private val checkConversationObserver =
            Observer<UIState<CheckConversationResponse>> { state ->
                when (state) {
                    is UIState.Success -> {
                        state.data?.let {
                            // Packs the conversation id with the other user's id, name, photo and
                            // feature flags as the arguments for the conversation screen.
                            val bundle =
                                    bundleOf(
                                            "conversationId" to it.conversationId
                                    )
                            bundle.putString("userProfileId", it.userId)
                            bundle.putString("userName", it.userName)
                            bundle.putString(
                                    "userProfilePhoto",
                                    it.userProfilePhoto,
                            )
                            bundle.putBoolean(
                                    "isSpecialistAvailable",
                                    it.isSpecialistAvailable
                            )
                            bundle.putBoolean(
                                    "showAttachment",
                                    it.showAttachment
                            )
                            findNavController().navigate(
                                    com.renvirio.android.R.id.conversationFragment,
                                    bundle
                            )
                        }
                    }
                    is UIState.Failure -> {
                        print(state.exception)
                        showDialog(state.exception.title, state.exception.description)
                    }
                    is UIState.Loading<*> -> {
                        showLoading.value = state.isLoading
                    }
                }
            }

    private val followUnFollowClickListener =
            object : ClickListenerPosition<UsersResponse, Int> {
                override fun onItemClicked(item: UsersResponse, position: Int) {
                    // A user with a null id starts no request, but the tapped position is still
                    // recorded.
                    item.id?.let {
                        // friendId is assigned before load() is called, so the request is made for
                        // the tapped user.
                        viewModel.friendId = it
                        viewModel.followUser.load()
                    }
                    selectedPosition = position
                }
            }

    private val messageListener =
            object : ClickListener<UsersResponse> {
                override fun onItemClicked(item: UsersResponse) {
                    // Tapping message only checks for a conversation; navigation happens later in
                    // checkConversationObserver when the check succeeds.
                    item.id?.let {
                        viewModel.friendId = it
                        viewModel.checkConversation.load()
                    }
                }
            }

    override fun onResume() {
        // Reconfigures the host activity's shared nav bar each time this screen resumes: it shows
        // the title and back arrow and hides the other bar items. This needs a host activity that
        // is an AppCompatActivity and contains these views.
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
                View.VISIBLE
        (activity as AppCompatActivity)
                .findViewById<TextView>(R.id.txtTitle)
                .text = getString(R.string.likedListTitle)
        (activity as AppCompatActivity)
                .findViewById<ImageView>(R.id.icn)
                .visibility = View.INVISIBLE
        (activity as AppCompatActivity)
                .findViewById<ImageView>(R.id.icnBack)
                .visibility = View.VISIBLE
        (activity as AppCompatActivity)
                .findViewById<ImageView>(R.id.icnBack)
                .setImageResource(R.drawable.icn_back_arrow)
        (activity as AppCompatActivity)
                .findViewById<TextView>(R.id.navBarRightText)
                .visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility =
                View.GONE
        (activity as AppCompatActivity)
                .findViewById<CircleImageView>(R.id.messageProfilePicture)
                .visibility = View.GONE
    }

    private fun setClickListener() {}

    companion object {
        /**
         * Creates the fragment without arguments, so eventType stays 0 and no likers are loaded
         * until arguments are set.
         */
        fun newInstance() = PhotoVideoLikedListFragment()
    }
}
