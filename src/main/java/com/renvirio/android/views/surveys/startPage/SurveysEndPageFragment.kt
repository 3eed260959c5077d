/*
 * Shows the survey's final page by reusing the start-page layout, with an info text shown and the
 * button relabelled to end the survey. Pressing the button builds a completion request for the
 * userSurveyId from the fragment arguments, stores it on the ViewModel and loads its
 * completeUserSurvey action. An observer turns the resulting state into a loading flag, a success
 * dialog or an error dialog. Confirming the success dialog sets a fragment result, logs an
 * analytics event and navigates up. onResume sets up the activity's nav bar each time the page
 * comes back to the foreground.
 */
package com.renvirio.android.views.surveys.startPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.google.android.material.appbar.AppBarLayout
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.survey.CompleteUserSurveyRequest
import com.renvirio.android.data.remote.model.survey.GlobalResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.countlyCustomEvent

import org.koin.androidx.viewmodel.ext.android.viewModel

class SurveysEndPageFragment : BaseFragment() {
    val viewModel: SurveysStartPageViewModel by viewModel()
    var userSurveyId = ""

    /**
     * Wraps the id read in onViewCreated into a request; if no id was passed, the request carries
     * an empty string.
     */
    private val btnStartOnClickListener: View.OnClickListener = View.OnClickListener {
        val completeUserSurveyRequest = CompleteUserSurveyRequest().apply {
            this.userSurveyId =this@SurveysEndPageFragment.userSurveyId
        }
        viewModel.userSurveyModel =completeUserSurveyRequest
        viewModel.completeUserSurvey.load()
    }

    private val completeUserSurveyObserver = Observer<UIState<GlobalResponse>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                // A success with null data shows no dialog, so nothing visible happens.
                state.data?.let {
                    showDialog(
                        getString(R.string.congracts),
                        getString(R.string.successSurvey),
                        clickOkListener
                    )
                }
            }
            is UIState.Failure -> {
                val error = state.exception
                print(error)
                // The dialog is shown without the OK listener, so a failure sets no result and the
                // page stays open.
                showDialog(error.title, error.description)
            }
        }
    }

    // Confirming the success dialog reports completion to the caller and goes back
    private val clickOkListener = object : ClickListener<Boolean> {
        override fun onItemClicked(item: Boolean) {
            // Only a true item acts; false leaves the page as it is.
            if (item) {
                // The request key and the bundle key are both "isCompleted", with the value true.
                setFragmentResult("isCompleted", bundleOf("isCompleted" to true))
                CountlyKeyValueEnum.survey_complete_click.name.countlyCustomEvent()
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.surveys_start_page_fragment, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string rather than null.
        userSurveyId = arguments?.getString("userSurveyId").orEmpty()
        return initialize()
    }

    private fun initialize() {

        // Fills the view, wires the button, and then observes completeUserSurvey.
        loadInitData()
        setClickListener()

        setObservers()
    }

    private fun loadInitData() {
        requireView().findViewById<TextView>(R.id.txtSurveyInfo).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.btnStart).text = getString(R.string.endSurvey)
    }

    private fun setClickListener() {
        requireView().findViewById<Button>(R.id.btnStart)
            .setOnClickListener(btnStartOnClickListener)

    }


    private fun setObservers() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.completeUserSurvey.state.observe(viewLifecycleOwner, completeUserSurveyObserver)
    }

    /**
     * Runs on every resume, so the nav bar is restored after returning from another screen: the
     * back arrow is shown, the title is set and both side texts are hidden. The host must be an
     * AppCompatActivity, or the cast fails.
     */
    override fun onResume() {
        super.onResume()

        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_back_arrow)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text =
            getString(R.string.surveys)

        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE

    }

    companion object {
        /**
         * Creates a SurveysStartPageFragment with no arguments.
         */
        fun newInstance(): SurveysStartPageFragment {
            return SurveysStartPageFragment()
        }
    }
}
