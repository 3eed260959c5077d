/*
 * Shows one group's pending membership applications as a paged list, where each applicant can be
 * accepted, rejected or opened as a profile. Pages load through the view model's
 * getGroupApplications, and each non-empty page is appended to the adapter's list. The pagination
 * helper asks for more by calling loadInitData again. Accept and reject clicks copy the group and
 * user ids into the view model, start its confirm or reject load and record the row position, and
 * the matching observer then removes that row on success.
 */
package com.renvirio.android.views.clubs.clubsDetails.checked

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
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.customViews.RecyclerViewPagination

import org.koin.androidx.viewmodel.ext.android.viewModel

class AcceptDeclineJoinFragment : BaseFragment() {
    companion object {
        fun newInstance() = AcceptDeclineJoinFragment()
    }

    lateinit var adapter: AcceptDeclineJoinAdapter
    private lateinit var pagination: RecyclerViewPagination
    /**
     * Shared with the observers below; groupId, userId and pageNumber are set on it as inputs
     * before each load() call.
     */
    val viewModel: AcceptDeclineJoinViewModel by viewModel()
    /**
     * Filled from the "groupId" argument in loadInitData and stays empty when that argument is
     * absent.
     */
    private var groupId: String = ""
    /**
     * Row index of the last accept or reject click; both success branches remove exactly this
     * index, so it has to still match the clicked row when the result arrives.
     */
    var selectedPosition = 0

    /**
     * Handles the confirm result: on success with non-null data the accepted application is
     * dropped from the list, while null data leaves the list unchanged.
     */
    private val confirmUserMembershipObserver = Observer<UIState<UsersResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let { it1 ->
                    adapter.acceptDeclineJoinList.removeAt(selectedPosition)
                    adapter.notifyDataSetChanged()
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    /**
     * Same handling as the confirm observer, applied to the reject result.
     */
    private val rejectUserMembershipObserver = Observer<UIState<UsersResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let { it1 ->
                    adapter.acceptDeclineJoinList.removeAt(selectedPosition)
                    adapter.notifyDataSetChanged()
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    /**
     * Each page result either appends rows or, when it is empty, tells pagination that no further
     * pages exist.
     */
    private val getGroupApplicationsObserver = Observer<UIState<List<UsersResponse>>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
                pagination.isLoading(it.isLoading)
            }
            is UIState.Success -> {
                it.data?.let { it1 ->
                    if (it1.isEmpty()) {
                        // The empty state is shown only when the first page is empty; an empty
                        // later page just ends paging and keeps the loaded rows, so page 1 with 10
                        // items followed by an empty page 2 still shows those 10 rows.
                        if (pagination.currentPage == 1) {
                            requireView().findViewById<RelativeLayout>(R.id.lytEmpty).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.acceptDeclineRecycler).visibility = View.GONE
                        }
                        pagination.onLast(true)
                    } else {
                        // Both views are reset here in case an earlier empty first page had hidden
                        // the list.
                        requireView().findViewById<RelativeLayout>(R.id.lytEmpty).visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.acceptDeclineRecycler).visibility = View.VISIBLE
                        adapter.acceptDeclineJoinList.addAll(it1)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    // On item click navigate to profiles
    private val listenerItemClick = object : ClickListener<UsersResponse> {
        override fun onItemClicked(item: UsersResponse) {
            // The profile destination receives the applicant's id under the "userProfileId" key.
            val bundle = bundleOf("userProfileId" to item.id)
            findNavController().navigate(R.id.profileUsersFragment, bundle)
        }
    }

    // Confirms the user's membership application
    private val listenerAccept = object : ClickListenerPosition<UsersResponse, Int> {
        override fun onItemClicked(item: UsersResponse, position: Int) {
            viewModel.groupId = groupId
            item.let {
                // An applicant with a null id starts no request, but the clicked position is still
                // recorded below.
                it.id?.let { id ->
                    viewModel.userId = id
                    viewModel.confirmUserMembership.load()
                }
            }
            selectedPosition = position
        }
    }

    // Rejects the user's membership application
    private val listenerReject = object : ClickListenerPosition<UsersResponse, Int> {
        override fun onItemClicked(item: UsersResponse, position: Int) {
            // Mirrors listenerAccept but starts rejectUserMembership instead.
            viewModel.groupId = groupId
            item.let {
                it.id?.let { id ->
                    viewModel.userId = id
                    viewModel.rejectUserMembership.load()
                }
            }
            selectedPosition = position
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.accept_decline_join_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * Order matters: the adapter and pagination are created before any observer can use them, and
     * observers are attached before the first load so its result is received.
     */
    private fun initialize() {
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun loadAdapterRecycler() {
        adapter = AcceptDeclineJoinAdapter(arrayListOf(), requireContext(), listenerItemClick, listenerAccept, listenerReject)
        requireView().findViewById<RecyclerView>(R.id.acceptDeclineRecycler).adapter = adapter
        // The helper calls this lambda when it wants another page, and loadInitData then requests
        // whatever pagination.currentPage holds at that moment.
        pagination = RecyclerViewPagination(requireView().findViewById<RecyclerView>(R.id.acceptDeclineRecycler)) {
            loadInitData()
        }
    }

    private fun loadInitData() {
        // Re-read on every page request; when the argument is missing the previous groupId is
        // kept.
        if (arguments != null && requireArguments().containsKey("groupId")) {
            groupId = requireArguments().getString("groupId").toString()
        }
        viewModel.groupId = groupId
        viewModel.pageNumber = pagination.currentPage
        viewModel.getGroupApplications.load()
    }

    private fun setObservers() {
        // Bound to viewLifecycleOwner, so updates stop reaching these observers once the
        // fragment's view is destroyed.
        viewModel.confirmUserMembership.state.observe(viewLifecycleOwner, confirmUserMembershipObserver)
        viewModel.rejectUserMembership.state.observe(viewLifecycleOwner, rejectUserMembershipObserver)
        viewModel.getGroupApplications.state.observe(viewLifecycleOwner, getGroupApplicationsObserver)
    }

    private fun setClickListener() {

    }

    /**
     * Reconfigures the host activity's shared top bar on every resume: title set to the
     * applications string, side texts hidden, the right icon made invisible and a back arrow
     * shown. The cast requires the host to be an AppCompatActivity that contains these views.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = getString(R.string.applications)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_back_arrow)
    }
}
