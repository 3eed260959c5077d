/*
 * Shows a step challenge's progress screen: the challenge id from the navigation arguments goes to
 * the view model, which then starts three loads (increment, achievements, step graphic). Their
 * UIState results arrive through observers tied to the view lifecycle. Loading states set the
 * shared showLoading flag. Successes fill the increment panel, the achievements list and a bar
 * chart, while failures open a dialog, except a 204 on the increment, which hides that panel. The
 * back and forward arrows move the view model's startDate and reload only the graphic. onResume
 * sets up the host activity's toolbar and navigation views, and onDestroyView and onDestroy reset
 * the toolbar background.
 */
package com.renvirio.android.views.challenges.challengesDetail.step.yourProgress

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.profile.GetStepChallengeAchievementsResponse
import com.renvirio.android.data.remote.model.profile.GetStepChallengeIncrementResponse
import com.renvirio.android.data.remote.model.profile.GetStepChallengeStepGraphicResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.FragmentSeeYourProgressBinding
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.CustomBarChartRender
import org.koin.androidx.viewmodel.ext.android.viewModel

class SeeYourProgressFragment : BaseFragment() {
    private lateinit var binding: FragmentSeeYourProgressBinding

    /**
     * Stays null until onViewCreated copies it from the arguments; while it is null, loadInitData
     * starts nothing.
     */
    var challengeId: String? = null;

    private val viewModel: SeeYourProgressViewModel by viewModel()
    val args: SeeYourProgressFragmentArgs by navArgs()
    /**
     * Lazy, so one adapter instance is created on first use and kept for the fragment's lifetime.
     */
    private val adapter: SeeYourProgressAdapter by lazy { SeeYourProgressAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so any access to it before onCreateView runs throws.
        binding =
            FragmentSeeYourProgressBinding.inflate(LayoutInflater.from(requireContext()), container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        challengeId = args.challengeId;
        initialize()
    }

    /**
     * Observers are registered before loadInitData starts the requests, so the states those
     * requests post reach observers already bound to the view.
     */
    private fun initialize() {
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun setClickListener() {
        binding.ivBackStep.setOnClickListener(ivBackStepOnclickListener)
        binding.ivForwardStep.setOnClickListener(ivForwardStepOnclickListener)
    }

    private fun loadAdapterRecycler() {
        binding.rvAchievements.adapter = adapter
    }

    private fun setObservers() {
        // Using viewLifecycleOwner stops delivery after onDestroyView, so the observers never
        // touch a binding whose views are gone.
        viewModel.stepChallengeIncrement.state.observe(viewLifecycleOwner, stepChallengeIncrementObserver)

        viewModel.stepChallengeAchievements.state.observe(viewLifecycleOwner, stepChallengeAchievementsObserver)

        viewModel.stepChallengeStepGraphic.state.observe(viewLifecycleOwner, stepChallengeStepGraphicObserver)
    }

    private fun loadInitData() {
        challengeId?.let {
            // Set before any of the three loads starts.
            viewModel.challengeId = it
            // increment api'sini çağırıyoruz devam ediyormuyuz diye
            viewModel.stepChallengeIncrement.load()

            //achievements api'sini çağırıyoruz
            viewModel.stepChallengeAchievements.load()

            //graphic api'sini çağırıyoruz
            viewModel.stepChallengeStepGraphic.load()

        }
    }

    /**
     * All three observers write the same showLoading flag, so the last state to arrive wins. For
     * example, if the increment finishes with isLoading false while the graphic is still loading,
     * the indicator is set off.
     */
    private val stepChallengeIncrementObserver = Observer<UIState<GetStepChallengeIncrementResponse>> { state ->
        if (state is UIState.Loading) {
            showLoading.value = state.isLoading
        } else if (state is UIState.Success) {
            state.data?.let {
                // A null or empty value hides the increment panel instead of filling it. A Success
                // with null data leaves the panel unchanged.
                if(it.value.isNullOrEmpty()){
                    binding.llIncrement.visibility = View.GONE
                }else{
                    setupIncrement(it)
                }
            }
        } else if (state is UIState.Failure) {
            val failureData = state.exception
            print(failureData)

            // Status 204 means there is no increment to show, so the panel is hidden without a
            // dialog. Any other status shows the failure's title and description.
            if (failureData.status == 204) {
                binding.llIncrement.visibility = View.GONE

            }else {
                showDialog(failureData.title, failureData.description)
            }
        }
    }

    private val stepChallengeAchievementsObserver = Observer<UIState<List<GetStepChallengeAchievementsResponse>>> { state ->
        if (state is UIState.Loading) {
            showLoading.value = state.isLoading
        } else if (state is UIState.Success) {
            // A Success with null data keeps whatever the adapter already holds.
            state.data?.let {
                adapter.setData(it)
            }
        } else if (state is UIState.Failure) {
            val failureData = state.exception
            print(failureData)

            showDialog(failureData.title, failureData.description)
        }
    }

    private val stepChallengeStepGraphicObserver = Observer<UIState<GetStepChallengeStepGraphicResponse>> { state ->
        if (state is UIState.Loading) {
            showLoading.value = state.isLoading
        } else if (state is UIState.Success) {
            state.data?.let {
                setupGraphic(it)
            }
        } else if (state is UIState.Failure) {
            val failureData = state.exception
            print(failureData)

            showDialog(failureData.title, failureData.description)
        }
    }

    /**
     * Each field is written only when it is non-null, so a missing field keeps the text or image
     * the view already had, from the layout or an earlier response.
     */
    private fun setupIncrement(data: GetStepChallengeIncrementResponse){
        data.icon?.let {
            Glide.with(binding.ivIcon.context).load(
                it
            ).into(binding.ivIcon)
        }

        data.value?.let {
            binding.tvValue.text = it
        }

        data.ordinal?.let {
            binding.tvOrdinal.text = it
        }

        data.description?.let {
            binding.tvInfo.text = it
        }

        data.afterChallenge?.info?.let {
            binding.tvAfterChallengeInfo.text = it
        }

        data.afterChallenge?.value?.let {
            binding.tvAfterChallengeValue.text = it
        }

        data.beforeChallenge?.info?.let {
            binding.tvBeforeChallengeInfo.text = it
        }

        data.beforeChallenge?.value?.let {
            binding.tvBeforeChallengeValue.text = it
        }

    }

    /**
     * Runs on every graphic Success, including reloads triggered by the arrows, and rebuilds the
     * chart from scratch. Nothing is drawn when the list is null.
     */
    private fun setupGraphic(data: GetStepChallengeStepGraphicResponse){
        data.stepChallengeAverage?.let {
            binding.tvStepCount.text = it
        }

        data.stepChallengeStepAverageList?.let {
            val barDataSets = ArrayList<IBarDataSet>()
            val barEntries: MutableList<BarEntry> = java.util.ArrayList()
            val daysOfWeek: MutableList<String> = ArrayList()

            // A new renderer with corner radius 30 is installed on every call.
            val customBarChartRender = CustomBarChartRender(binding.chartSteps, binding.chartSteps.animator, binding.chartSteps.viewPortHandler)
            customBarChartRender.setRadius(30)
            binding.chartSteps.renderer = customBarChartRender

            // Item i becomes a bar at x = i, with its stepValue converted through toInt() before
            // becoming the bar height.
            for (i in 0 until it.size) {
                it[i].stepValue?.let {fromValue->
                    barEntries.add(
                        BarEntry(
                            i.toFloat(),
                            fromValue.toInt().toFloat()
                        )
                    )
                }

                // IndexAxisValueFormatter looks labels up by position in daysOfWeek, so labels
                // match x positions only while every earlier item had a dateTime.
                it[i].dateTime?.let {
                    daysOfWeek.add(
                        ConvertDateTime().convertDateMonthlyDotDay(it)
                    )
                }

                // Each item with a color gets its own data set holding only the entry at x == i,
                // which lets every bar have its own color. An item without a color adds no data
                // set, so its entry is never drawn even though it sits in barEntries.
                it[i].color?.let { hex ->
                    val barDataSet = BarDataSet(barEntries.filter { entry -> entry.x == i.toFloat() }, "")
                    barDataSet.setDrawIcons(false)
                    barDataSet.color = Color.parseColor(hex)
                    barDataSets.add(barDataSet)
                }
            }

            val data = BarData(barDataSets)
            val barWidth = 0.3f
            // Bar width is in x units, so each bar fills 0.3 of the space between neighbouring
            // indices.
            data.barWidth = barWidth
            val barChart: BarChart = binding.chartSteps
            barChart.setDrawGridBackground(false)
            barChart.getDescription().setEnabled(false)
            barChart.setDrawBorders(false)
            barChart.axisRight.isEnabled = false
            barChart.axisRight.setDrawAxisLine(false)
            barChart.axisRight.setDrawGridLines(false)
            barChart.xAxis.setDrawAxisLine(false)
            barChart.xAxis.setDrawGridLines(false)

            // Touch, drag, scale and pinch are all off, which makes the chart display-only.
            // animateY grows the bars over 2000 ms.
            barChart.setTouchEnabled(false)
            barChart.isDragEnabled = false
            barChart.setScaleEnabled(false)
            barChart.setPinchZoom(false)
            barChart.animateY(2000)

            barChart.axisLeft.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            // The zero minimum is set both through the property and directly on the field, so
            // every bar starts from zero. The left axis aims for 5 labels.
            barChart.axisLeft.axisMinimum = 0f;
            barChart.axisLeft.mAxisMinimum = 0f;
            barChart.axisLeft.labelCount = 5

            barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            barChart.xAxis.valueFormatter = IndexAxisValueFormatter(daysOfWeek)

            val legend = barChart.legend
            legend.isEnabled = false
            // Adds 20 of extra space above and below the plot.
            barChart.setExtraOffsets(0f,20f,0f,20f)
            barChart.setData(data);
            // Redraws the chart with the new data.
            binding.chartSteps.invalidate();
        }

    }

    /**
     * Moves startDate back with convertDateTimeZoneBackString and reloads only the graphic. No
     * lower bound is checked here.
     */
    private val ivBackStepOnclickListener = View.OnClickListener {
        viewModel.startDate = ConvertDateTime().convertDateTimeZoneBackString(viewModel.startDate)
        viewModel.stepChallengeStepGraphic.load()
    }

    private val ivForwardStepOnclickListener = View.OnClickListener {
        // The shifted date is computed once for the check and computed again for the assignment.
        // When the check returns false, the press does nothing.
        val forwardDate = ConvertDateTime().convertDateTimeZoneForwardString(viewModel.startDate)
        if(ConvertDateTime().checkDateControlNow(forwardDate)){
            viewModel.startDate = ConvertDateTime().convertDateTimeZoneForwardString(viewModel.startDate)
            viewModel.stepChallengeStepGraphic.load()
        }
    }

    override fun onResume() {
        // Runs on every resume and reconfigures the host activity's shared views. The host must be
        // an AppCompatActivity whose layout contains every id used here.
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.homePageBackgroundColor)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text =
            (getString(R.string.your_personal_datas))
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_arrow_left)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility =
            View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.VISIBLE
    }

    override fun onDestroy() {
        // Restores the toolbar background when the fragment itself is destroyed.
        super.onDestroy()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.colorPrimary)
    }

    override fun onDestroyView() {
        // Also restores it when only the view is destroyed, so the colour is reset whether or not
        // the fragment instance survives.
        super.onDestroyView()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.colorPrimary)
    }
}
