/*
 * Shows one filtered, paged list of clubs as a view pager page. The fragment reads its filter type
 * from arguments and sets up a ClubsAdapter and a NestedScrollViewPagination. Before each load it
 * copies the page number and filter into the view model. Each UIState the view model emits then
 * drives the loading indicator, the empty layout, the adapter or an error dialog.
 */
package com.renvirio.android.views.clubs.clubsList.viewPagerInit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.clubs.GetClubResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.customViews.NestedScrollViewPagination
import com.renvirio.android.views.clubs.clubsList.ClubsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClubsListViewPagerFragment : BaseFragment() {

    private lateinit var clubsListAdapter: ClubsAdapter
    private lateinit var pagination: NestedScrollViewPagination
    private val viewModel by viewModel<ClubsListViewPagerViewModel>()
    private val getClubsPagedBySearchObserver = Observer<UIState<List<GetClubResponse>>> { onClubsPagedBySearchState(it) }
    var selectedPosition: Int = 0
    var type : Int =0


    companion object {
        /**
         * Stores the filter under the "type" key, which onViewCreated reads back, so it survives
         * the system re-creating the fragment.
         */
        fun newInstance(type: Int): ClubsListViewPagerFragment {
            val args = Bundle()
            args.putInt("type",type)
            val fragment = ClubsListViewPagerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.clubs_list_view_pager_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to 0 when there is no arguments bundle, and getInt also returns 0 when the
        // key is absent.
        type = arguments?.getInt("type")?: 0

        initialize()
    }

    /**
     * Order matters because loadInitData reads the lateinit pagination field, so
     * loadAdapterRecycler must run first or that access throws.
     */
    private fun initialize() {
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }


    private fun loadAdapterRecycler() {
        clubsListAdapter = ClubsAdapter()
        (requireView().findViewById(R.id.clubsListRecycler) as RecyclerView).adapter = clubsListAdapter

        val nestedScrollView = (requireView().findViewById(R.id.nstdScrollView) as NestedScrollView)
        // Reuses loadInitData, which takes its page from pagination's currentPage at call time.
        pagination = NestedScrollViewPagination(nestedScrollView) {
            // this set to get more data
            loadInitData()
        }
    }

    private fun setObservers() {
        viewModel.getClubsPagedBySearch.state.observe(viewLifecycleOwner, getClubsPagedBySearchObserver)

    }

    /**
     * Fields are set before load() because the view model's request block reads them when it runs.
     */
    private fun loadInitData() {
        viewModel.pageNumber = pagination!!.currentPage
        viewModel.filterType = type
        viewModel.getClubsPagedBySearch.load()
    }

    private fun onClubsPagedBySearchState(state: UIState<List<GetClubResponse>>) {
        // A Success whose data is null matches no branch and is ignored.
        if (state is UIState.Loading) {
            showLoading.value = state.isLoading
            pagination!!.isLoading(state.isLoading)
        } else if (state is UIState.Success && state.data != null) {
            val data = state.data
            when {
                data.isEmpty() -> {
                    // An empty first page means there are no clubs at all, while an empty later
                    // page only stops paging.
                    if (pagination!!.currentPage == 1) {
                        requireView().findViewById<RelativeLayout>(R.id.lytEmpty).visibility =
                                View.VISIBLE
                    }
                    pagination!!.onLast(true)
                }
                else -> {

                    // Hides the empty layout in case an earlier empty result showed it.
                    requireView().findViewById<RelativeLayout>(R.id.lytEmpty).visibility =
                        View.GONE
                    clubsListAdapter.setData(data)
                }
            }

        } else if (state is UIState.Failure) {
            System.out.print(state.exception)
            showDialog(state.exception.title, state.exception.description)
            showLoading.value = false
        }
    }





}
