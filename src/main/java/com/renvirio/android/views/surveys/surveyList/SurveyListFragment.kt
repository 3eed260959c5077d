/*
 * Shows the user's surveys in a list and opens a survey when its row is tapped. Once the view
 * exists, it attaches the adapter, observes the view model's survey request and starts it. Each
 * state then drives the loading indicator, the list contents or an error dialog. An empty result
 * swaps the list for the empty layout. onResume sets up the host activity's shared navigation bar
 * for this screen.
 */
package com.renvirio.android.views.surveys.surveyList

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
import com.google.android.material.appbar.AppBarLayout
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.survey.GetUsersSurveysResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.SurveyListFragmentBinding
import com.renvirio.android.helpers.ClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The surveys the user was given (from the profile); a row opens the survey's start page. */
class SurveyListFragment : BaseFragment() {

    private val viewModel: SurveyListViewModel by viewModel()
    private lateinit var binding: SurveyListFragmentBinding
    /**
     * This is lazy because surveyClickListener is declared below and is still null while
     * properties initialise. The first access, in onViewCreated, comes after construction.
     */
    private val adapter by lazy { SurveyListAdapter(surveyClickListener) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SurveyListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.surveyListRecycler.adapter = adapter
        viewModel.getUserSurveys.state.observe(viewLifecycleOwner, getUserSurveysObserver)
        viewModel.getUserSurveys.load()
    }

    /**
     * Success with null data changes nothing. A non-null list replaces the adapter's contents
     * wholesale, and an empty one shows lytEmpty instead of the recycler.
     */
    private val getUserSurveysObserver = Observer<UIState<List<GetUsersSurveysResponse>>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let { list ->
                adapter.surveys.clear()
                adapter.surveys.addAll(list)
                adapter.notifyDataSetChanged()
                binding.lytEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                binding.surveyListRecycler.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            }
            is UIState.Failure -> showDialog(it.exception.title, it.exception.description)
        }
    }

    private val surveyClickListener = object : ClickListener<GetUsersSurveysResponse> {
        override fun onItemClicked(item: GetUsersSurveysResponse) {
            // The start page receives the survey's id under the key userSurveyId.
            findNavController().navigate(R.id.surveysStartPageFragment, bundleOf("userSurveyId" to item.id))
        }
    }

    override fun onResume() {
        super.onResume()
        // The cast throws if the host is not an AppCompatActivity; the bar views are looked up by
        // id in the host's layout.
        val activity = activity as AppCompatActivity
        activity.findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_back_arrow)
        // INVISIBLE hides the right icon but keeps its space in the layout.
        activity.findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        activity.findViewById<TextView>(R.id.txtTitle).text = getString(R.string.surveys)
        activity.findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        activity.findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
    }
}
