/*
 * Shows a paged list of one event's participants and lets the user open a participant's profile,
 * follow or unfollow them, or start a conversation with them. onViewCreated reads the event id,
 * then builds the adapter and pagination, registers observers on three view-model loaders, and
 * requests the first page. The order matters: loadInitData reads the lateinit pagination, and the
 * observers touch both pagination and personsAdapter. Each click sets fields on the view model and
 * then calls load, and the matching observer applies the result by appending a page, replacing one
 * row or navigating to a conversation.
 */
package com.renvirio.android.views.challenges.challengesDetail.participants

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
import androidx.recyclerview.widget.LinearLayoutManager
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
import kotlinx.android.synthetic.main.challenge_participants_fragment.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChallengeParticipantsFragment : BaseFragment(), ClickListener<UsersResponse> {

    val viewModel: ChallengeParticipantsViewModel by viewModel()
    private lateinit var pagination: RecyclerViewPagination
    /**
     * Stays at this default when the arguments carry no "eventId", and is still sent to the view
     * model in that case.
     */
    private var eventId: String = ""
    private lateinit var personsAdapter: PersonsAdapter

    // Position of the participant whose follow state is being changed
    var selectedPosition: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.challenge_participants_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The null check comes first because requireArguments throws when the fragment has no
        // arguments.
        if (arguments != null && requireArguments().containsKey("eventId")) {
            eventId = requireArguments().getString("eventId") ?: ""
        }
        initialize()
    }

    private fun initialize() {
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
        participantsRecycler.adapter = personsAdapter
        participantsRecycler.layoutManager = LinearLayoutManager(requireContext())
        // Pagination calls back into loadInitData, so every load it triggers asks for whatever
        // page it reports as current at that moment.
        pagination = RecyclerViewPagination(participantsRecycler) { loadInitData() }
    }

    private fun loadInitData() {
        viewModel.eventId = eventId
        // The view model takes its page number from pagination, so pagination alone decides which
        // page is fetched.
        viewModel.pageNumber = pagination.currentPage
        viewModel.getEventParticipants.load()
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner ties all three observers to the view's lifecycle
        // rather than to the fragment's.
        viewModel.getEventParticipants.state.observe(
            viewLifecycleOwner,
            getEventParticipantsObserver
        )
        viewModel.followUser.state.observe(
            viewLifecycleOwner,
            followUserObserver
        )
        viewModel.checkConversation.state.observe(
            viewLifecycleOwner,
            checkConversationObserver
        )
    }

    override fun onItemClicked(item: UsersResponse) {
        // The profile screen gets the participant's id under "userProfileId", and that id may be
        // null.
        val args = bundleOf("userProfileId" to item.id)
        findNavController()
            .navigate(R.id.profileUsersFragment, args)
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).apply {
            findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_back_arrow)
            findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtTitle).text = getString(R.string.participants)
            findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
            findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.navBarRightText).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        }
    }

    companion object {
        /**
         * The new instance has no arguments, so eventId keeps its default unless arguments are set
         * later.
         */
        fun newInstance() = ChallengeParticipantsFragment()
    }

    /**
     * On success, the row at selectedPosition is replaced with the returned user and only that row
     * is redrawn. The position comes from the most recent follow click.
     */
    private val followUserObserver = Observer<UIState<UsersResponse>> {

        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let { item ->
                    personsAdapter.personList[selectedPosition] = item
                    personsAdapter.notifyItemChanged(selectedPosition)
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(
                    title = it.exception.title,
                    message = it.exception.description
                )
            }
        }
    }

    private val followUnFollowClickListener = object :
        ClickListenerPosition<UsersResponse, Int> {
        override fun onItemClicked(item: UsersResponse, position: Int) {
            // When the id is null, no request is sent, but selectedPosition is still updated
            // below.
            item.id?.let {
                viewModel.friendId = it
                viewModel.followUser.load()
            }
            // This records the row that followUserObserver will overwrite when the follow result
            // arrives.
            selectedPosition = position
        }
    }

    private val messageListener = object : ClickListener<UsersResponse> {
        override fun onItemClicked(item: UsersResponse) {
            item.id?.let {
                viewModel.friendId = it
                // The conversation check answers through checkConversationObserver, which
                // navigates once the data is present.
                viewModel.checkConversation.load()
            }
        }
    }

    private val checkConversationObserver = Observer<UIState<CheckConversationResponse>> {

        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                // The conversation screen needs the conversation id and the other user's id, name,
                // photo and flags, all copied from the response.
                it.data?.let { data ->
                    val args = bundleOf("conversationId" to data.conversationId).also { bundle ->
                        bundle.putString("userProfileId", data.userId)
                        bundle.putString("userName", data.userName)
                        bundle.putString("userProfilePhoto", data.userProfilePhoto)
                        bundle.putBoolean("isSpecialistAvailable", data.isSpecialistAvailable)
                        bundle.putBoolean("showAttachment", data.showAttachment)
                    }

                    findNavController()
                        .navigate(R.id.conversationFragment, args)
                }


            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(
                    title = it.exception.title,
                    message = it.exception.description
                )
            }
        }
    }


    /**
     * Each non-empty page is added to the end of the adapter's list. For example, a first page of
     * 20 users fills rows 0 to 19, and a second page of 20 fills rows 20 to 39.
     */
    private val getEventParticipantsObserver =
        Observer<UIState<List<UsersResponse>>> {

            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                    // This keeps pagination's loading flag in step with the current request.
                    pagination.isLoading(it.isLoading)
                }
                is UIState.Success -> {
                    it.data?.let { data ->
                        if (data.isEmpty()) {
                            if (pagination.currentPage == 1) {
                                lytEmpty.visibility = View.VISIBLE
                                participantsRecycler.visibility = View.GONE
                            }
                            pagination.onLast(true)
                        } else {
                            lytEmpty.visibility = View.GONE
                            participantsRecycler.visibility = View.VISIBLE
                            personsAdapter.personList.addAll(data)
                            // The whole list is redrawn rather than only the inserted range.
                            personsAdapter.notifyDataSetChanged()
                        }
                    }
                }
                is UIState.Failure -> {
                    print(it.exception)
                    showDialog(
                        title = it.exception.title,
                        message = it.exception.description
                    )
                }
            }
        }
}
