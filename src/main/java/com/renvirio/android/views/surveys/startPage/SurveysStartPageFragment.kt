/*
 * Shows the start page of one user survey: it reads a survey id from the fragment arguments,
 * passes it to the view model, loads the survey and shows its name in the title. Tapping start
 * passes the loaded response to the survey page. The view model's `userSurveyId` must be set
 * before `getUserSurvey.load()` runs, and the observer goes through `viewLifecycleOwner`, so
 * `requireView()` in the callbacks always has a view. `onResume` sets up the host activity's
 * shared nav bar for this screen.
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
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.survey.GetUserSurveyResponse
import com.renvirio.android.data.remote.uiState.UIState
import org.koin.androidx.viewmodel.ext.android.viewModel

class SurveysStartPageFragment : BaseFragment() {

    companion object {
        fun newInstance() = SurveysStartPageFragment()
    }

    val viewModel by viewModel<SurveysStartPageViewModel>()
    /**
     * Holds the last successfully loaded survey. It stays null until a Success state arrives, so a
     * tap on start before then puts a null "surveyList" in the bundle.
     */
    var localList: GetUserSurveyResponse? = null
    /**
     * Keeps its empty default when the arguments carry no "userSurveyId", and that empty id is
     * then sent to the view model.
     */
    var userSurveyId = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.surveys_start_page_fragment, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if ( arguments != null && requireArguments().containsKey("userSurveyId")) {
           userSurveyId = requireArguments().getString("userSurveyId").toString()
        }
        initialize()
    }

    private fun initialize() {
        setObservers()
        loadInitData()
        setClickListener()
    }

    private fun loadInitData() {
        with(viewModel) {
            // The view model's loader lambda reads `userSurveyId` when it runs, so the id has to
            // be copied before `load()` is called.
            this.userSurveyId = this@SurveysStartPageFragment.userSurveyId
            this.getUserSurvey.load()

        }

    }

    private fun setObservers() {
        // Because the observer is tied to `viewLifecycleOwner`, it only runs while the view
        // exists, so `requireView()` below does not fail.
        viewModel.getUserSurvey.state.observe(viewLifecycleOwner, getSurveyObserver)
    }


    private fun setClickListener() {
        requireView().findViewById<Button>(R.id.btnStart)
            .setOnClickListener(btnStartOnClickListener)

    }

    private val btnStartOnClickListener: View.OnClickListener = View.OnClickListener {
        // Sends the whole loaded response plus a starting index of 0 to `surveyPageFragment` under
        // these two keys.
        val bundle = bundleOf("surveyList" to localList)
        bundle.putInt("index", 0)
        findNavController().navigate(R.id.surveyPageFragment, bundle )
    }


    private val getSurveyObserver = Observer<UIState<GetUserSurveyResponse>> {
        when (it) {
            is UIState.Loading -> {
                // Toggle the loading indicator
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                // A Success with null data leaves both the title and `localList` unchanged.
                it.data?.let { data ->
                    localList = data
                    val surveyName = data.surveyName
                    requireView().findViewById<TextView>(R.id.txtSurveyTitle).text = surveyName

                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                // The exception's title and description are shown in a dialog from `BaseFragment`.
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }


    /**
     * The nav bar belongs to the activity and is shared across screens, so this runs on every
     * resume. It shows the back arrow, hides the other icon and both side texts, and sets the
     * surveys title.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility =
            View.INVISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_back_arrow)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text =
            getString(R.string.surveys)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE
    }

}
