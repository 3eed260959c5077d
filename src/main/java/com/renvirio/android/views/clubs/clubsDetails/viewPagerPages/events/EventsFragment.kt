/*
 * Shows a club's events as a paged list inside the club details pager, and lets the user open an
 * event or join it. Scrolling drives paging: the pagination helper calls loadInitData, which
 * copies the club id and current page into EventsViewModel and then triggers its getClubEvents
 * action. clubEventsObserver appends each page it receives. Joining uses a second action, and its
 * observer updates the tapped row in place.
 */
package com.renvirio.android.views.clubs.clubsDetails.viewPagerPages.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.getPopularEvents.GetPopularEventsModel
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.customViews.NestedScrollViewPagination
import kotlinx.android.synthetic.main.events_fragment.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventsFragment : BaseFragment() {
    val viewModel by viewModel<EventsViewModel>()
    private lateinit var pagination: NestedScrollViewPagination
    /**
     * The adapter is lazy, so it is built on first use in loadAdapterRecycler. By then
     * clickEventDetail and clickJoin, which are declared further down, have been initialized. An
     * eager initializer would pass them before they are set.
     */
    private val adapter by lazy {
        EventsAdapter(arrayListOf(),clickEventDetail,clickJoin)
    }
    var groupId = ""
    var isOwner = 0
    /**
     * Row index of the last Join tap. addUserToEventObserver reads it to know which adapter item
     * to update.
     */
    var selectedPosition = 0
    companion object {
        /**
         * The bundle keys must match the ones read back in onActivityCreated. isOwner is 1 for an
         * owner, and any other value is treated as not the owner.
         */
        fun newInstance(groupId:String, isOwner:Int): EventsFragment {
            val bundle = Bundle().apply {
                putString("groupId", groupId)
                putInt("isOwner", isOwner)
            }
            val eventsFragment = EventsFragment()
            eventsFragment.arguments = bundle
            return eventsFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.events_fragment, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        groupId = arguments?.getString("groupId").orEmpty()
        // If the arguments are missing, this falls back to an empty club id and to non-owner 0.
        isOwner = arguments?.getInt("isOwner")?:0
        initialize()
    }


    /** Initialize all your work in this function and call setClickListener(), setObservers() functions from here */
    fun initialize() {
        loadAdapterRecycler()
        setClickListener()
        setObservers()
    }

    private fun loadAdapterRecycler() {
        // cardView, which holds the add control, is visible only to owners (isOwner == 1).
        if(isOwner == 1){
            cardView.visibility = View.VISIBLE
        }
        else{
            cardView.visibility = View.GONE
        }
        eventsRecycler.adapter = adapter
        // Page requests come only from this callback, because loadInitData is not called anywhere
        // else in the fragment.
        pagination = NestedScrollViewPagination(nstdScrollView) {
            loadInitData()
        }
        pagination.resetCurrentPage()
    }

    /** Click Listeners etc.*/
    fun setClickListener(){
        icnAdd.setOnClickListener(icnAddListener)
    }

    /** Here we set View observers */
    fun setObservers() {
        viewModel.getClubEvents.state.observe(viewLifecycleOwner, clubEventsObserver)
        viewModel.addUserToEvent.state.observe(viewLifecycleOwner, addUserToEventObserver)
    }

    /** Here we Call APIs */
    fun loadInitData() {
        // The view model's request lambda reads these fields when load() runs, so they must be set
        // before each call.
        viewModel.groupId = groupId
        viewModel.pageNumber = pagination.currentPage
        viewModel.getClubEvents.load()
    }

    private val clubEventsObserver = Observer<UIState<List<GetPopularEventsModel>>> {
        it?:return@Observer
        if (it is UIState.Loading){
            showLoading.value = it.isLoading
            pagination.isLoading(it.isLoading)
        }else
            if (it is UIState.Success){
                it.data?.let { it1 ->
                    if (it1.isEmpty()) {
                        // An empty result on page 1 means the club has no events. Owners still get
                        // the add card instead of the empty layout. On any later page, an empty
                        // result only marks the end.
                        if (pagination.currentPage == 1) {
                            lytEmpty.visibility = View.VISIBLE
                            eventsRecycler.visibility = View.GONE
                            if(isOwner == 1){
                                lytEmpty.visibility = View.GONE
                            }
                        }
                        // Tells the pagination helper that no more pages exist, so scrolling stops
                        // requesting them.
                        pagination.onLast(true)
                    } else {
                        lytEmpty.visibility = View.GONE
                        eventsRecycler.visibility = View.VISIBLE
                        // Pages are appended, so page 2's 20 items follow page 1's in the list.
                        adapter.eventsList.addAll(it1)
                        adapter.notifyDataSetChanged()
                    }
                }
            }else
                if (it is UIState.Failure){
                    print(it.exception)
                    showDialog(it.exception.title,it.exception.description)
                }

    }


    private val icnAddListener = View.OnClickListener {
        val bundle = bundleOf("groupId" to groupId)
        findNavController().navigate(R.id.eventSuggestionsFragment, bundle)
    }


    private val clickEventDetail = object : ClickListener<GetPopularEventsModel> {
        override fun onItemClicked(item: GetPopularEventsModel) {
            val bundle = bundleOf("eventId" to item.id)
            findNavController().navigate(R.id.eventsDetailFragment, bundle)
        }
    }

    private val clickJoin = object : ClickListenerPosition<GetPopularEventsModel, Int> {
        override fun onItemClicked(item: GetPopularEventsModel, position: Int) {
            // A null id leaves the previous eventId in the view model.
            item.id?.let { viewModel.eventId = it }
            viewModel.addUserToEvent.load()
            selectedPosition = position
        }

    }


    /**
     * Copies the participant fields from the join response onto the row at selectedPosition and
     * redraws only that row. Failures are printed, not shown to the user.
     */
    private val addUserToEventObserver = Observer<UIState<AddChallengesResponse>> {
        when(it) {
            is UIState.Success ->{
                it.data?.let { it1 ->
                    adapter.eventsList[selectedPosition].participantCount = it1.participantCount
                    adapter.eventsList[selectedPosition].participants = it1.participants
                    adapter.eventsList[selectedPosition].isParticipant = it1.isParticipant
                    adapter.notifyItemChanged(selectedPosition)
                }
            }

            is UIState.Failure ->
                print(it.exception)

            is UIState.Loading -> {}
        }
    }
}
