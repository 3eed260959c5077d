/*
 * Shows the participants of one event in a list and lets the user follow a participant, open their
 * profile or start a conversation with them. The event id comes from the fragment arguments and is
 * copied into the view model before the participant load is triggered. Three observers then turn
 * each UIState of the participant, follow and conversation requests into loading flags, list
 * updates, navigation or an error dialog. Follow and message clicks share the view model's
 * friendId, and the follow path also records selectedPosition so its observer knows which row to
 * replace. onResume reshapes the host activity's toolbar and bottom navigation for this screen.
 */
package com.renvirio.android.views.events.eventsDetails.participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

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
import com.renvirio.android.views.persons.PersonsAdapter

import de.hdodenhof.circleimageview.CircleImageView

import org.koin.androidx.viewmodel.ext.android.viewModel

class EventParticipantsListFragment : BaseFragment(), ClickListener<UsersResponse> {

    val viewModel: EventParticipantsListViewModel by viewModel()
    private lateinit var personsAdapter: PersonsAdapter
    private var eventId: String = ""
    /**
     * Row index of the last follow click; followUserObserver writes its result back into the
     * adapter at this index.
     */
    var selectedPosition: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.event_participants_list_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With no arguments or no "eventId" key, eventId stays the empty string, and a null string
        // value is also turned into "".
        if (arguments != null && requireArguments().containsKey("eventId")) {
            eventId = requireArguments().getString("eventId") ?: ""
        }

        initialize()
    }

    /**
     * The adapter must exist before any observer runs, because every observer reads the lateinit
     * personsAdapter and would throw if it were still unset.
     */
    private fun initialize() {
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun loadAdapterRecycler() {
        // Starts with an empty list that the participants observer fills; follow clicks, row
        // clicks (this fragment) and message clicks each go to their own listener.
        personsAdapter = PersonsAdapter(
            arrayListOf(),
            requireContext(),
            followUnFollowClickListener,
            this,
            messageListener
        )
        val recycler = requireView().findViewById<RecyclerView>(R.id.participantsRecycler)
        recycler.adapter = personsAdapter
    }

    private fun loadInitData() {
        // The event id is handed to the view model before the load is triggered.
        viewModel.eventId = eventId
        viewModel.getEventParticipants.load()
    }

    private fun setObservers() {
        viewModel.getEventParticipants.state.observe(viewLifecycleOwner, getEventParticipantsObserver)
        viewModel.followUser.state.observe(viewLifecycleOwner, followUserObserver)
        viewModel.checkConversation.state.observe(viewLifecycleOwner, checkConversationObserver)
    }

    private val getEventParticipantsObserver = Observer<UIState<List<UsersResponse>>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> {
                // Null data changes nothing; an empty list shows the empty layout instead of the
                // recycler.
                it.data?.let { result ->
                    if (result.isNotEmpty()) {
                        requireView().findViewById<RelativeLayout>(R.id.lytEmpty).visibility =
                            View.GONE
                        requireView().findViewById<RecyclerView>(R.id.participantsRecycler).visibility =
                            View.VISIBLE

                        // The whole list is replaced, not appended, so a repeated load does not
                        // duplicate rows.
                        personsAdapter.personList.clear()
                        personsAdapter.personList.addAll(result)
                        personsAdapter.notifyDataSetChanged()
                    } else {
                        requireView().findViewById<RelativeLayout>(R.id.lytEmpty).visibility =
                            View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.participantsRecycler).visibility =
                            View.GONE
                    }
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val followUnFollowClickListener = object : ClickListenerPosition<UsersResponse, Int> {
        override fun onItemClicked(item: UsersResponse, position: Int) {
            // Without an id no follow request is sent, but the position is still recorded.
            if (item.id != null) {
                // friendId is the same view model field the message listener sets, so it holds
                // whichever participant was clicked last.
                viewModel.friendId = item.id
                viewModel.followUser.load()
            }
            selectedPosition = position
        }
    }

    private val messageListener = object : ClickListener<UsersResponse> {
        override fun onItemClicked(item: UsersResponse) {
            if (item.id != null) {
                viewModel.friendId = item.id
                viewModel.checkConversation.load()
            }
        }
    }

    private val followUserObserver = Observer<UIState<UsersResponse>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> {
                it.data?.let { response ->
                    personsAdapter.personList[selectedPosition] = response
                    personsAdapter.notifyItemChanged(selectedPosition)
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val checkConversationObserver = Observer<UIState<CheckConversationResponse>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> {
                it.data?.let { response ->
                    val bundle = bundleOf("conversationId" to response.conversationId).apply {
                        putString("userProfileId", response.userId)
                        putString("userName", response.userName)
                        putString("userProfilePhoto", response.userProfilePhoto)
                        putBoolean("isSpecialistAvailable", response.isSpecialistAvailable)
                        putBoolean("showAttachment", response.showAttachment)
                    }
                    // Navigation happens on each Success with data, so every message click whose
                    // check succeeds opens the conversation.
                    findNavController().navigate(R.id.conversationFragment, bundle)
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    override fun onItemClicked(item: UsersResponse) {
        // Opens the profile for the clicked row; item.id is passed even when it is null.
        val bundle = bundleOf("userProfileId" to item.id)
        findNavController().navigate(R.id.profileUsersFragment, bundle)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shared activity toolbar is set up again for this screen
        // after returning from the profile or conversation screens.
        requireActivity().findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        requireActivity().findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_back_arrow)
        requireActivity().findViewById<ImageView>(R.id.icnBack).visibility =
            View.VISIBLE
        requireActivity().findViewById<CircleImageView>(R.id.messageProfilePicture).visibility =
            View.GONE
        requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.VISIBLE
        requireActivity().findViewById<TextView>(R.id.txtTitle).text =
            getString(R.string.participants)
        requireActivity().findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        requireActivity().findViewById<TextView>(R.id.navBarRightText).visibility = View.INVISIBLE
        requireActivity().findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
    }

    companion object {
        /**
         * Builds the fragment with no arguments, so its eventId stays empty unless arguments are
         * set afterwards.
         */
        fun newInstance(): EventParticipantsListFragment {
            return EventParticipantsListFragment()
        }
    }
}
