/*
 * Runs a paged point-history list. It builds the adapter and a pagination helper, watches the view
 * model's load state, and asks for pages. Each request copies pagination.currentPage into the view
 * model before calling load. Each successful page that isn't empty is added to the end of the
 * adapter's list, so rows build up across pages. An empty page marks pagination as finished.
 */
package com.renvirio.android.views.gamification.summary.viewPagerPaged.gamificationSummaryPoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.gamification.GetMyPointHistoryResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.customViews.RecyclerViewPagination

import java.util.ArrayList

import kotlinx.android.synthetic.main.gamification_summary_point_fragment.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class GamificationSummaryPointFragment : BaseFragment() {
    companion object {
        fun newInstance(): GamificationSummaryPointFragment = GamificationSummaryPointFragment()
    }

    private val viewModel by viewModel<GamificationSummaryPointViewModel>()

    private lateinit var adapter: GamificationSummaryPointAdapter
    private lateinit var pagination: RecyclerViewPagination

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.gamification_summary_point_fragment, container, false)

    /**
     * The order matters here. Pagination must exist before loadInitData reads currentPage, or the
     * lateinit access throws. The observer is registered before the first load so that it sees
     * every state.
     */
    private fun initialize() {
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun setObservers() {
        viewModel.getMyPointHistory.state.observe(viewLifecycleOwner, getMyPointHistoryObserver)
    }

    private fun loadAdapterRecycler() {
        adapter = GamificationSummaryPointAdapter(ArrayList(), requireContext())
        summaryPointRecycler.adapter = adapter
        // The callback runs another load for whatever page pagination reports at that moment.
        pagination = RecyclerViewPagination(summaryPointRecycler) {
            loadInitData()
        }
    }

    private fun loadInitData() {
        viewModel.pageNumber = pagination.currentPage
        viewModel.getMyPointHistory.load()
    }

    private val getMyPointHistoryObserver = Observer<UIState<List<GetMyPointHistoryResponse>?>> { state ->
        when (state) {
            is UIState.Loading -> {
                // A loading state sets both the shared loading indicator and the pagination's
                // loading flag.
                showLoading.value = state.isLoading
                pagination.isLoading(state.isLoading)
            }
            is UIState.Success -> {
                state.data?.let {
                    if (state.data.isEmpty()) {
                        pagination.currentPage - 1
                        // An empty result counts as the end of the data, so pagination is told it
                        // has reached the last page.
                        pagination.onLast(true)
                    } else {
                        // Pages are added to the end and never replace earlier rows, so loading
                        // the same page twice would add duplicate rows.
                        adapter.pointList.addAll(state.data)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            is UIState.Failure -> {
                print(state.exception)
            }
        }
    }
}
