/*
 * Builds the club list start page: one featured popular club plus five horizontal lists of joined,
 * new, active, own and location clubs. On the first view creation it registers observers on six
 * view-model loaders, attaches adapters to the recyclers and starts every load. On later view
 * creations it only registers the observers again. Each observer turns a UIState into UI: Loading
 * sets the shared showLoading value, Success fills an adapter or the popular row, and Failure
 * shows a dialog. The popular club's id is kept in popularClubID so that tapping that row can open
 * the club detail screen.
 */
package com.renvirio.android.views.clubs.clubsList.viewPagerInit.startPage

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.clubs.GetClubResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.ClubListViewPagerStartFragmentBinding
import com.renvirio.android.helpers.enums.ClubAttendanceStatus
import com.renvirio.android.views.clubs.clubsList.ClubsAdapter
import com.renvirio.android.views.clubsNew.clubList.viewPagerPages.startPage.ClubListViewPagerStartViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClubListViewPagerStartFragment :
    NewBaseFragment<ClubListViewPagerStartFragmentBinding>(ClubListViewPagerStartFragmentBinding::inflate) {

    companion object {
        fun newInstance(): ClubListViewPagerStartFragment {
            return ClubListViewPagerStartFragment()
        }

    }


    private val viewModel: ClubListViewPagerStartViewModel by viewModel()

    /**
     * The joined and new lists use ClubSmallDesignAdapter, built on a mutable ArrayList exposed as
     * clubList that the observers refill in place. The other three use ClubsAdapter, which takes
     * data through setData. Every adapter is lazy, so it is first created when loadAdapterRecycler
     * attaches it.
     */
    private val joinedClubAdapter by lazy {
        ClubSmallDesignAdapter(ArrayList())
    }

    private val newClubAdapter by lazy {
        ClubSmallDesignAdapter(ArrayList())
    }
    private val activeClubAdapter by lazy {
        ClubsAdapter()
    }
    private val myOwnClubAdapter by lazy {
        ClubsAdapter()
    }
    private val locationClubAdapter by lazy {
        ClubsAdapter()
    }

    /**
     * Stays empty until a popular club with a non-null id arrives; a tap before then navigates
     * with an empty groupId.
     */
    private var popularClubID = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // hasInitializedRootView comes from the base class and stays true after the first pass, so
        // adapters and loads are set up once; later calls only attach observers again.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            initialize()
        }
        else
            setObservers()
    }

    private fun initialize() {
        // Observers are attached before loadInitData starts the requests, so each state the
        // loaders emit has a listener.
        setObservers()
        setClickListener()
        loadAdapterRecycler()
        loadInitData()

    }

    /**
     * Every observer is bound to viewLifecycleOwner and is dropped when the view is destroyed,
     * which is why onViewCreated calls this again when a view is created again.
     */
    private fun setObservers() {
        viewModel.getJoinedClubs.state.observe(
            viewLifecycleOwner,
            getJoinedClubsObserver
        )

        viewModel.getPopularClub.state.observe(
            viewLifecycleOwner,
            getPopularClubObserver
        )

        viewModel.getActiveClubs.state.observe(
            viewLifecycleOwner,
            getActiveClubsObserver
        )

        viewModel.getMyOwnClubs.state.observe(
            viewLifecycleOwner,
            getMyOwnClubsObserver
        )

        viewModel.getLocationClubs.state.observe(
            viewLifecycleOwner,
            getLocationClubsObserver
        )

        viewModel.getNewClubs.state.observe(
            viewLifecycleOwner,
            getNewClubsObserver
        )

    }

    private fun setClickListener() {
        binding.lytPopularClub.setOnClickListener(lytPopularClubClickListener)
    }

    private fun loadAdapterRecycler() {
        binding.recyclerJoinedClub.adapter = joinedClubAdapter
        binding.recyclerNewClub.adapter = newClubAdapter
        binding.recyclerActiveClub.adapter = activeClubAdapter
        binding.recyclerMyOwnClub.adapter = myOwnClubAdapter
        binding.recyclerLocationClub.adapter = locationClubAdapter
    }

    private fun loadInitData() {
        viewModel.getJoinedClubs.load()
        viewModel.getPopularClub.load()
        viewModel.getActiveClubs.load()
        viewModel.getMyOwnClubs.load()
        viewModel.getLocationClubs.load()
        viewModel.getNewClubs.load()
    }

    /**
     * All six observers write to the same showLoading, so the loading indicator follows the last
     * Loading state received, whichever loader sent it.
     */
    private val getJoinedClubsObserver = Observer<UIState<List<GetClubResponse>>> {
        when(it){
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                // A Success with null data leaves the current list on screen unchanged.
                it.data?.let { data ->
                    joinedClubAdapter.clubList.clear()
                    joinedClubAdapter.clubList.addAll(data)
                    // The backing list was changed directly, so the adapter has to be told to
                    // redraw. For example, 3 clubs replaced by 5 gives 5 rows after this call.
                    joinedClubAdapter.notifyDataSetChanged()
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(
                    it.exception.title,
                    it.exception.description
                )
            }
        }
    }

    /**
     * This feeds the single featured row instead of a list, so Success hands the whole response to
     * setupPopularClubRow.
     */
    private val getPopularClubObserver = Observer<UIState<GetClubResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let { data ->
                    setupPopularClubRow(data)
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(
                    it.exception.title,
                    it.exception.description
                )
            }
        }
    }

    private val getActiveClubsObserver = Observer<UIState<List<GetClubResponse>>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                // ClubsAdapter receives the whole list through setData, unlike the small-design
                // adapters, whose list is cleared and refilled here.
                it.data?.let { data ->
                    activeClubAdapter.setData(data)

                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(
                    it.exception.title,
                    it.exception.description
                )
            }
        }
    }

    private val getMyOwnClubsObserver = Observer<UIState<List<GetClubResponse>>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let { data ->
                    myOwnClubAdapter.setData(data)
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(
                    it.exception.title,
                    it.exception.description
                )
            }
        }
    }

    private val getLocationClubsObserver = Observer<UIState<List<GetClubResponse>>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let { data ->
                    locationClubAdapter.setData(data)
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(
                    it.exception.title,
                    it.exception.description
                )
            }
        }
    }

    private val getNewClubsObserver = Observer<UIState<List<GetClubResponse>>> {
        when(it){
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let { data ->
                    newClubAdapter.clubList.clear()
                    // The same clear, add and notify sequence as for joined clubs: the new-clubs
                    // list fully replaces the previous contents.
                    newClubAdapter.clubList.addAll(data)
                    newClubAdapter.notifyDataSetChanged()
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(
                    it.exception.title,
                    it.exception.description
                )
            }
        }
    }

    private val lytPopularClubClickListener = View.OnClickListener {
        // popularClubID goes under the "groupId" key to the clubsDetailFragment destination; it
        // holds whatever id setupPopularClubRow last stored.
        val bundle = bundleOf("groupId" to popularClubID)
        findNavController().navigate(R.id.clubsDetailFragment, bundle)
    }

    /**
     * Each field is applied only when it is non-null, so a missing field leaves whatever the view
     * already showed, from the layout or an earlier call. Images load through Glide into the two
     * image views of the row.
     */
    private fun setupPopularClubRow(response: GetClubResponse) {
        binding.apply {
            response.id?.let {
                popularClubID = it
            }
            response.mediaUrl?.let {
                Glide.with(requireActivity()).load(it).into(binding.imgPopularClub)
            }
            response.ownerMediaUrl?.let {
                Glide.with(requireActivity()).load(it).into(binding.imgPopularClubProfilePic)
            }
            response.title?.let {
                txtPopularClubTitle.text = it
            }
            response.ownerName?.let {
                txtNameSurname.text = it
            }
            // btnStatus is shown only once a non-null status arrives. Nothing here hides it again,
            // so it stays visible on later calls.
            response.clubAttendanceStatus?.let {
                btnStatus.isVisible = true
                // The raw status is compared with the value of each ClubAttendanceStatus entry.
                // For example, a status equal to Applicant.value shows the pending text with a
                // grey tint and no drawables. Any value that matches no entry is styled the same
                // as None.
                when(response.clubAttendanceStatus) {
                    ClubAttendanceStatus.None.value -> {
                        btnStatus.text = getString(R.string.added)
                        btnStatus.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.green)
                        // Passing 0 for every side removes all compound drawables from the button.
                        btnStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    ClubAttendanceStatus.Applicant.value -> {
                        btnStatus.text = getString(R.string.clubStatusPending)
                        btnStatus.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.grey)
                        btnStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                    // Only the text changes here, so the tint and drawables stay as the layout or
                    // the previous call left them.
                    ClubAttendanceStatus.Joined.value -> {
                        btnStatus.text = getString(R.string.clubStatusJoined)
                    }
                    else -> {
                        btnStatus.text = getString(R.string.added)
                        btnStatus.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.green)
                        btnStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            }
        }

    }

}
