/*
 * Shows the default point list in a recycler backed by a view model load action. On activity
 * creation it attaches an empty adapter, observes the load state, and then starts the load.
 * Loading states drive the shared showLoading flag, and a successful result is appended to the
 * adapter's list before a full refresh.
 */
package com.renvirio.android.views.gamification.summary.viewPagerPaged.gamificationSummaryWhat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.gamification.GetDefaultPointsResponse
import com.renvirio.android.data.remote.uiState.UIState

import kotlinx.android.synthetic.main.gamification_summary_what_fragment.view.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class GamificationSummaryWhatFragment : BaseFragment() {


    companion object {
        fun newInstance() = GamificationSummaryWhatFragment()
    }

    private lateinit var adapter: GamificationSummaryWhatAdapter

    private val viewModel: GamificationSummaryWhatViewModel by viewModel()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.gamification_summary_what_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initialize()
    }

    private fun initialize() {
        // The adapter must exist before the observer is attached, because the observer writes to
        // this lateinit field and may fire as soon as it is registered.
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun setObservers() {
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, even
        // if the fragment itself lives on.
        viewModel.getDefaultPoints.state.observe(viewLifecycleOwner, getDefaultPointsObserver)
    }

    private fun loadAdapterRecycler() {
        adapter = GamificationSummaryWhatAdapter(arrayListOf(), requireContext())
        // The view is already inflated here, since onActivityCreated runs after onCreateView.
        view!!.summaryPointInformationRecycler.adapter = adapter
    }

    private fun loadInitData() {
        viewModel.getDefaultPoints.load()
    }

    private val getDefaultPointsObserver = Observer<UIState<List<GetDefaultPointsResponse>>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }

            is UIState.Success -> {

                // Null or empty results are skipped and leave any rows already shown in place.
                if (state.data != null && !state.data.isNullOrEmpty()) {
                    // Data is appended rather than replacing what is there, so a second successful
                    // result adds its rows after the existing ones.
                    adapter.pointList.addAll(state.data)
                    adapter.notifyDataSetChanged()
                }
            }

            is UIState.Failure -> {
                print(state.exception)

            }
        }
    }


}
