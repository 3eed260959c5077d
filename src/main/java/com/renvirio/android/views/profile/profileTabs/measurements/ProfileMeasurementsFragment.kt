/*
 * Each data block on this screen has one ViewModel state with an observer that writes into the
 * binding, and each observer acts only on a successful result. onViewCreated wires clicks and
 * observers, then starts every load except steps and water. Those two graphs wait behind masks
 * tied to Google Fit permission. fitSignIn hides the masks and loads both graphs when permission
 * is approved, and shows the masks otherwise. A mask tap requests the permission, and a RESULT_OK
 * coming back through onActivityResult runs fitSignIn again.
 */
package com.renvirio.android.views.profile.profileTabs.measurements

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.carbonFoodprint.CarbonFootPrintResponse
import com.renvirio.android.data.remote.model.profile.GetWeeklySummaryResponse
import com.renvirio.android.data.remote.model.profile.ProfileGraphicResponse
import com.renvirio.android.data.remote.model.survey.ProfileSurveyResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.ProfileMeasurementsFragmentBinding
import com.renvirio.android.helpers.enums.FitActionRequestCode
import com.renvirio.android.helpers.utils.gone
import com.renvirio.android.helpers.utils.show
import com.renvirio.android.views.profile.ProfileFragmentDirections
import org.koin.androidx.viewmodel.ext.android.viewModel

// Rebuilt from its binding, its ViewModel and its closures: the profile's measurements tab
// (step, water, mood and sleep graphs of a week, surveys, carbon footprint, weekly summary).
class ProfileMeasurementsFragment :
    NewBaseFragment<ProfileMeasurementsFragmentBinding>(ProfileMeasurementsFragmentClosure) {

    /**
     * Koin's viewModel() delegate resolves this on first access, with this fragment as its owner.
     */
    private val viewModel: ProfileMeasurementsViewModel by viewModel()

    /**
     * Built on first access, which is in onViewCreated when it is set on recyclerSurvey; the
     * survey observer later hands it each successful list.
     */
    private val surveyAdapter: ProfileSurveyAdapter by lazy(ProfileMeasurementsFragmentSurveyAdapterClosure2)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerSurvey.adapter = surveyAdapter
        // Both masks share one listener, so a tap on either requests the same Fit permission.
        binding.lytStepMask.setOnClickListener(maskClickListener)
        binding.lytWaterMask.setOnClickListener(maskClickListener)
        binding.lytSteps.setOnClickListener { findNavController().navigate(R.id.action_profileFragment_to_stepCountListFragment) }
        binding.txtCalculate.setOnClickListener {
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToCarbonFootprintMeasurementFragment())
        }
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // they never write to a binding that is gone; loading or failed states leave the chart and
        // score text as they were.
        viewModel.getUserProfileStepGraphic.state.observe(viewLifecycleOwner, graphicObserver {
            showBars(binding.stepsChart, it); binding.txtStepsScore.text = it.weeklyAverage
        })
        viewModel.getUserProfileWaterGraphic.state.observe(viewLifecycleOwner, graphicObserver {
            showBars(binding.waterChart, it); binding.txtWaterScore.text = it.weeklyAverage
        })
        viewModel.getUserProfileMoodGraphic.state.observe(viewLifecycleOwner, graphicObserver {
            showLine(binding.moodChart, it); binding.txtMoodScore.text = it.weeklyAverage
        })
        viewModel.getUserProfileSleepGraphic.state.observe(viewLifecycleOwner, graphicObserver {
            showLine(binding.sleepChart, it); binding.txtSleepScore.text = it.weeklyAverage
        })
        // A Success whose list is null is skipped, so the adapter keeps what it showed before.
        viewModel.getUserProfileSurveys.state.observe(viewLifecycleOwner, Observer<UIState<List<ProfileSurveyResponse>>> {
            if (it is UIState.Success) it.data?.let { data -> surveyAdapter.setData(data) }
        })
        viewModel.getCarbonFootprint.state.observe(viewLifecycleOwner, Observer<UIState<CarbonFootPrintResponse>> {
            if (it is UIState.Success) binding.txtCarbonResult.text = it.data?.carbonEmission
        })
        viewModel.getWeeklySummary.state.observe(viewLifecycleOwner, Observer<UIState<GetWeeklySummaryResponse>> {
            if (it is UIState.Success) it.data?.let { data ->
                binding.txtWeeklyTitle.text = data.title
                binding.txtWeeklyDesc.text = data.description
            }
        })
        // Step and water graphics are not loaded here: fitSignIn below decides whether they load.
        viewModel.getUserProfileMoodGraphic.load()
        viewModel.getUserProfileSleepGraphic.load()
        viewModel.getUserProfileSurveys.load()
        viewModel.getCarbonFootprint.load()
        viewModel.getWeeklySummary.load()
        // Runs on every view creation, so coming back to this tab after permission was granted
        // loads steps and water without showing the masks.
        fitSignIn(FitActionRequestCode.INSERT_AND_READ_DATA)
    }

    // The masks ask for Google Fit's permissions, as the first tab's do; the graphs load once they are given.
    private val maskClickListener = View.OnClickListener {
        // Inside the SAM lambda this is the fragment, so the permission result comes back to this
        // fragment's onActivityResult, with INSERT_AND_READ_DATA's ordinal as request code.
        GoogleSignIn.requestPermissions(this, FitActionRequestCode.INSERT_AND_READ_DATA.ordinal, getGoogleAccount(), fitnessOptions)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) fitSignIn(FitActionRequestCode.INSERT_AND_READ_DATA)
    }

    /**
     * With approval both masks are hidden before loading, so the charts under them show their data
     * as it arrives; without it the masks are shown again, also when this runs a second time.
     */
    fun fitSignIn(requestCode: FitActionRequestCode) {
        if (oAuthPermissionsApproved()) {
            binding.lytStepMask.gone()
            binding.lytWaterMask.gone()
            viewModel.getUserProfileStepGraphic.load()
            viewModel.getUserProfileWaterGraphic.load()
        } else {
            binding.lytStepMask.show()
            binding.lytWaterMask.show()
        }
    }

    /**
     * Gives the four graphic observers one rule: only a UIState.Success with non-null data reaches
     * show.
     */
    private fun graphicObserver(show: (ProfileGraphicResponse) -> Unit) =
        Observer<UIState<ProfileGraphicResponse>> {
            if (it is UIState.Success) it.data?.let(show)
        }

    private fun showBars(chart: BarChart, response: ProfileGraphicResponse) {
        // x is each day's position in myWeeklyDataList and y its moodValue, so a seven-day list
        // gives x from 0 to 6 in list order, e.g. the third day sits at x = 2.
        val entries = response.myWeeklyDataList.mapIndexed { i, day -> BarEntry(i.toFloat(), day.moodValue.toFloat()) }
        // The chart's data is replaced whole with an unlabelled set, so a reload never adds to the
        // previous week.
        chart.setData(BarData(BarDataSet(ArrayList(entries), "")))
        // MPAndroidChart does not redraw on setData alone; invalidate makes the new entries
        // appear.
        chart.invalidate()
    }

    private fun showLine(chart: LineChart, response: ProfileGraphicResponse) {
        // Same mapping as showBars, into line Entry points for the mood and sleep charts.
        val entries = response.myWeeklyDataList.mapIndexed { i, day -> Entry(i.toFloat(), day.moodValue.toFloat()) }
        chart.setData(LineData(LineDataSet(ArrayList(entries), "")))
        chart.invalidate()
    }
}
