/*
 * Shows one step duel between the signed-in user and an opponent, as profile headers, step totals,
 * a daily grouped bar chart and a share-of-steps pie chart. The duel id is read from the arguments
 * and copied onto DuelDetailViewModel before every load, and results come back through four
 * LiveData observers that fill the views. Chart styling is applied once when the view is created,
 * and the data methods later fill those configured charts. Accepting a duel first passes through
 * the activity-recognition and Google fitness permission checks, and each route ends in the same
 * addUserToEvent load. The toolbar, the more icon and the accept popup belong to the host
 * activity, so onResume, the observers and onDestroyView show and hide them.
 */
package com.renvirio.android.views.duel.duelDetail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.duelDetail.GetDuelDetailResponse
import com.renvirio.android.data.remote.model.duelDetail.GetDuelHeaderResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.enums.FaqTypeEnum
import com.renvirio.android.helpers.enums.FitActionRequestCode
import com.renvirio.android.helpers.utils.ConvertDateTime
import de.hdodenhof.circleimageview.CircleImageView
import java.text.NumberFormat
import java.util.ArrayList
import kotlinx.android.synthetic.main.duel_detail_fragment.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class DuelDetailFragment : BaseFragment() {

    /**
     * Koin supplies the view model. Its duelId must be set before any of its loads run.
     */
    private val viewModel by viewModel<DuelDetailViewModel>()
    /**
     * Filled from the "challengeId" argument in onCreateView. It is copied onto the view model
     * before every load, cancel and join request.
     */
    private var duelId = ""
    /**
     * Kept from the detail response so that onResume can restore the more icon's visibility when
     * the fragment comes back to the foreground.
     */
    private var isOwner = false
    /**
     * Starts true and becomes false once any day in the detail response has steps for either user.
     * It picks the y-axis scale in loadBarChartData.
     */
    private var isEmpty = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The duel id is taken only when arguments exist and contain "challengeId". Otherwise
        // duelId keeps its initial value.
        arguments?.let {
            if (requireArguments().containsKey("challengeId")) {
                duelId = requireArguments().getString("challengeId").toString()
            }
        }
        return inflater.inflate(R.layout.duel_detail_fragment, container, false)
    }

    /**
     * Setup runs here and not in onCreateView, because the chart calls reach the inflated layout
     * through view!!, which is only set after onCreateView returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()
    }

    private fun initialize() {
        // Observers are registered before the loads start, so the Loading, Success and Failure
        // states of these requests reach the handlers below.
        setObservers()
        loadInitData()
        setClickListener()
        // The charts are only styled here. Their data arrives later through loadBarChartData and
        // loadPieChartData.
        loadBarChart()
        loadPieChart()
    }

    private fun setObservers() {
        // Tying the observers to viewLifecycleOwner removes them when the view is destroyed, so
        // callbacks never touch a view that is gone.
        viewModel.getDuelHeader.state.observe(viewLifecycleOwner, getDuelHeaderObserver)
        viewModel.getDuelDetail.state.observe(viewLifecycleOwner, getDuelDetailObserver)
        viewModel.cancelDuel.state.observe(viewLifecycleOwner, getCancelDuelObserver)
        viewModel.addUserToEvent.state.observe(viewLifecycleOwner, addUserToEventObserver)
    }

    /**
     * The header and the detail are separate requests with separate observers, and either can
     * finish first.
     */
    private fun loadInitData() {
        viewModel.duelId = duelId
        viewModel.getDuelHeader.load()
        viewModel.getDuelDetail.load()
    }

    private fun setClickListener() {}

    /**
     * Sets the look of the bar chart with no data: no legend, no description, no zoom and no right
     * axis. The left axis starts at 0 with dashed grid lines, and the x axis sits at the bottom
     * with centred labels.
     */
    private fun loadBarChart()
    {
        view!!.barChart.description.isEnabled = false
        view!!.barChart.setDrawGridBackground(false)
        view!!.barChart.setPinchZoom(false)
        view!!.barChart.setScaleEnabled(false)
        view!!.barChart.setDrawBarShadow(false)
        // Extra offsets are in dp, in the order left, top, right, bottom: 34 on each side and 13
        // below, which leave room for the edge date labels.
        view!!.barChart.setExtraOffsets(34f, 0f, 34f, 13f)
        view!!.barChart.legend.isEnabled = false
        view!!.barChart.axisRight.isEnabled = false
        view!!.barChart.axisRight.setDrawAxisLine(false)
        view!!.barChart.axisRight.setDrawGridLines(false)
        view!!.barChart.axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        // Bars grow from zero, so a day with 0 steps has no bar and is not drawn below the axis.
        view!!.barChart.axisLeft.axisMinimum = 0f
        view!!.barChart.axisLeft.setDrawAxisLine(false)
        view!!.barChart.axisLeft.setTextColor(ContextCompat.getColor(requireContext(),R.color.profileInactiveColor))
        view!!.barChart.axisLeft.textSize = 12f
        view!!.barChart.axisLeft.typeface = Typeface.DEFAULT_BOLD
        // Dashes are 20 long with gaps of 20 and phase 0.
        view!!.barChart.axisLeft.enableGridDashedLine(20f, 20f, 0f)
        view!!.barChart.xAxis.setTextColor(ContextCompat.getColor(requireContext(), R.color.profileInactiveColor))
        view!!.barChart.xAxis.textSize = 12f
        view!!.barChart.xAxis.typeface = Typeface.DEFAULT_BOLD
        view!!.barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Centred labels sit under the middle of each group once groupBars has placed the pairs.
        view!!.barChart.xAxis.setCenterAxisLabels(true)
        view!!.barChart.xAxis.setDrawAxisLine(true)
        // A granularity of 1 keeps the x labels on whole indices, which gives one date label per
        // day group.
        view!!.barChart.xAxis.granularity = 1f
        view!!.barChart.xAxis.setDrawGridLines(false)
        // Both axes animate over 1400 ms.
        view!!.barChart.animateXY(1400, 1400)
        view!!.barChart.invalidate()
    }

    /**
     * Percent mode turns each slice into its share of the total. For example, 3000 and 1000 steps
     * give 75% and 25%.
     */
    private fun loadPieChart() {
        view!!.pieChart.setUsePercentValues(true)
        view!!.pieChart.description.isEnabled = false

        view!!.pieChart.legend.isEnabled = false
        view!!.pieChart.isDrawHoleEnabled = true
        // The hole takes 85% of the radius, so the pie is drawn as a thin ring. With the
        // translucent circle at 0, no halo is drawn around the hole.
        view!!.pieChart.holeRadius = 85f
        view!!.pieChart.transparentCircleRadius = 0f
        view!!.pieChart.setDrawCenterText(true)
        view!!.pieChart.isRotationEnabled = true
        view!!.pieChart.isHighlightPerTapEnabled = true
        view!!.pieChart.animateXY(1400, 1400)
        view!!.pieChart.invalidate()
    }

    /**
     * Fills the header from one GetDuelHeaderResponse: names, photos through Glide, step counts,
     * formatted distance, duration and dates. Step counts are shown with toString, so they have no
     * digit grouping.
     */
    private fun setupUI(response: GetDuelHeaderResponse) {
        val loginUserName = response.loginUsername
        view!!.tvLoginUserName.text = loginUserName

        val otherUserName = response.otherUsername
        view!!.tvOtherUserId.text = otherUserName

        val loginUserProfilePhoto = response.loginUserProfilePhotoUrl
        Glide.with(this).load(loginUserProfilePhoto).into(view!!.imgLoginUserProfilePhoto)

        val otherUserProfilePhoto = response.otherUserProfilePhotoUrl
        Glide.with(this).load(otherUserProfilePhoto).into(view!!.imgOtherUserProfilePhoto)

        val loginUserStep = response.loginUserStepValue
        view!!.tvLoginUserStepCount.text = loginUserStep.toString()

        val otherUserStep = response.otherUserStepValue
        view!!.tvOtherUserStepCount.text = otherUserStep.toString()

        val allStep = response.totalStepValue
        view!!.totalStepCount.text = allStep.toString()

        val distance = response.distance
        // Uses the default locale with at most two fraction digits. For example, 3.14159 becomes
        // "3.14", and the grouping and decimal signs follow the device locale.
        val formatter = NumberFormat.getInstance()
        formatter.maximumFractionDigits = 2
        val formattedDistance = formatter.format(distance)

        view!!.tvDistance.text = String.format(getString(R.string.distanceFormat),formattedDistance)


        // The duration is read as hours. 1 is shown as one hour, 24 as one day and any value above
        // 24 as 7 days. Other values, such as 12, leave the text as it was.
        val duelTime = response.duelTime
        if (duelTime == 1) {
            view!!.tvDuelTime.text = String.format(getString(R.string.hourFormat), duelTime)
        } else if (duelTime == 24) {
            view!!.tvDuelTime.text = String.format(getString(R.string.dayFormat), 1)
        } else if (duelTime > 24) {
            view!!.tvDuelTime.text = String.format(getString(R.string.dayFormat), 7)
        }

        // Start and end dates both go through ConvertDateTime.convertDate. The popup below uses a
        // different converter for the same dates.
        val startDate = response.startDate
        view!!.txtStartDate.text = ConvertDateTime().convertDate(startDate)

        val finisDate = response.endDate
        view!!.txtFinisDate.text = ConvertDateTime().convertDate(finisDate)
    }

    /**
     * Builds two bar series from the detail response, with the signed-in user in orange and the
     * opponent in blue, the same colours the pie uses. It then groups each day's pair of bars and
     * labels the groups with dates.
     */
    private fun loadBarChartData(response: GetDuelDetailResponse) {
        val values1 = ArrayList<BarEntry>()
        val values2 = ArrayList<BarEntry>()
        val dateList: MutableList<String> = ArrayList()

        // Entry i is day i of the signed-in user's data. The x values are only placeholders,
        // because groupBars moves the bars later.
        for (i in response.loginUserData.indices) {
            values1.add(
                BarEntry(
                    i.toFloat(),
                    response.loginUserData[i].stepValue.toFloat(),
                )
            )
            // Only the signed-in user's dates are used as labels, so label i belongs to day i of
            // both series.
            dateList.add(
                ConvertDateTime().convertDateMonthlyDotDay(response.loginUserData[i].dateTime)
            )
        }

        for (i in response.otherUserData.indices) {
            values2.add(
                BarEntry(
                    i.toFloat(),
                    response.otherUserData[i].stepValue.toFloat()
                )
            )
        }

        val set1 = BarDataSet(values1, "")
        set1.color = ContextCompat.getColor(requireContext(), R.color.colorOrangeImageBackground)

        val set2 = BarDataSet(values2, "")
        set2.color = ContextCompat.getColor(requireContext(), R.color.colorBlueImageBackground)

        // The order of the sets fixes which bar of each pair comes first: the signed-in user, then
        // the opponent.
        val data = BarData(set1, set2)

        view!!.barChart.setData(data)
        // A value text size of 0 hides the numbers above the bars.
        view!!.barChart.data.setValueTextSize(0f)
        // Day i is read from both lists with the same index, so the opponent list is expected to
        // be at least as long as the signed-in user's list.
        for (i in response.loginUserData.indices) {
            if (response.loginUserData[i ].stepValue > 0 ||
                response.otherUserData[i ].stepValue > 0) {
                isEmpty = false
            }
        }
        // When every day is zero for both users, the left axis is fixed at 0 to 5 with 5 labels,
        // so an empty chart still shows a scale.
        if (isEmpty) {
            view!!.barChart.axisLeft.axisMaximum = 5f
            view!!.barChart.axisLeft.setLabelCount(5)

        } else {
            // Passing true forces exactly 6 evenly spaced labels across the range the data sets.
            view!!.barChart.axisLeft.setLabelCount(6, true)
        }

        // A week of 6 days uses wider gaps than 7 days. Any length other than 6 takes the 7-day
        // layout.
        if (dateList.size == 6) {
            view!!.barChart.barData.barWidth = 0.11f
            // MPAndroidChart's group width is the number of sets times (bar width plus bar space)
            // plus the group space: 2 × (0.11 + 0.10) + 0.6 = 1.02 per day.
            view!!.barChart.xAxis.axisMaximum =  0f + view!!.barChart.barData.getGroupWidth(0.6f, 0.10f) * 6
            view!!.barChart.xAxis.axisMinimum = 0f
            // This later assignment is the one that takes effect, so the x axis runs from 0 to 6.
            view!!.barChart.xAxis.axisMaximum= 0 + 6f
            // groupBars starts the first group at x = 0 and places each pair in turn, using the
            // widths set just above.
            view!!.barChart.groupBars(0f, 0.6f, 0.10f)
            view!!.barChart.data.isHighlightEnabled = false
            // IndexAxisValueFormatter shows dateList[i] at index i.
            view!!.barChart.xAxis.valueFormatter =
                IndexAxisValueFormatter(dateList)

        } else {
            view!!.barChart.barData.barWidth = 0.11f
            // In this layout each group is 2 × (0.11 + 0.07) + 0.65 = 1.01 wide, and the axis ends
            // at 7.
            view!!.barChart.xAxis.axisMaximum =  0f + view!!.barChart.barData.getGroupWidth(0.65f, 0.07f) * 7
            view!!.barChart.xAxis.axisMinimum = 0f
            view!!.barChart.xAxis.axisMaximum= 0 + 7f
            view!!.barChart.groupBars(0f, 0.65f, 0.07f)
            view!!.barChart.data.isHighlightEnabled = false
            view!!.barChart.xAxis.valueFormatter = IndexAxisValueFormatter(dateList)
        }

        view!!.barChart.invalidate()
    }

    /**
     * Builds a two-slice pie from the header step totals: the signed-in user first, then the
     * opponent.
     */
    private fun loadPieChartData(response: GetDuelHeaderResponse) {
        val entries = ArrayList<PieEntry>()
        // When both totals are zero, two equal weights of 1 are used, so the ring shows two halves
        // and not an empty chart.
        if (response.loginUserStepValue == 0 && response.otherUserStepValue == 0) {
            entries.add(PieEntry(1f, 1))
            entries.add(PieEntry(1f, 2))
        } else {
            entries.add(PieEntry(response.loginUserStepValue.toFloat(), 1))
            entries.add(PieEntry(response.otherUserStepValue.toFloat(), 2))
        }

        // The empty label and the zero value text size below leave the coloured ring with no text.
        val pieDataSet = PieDataSet(entries, "")

        val data = PieData(pieDataSet)

        view!!.pieChart.data = data
        view!!.pieChart.data.setValueTextSize(0f)

        val colors = ArrayList<Int>()
        colors.add(ContextCompat.getColor(requireContext(), R.color.colorOrangeImageBackground))
        colors.add(ContextCompat.getColor(requireContext(), R.color.colorBlueImageBackground))

        // The colours are set after the data is attached and take effect at the invalidate below.
        // Orange and blue match the bar chart series.
        pieDataSet.colors = colors

        view!!.pieChart.invalidate()
    }

    /**
     * Shows the activity-level accept popup with the duel dates, and connects its button to the
     * permission chain that ends in joining the duel.
     */
    private fun showDuelAcceptPopup(startDate: String, endDate: String,) {
        // The popup is looked up in the activity, not in this fragment's view, so it outlives the
        // fragment. onDestroyView and a successful join hide it.
        val duelAcceptPopup = (activity as AppCompatActivity).findViewById<View>(R.id.duelAcceptPopup)
        val txtStartDate = duelAcceptPopup.findViewById<TextView>(R.id.txtStartDate)
        val txtFinisDate = duelAcceptPopup.findViewById<TextView>(R.id.txtEndDate)
        val btnAcceptDuel = duelAcceptPopup.findViewById<Button>(R.id.btnAccept)

        duelAcceptPopup.setVisibility(View.VISIBLE)

        // The slide_down_gamification animation plays on show, and slide_up_gamification plays
        // when the popup is dismissed.
        val animSlideUp = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down_gamification)

        duelAcceptPopup.startAnimation(animSlideUp)

        // Any touch on a visible popup hides it. Returning true consumes the touch, so nothing
        // behind the popup receives it.
        duelAcceptPopup.setOnTouchListener() { _, _ ->
            if (duelAcceptPopup.getVisibility() == View.VISIBLE) {
                duelAcceptPopup.visibility = View.GONE
                val animSlideDown = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_up_gamification)
                duelAcceptPopup.startAnimation(animSlideDown)
            }
            true
        }
        
        txtStartDate.text = getString(R.string.startDateFormat, ConvertDateTime().convertDateMonthlyNameDot(startDate))
        txtFinisDate.text = getString(R.string.endDateFormat, ConvertDateTime().convertDateMonthlyNameDot(endDate))
        btnAcceptDuel.setOnClickListener {
            // Activity recognition is a runtime permission only from API 29 (Q). Older versions go
            // straight to the Google fitness check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                    // The answer arrives in onRequestPermissionsResult, which continues the same
                    // chain.
                    requestPermissions(arrayOf(Manifest.permission.ACTIVITY_RECOGNITION), MY_PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION)
                } else {
                    if (!oAuthPermissionsApproved()) {
                        val REQUEST_OAUTH_REQUEST_CODE = FitActionRequestCode.INSERT_AND_READ_DATA
                        // The Google fitness request code is the ordinal of INSERT_AND_READ_DATA.
                        // onActivityResult joins the duel when this flow returns RESULT_OK.
                        GoogleSignIn.requestPermissions(this, FitActionRequestCode.INSERT_AND_READ_DATA.ordinal, getGoogleAccount(), fitnessOptions)
                    } else {
                        // All permissions are in place, so the duel is joined at once, and
                        // addUserToEventObserver handles the result.
                        viewModel.duelId = duelId
                        viewModel.addUserToEvent.load()
                    }
                }
            } else {
                if (!oAuthPermissionsApproved()) {
                    val REQUEST_OAUTH_REQUEST_CODE = FitActionRequestCode.INSERT_AND_READ_DATA
                    GoogleSignIn.requestPermissions(this, FitActionRequestCode.INSERT_AND_READ_DATA.ordinal, getGoogleAccount(), fitnessOptions)
                } else {
                    viewModel.duelId = duelId
                    viewModel.addUserToEvent.load()
                }
            }
        }
    }

    /**
     * Continues the accept chain after the activity-recognition prompt. If the user refuses,
     * nothing happens, and tapping accept again asks again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_ACTIVITY_RECOGNITION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (!oAuthPermissionsApproved()) {
                        val REQUEST_OAUTH_REQUEST_CODE = FitActionRequestCode.INSERT_AND_READ_DATA
                        GoogleSignIn.requestPermissions(this, FitActionRequestCode.INSERT_AND_READ_DATA.ordinal, getGoogleAccount(), fitnessOptions)
                    } else {
                        viewModel.duelId = duelId
                        viewModel.addUserToEvent.load()
                    }
                }
            }
        }
    }

    /**
     * Any RESULT_OK coming back to this fragment is taken as approval of the fitness permissions,
     * and the duel is joined. Other result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val fitActionRequestCode = FitActionRequestCode.values()[requestCode]
            viewModel.duelId = duelId
            viewModel.addUserToEvent.load()
        }
    }

    /**
     * Handles the header request: it shows or hides loading, fills the header, may show the accept
     * popup and fills the pie. A failure shows the title and description carried by the exception.
     */
    private val getDuelHeaderObserver = Observer<UIState<GetDuelHeaderResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                val response = it.data
                if (response != null) {
                    setupUI(response)
                    // Only an explicit true shows the accept popup.
                    if (response.showPopup == true) {
                        showDuelAcceptPopup(response.startDate,response.endDate)
                    }
                    loadPieChartData(response)
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                val dialogModel = it.exception
                showDialog(dialogModel.title, dialogModel.description)
            }
        }
    }

    /**
     * Handles the detail request: it records ownership, sets the activity's more icon to match and
     * fills the bar chart.
     */
    private val getDuelDetailObserver = Observer<UIState<GetDuelDetailResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                val response = it.data
                if (response != null) {
                    // The icon is set here as well as in onResume, because onResume can run before
                    // this response arrives.
                    isOwner = response.isOwner
                    if (response!!.isOwner) {
                        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.VISIBLE
                    } else {
                        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
                    }
                    loadBarChartData(response)
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                val dialogModel = it.exception
                showDialog(dialogModel.title, dialogModel.description)
            }
        }
    }

    /**
     * Handles the cancel request that the Remove action starts. A non-null success shows a
     * confirmation dialog, with DuelDetailFragmentGetCancelDuelObserverClosure1x1x1x1 passed as
     * its third argument.
     */
    private val getCancelDuelObserver = Observer<UIState<String>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                val response = it.data
                if (response != null) {
                    showDialog(getString(R.string.success), getString(R.string.deleteDuel), DuelDetailFragmentGetCancelDuelObserverClosure1x1x1x1(this))
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                val dialogModel = it.exception
                showDialog(dialogModel.title, dialogModel.description)
            }
        }
    }

    /**
     * Handles the join request. On a non-null success it hides the accept popup and shows the
     * acceptance message with an empty title.
     */
    private val addUserToEventObserver = Observer<UIState<AddChallengesResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                val response = it.data
                if (response != null) {
                    (activity as AppCompatActivity).findViewById<View>(R.id.duelAcceptPopup).visibility = View.GONE
                    showDialog("", getString(R.string.duelAcceptMessage))
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                val dialogModel = it.exception
                showDialog(dialogModel.title, dialogModel.description)
            }
        }
    }

    /**
     * Opens a bottom sheet with Support, Remove and Cancel rows. It is attached only to the
     * activity's more icon in onResume, and that icon is visible only to the owner.
     */
    private val moreClickListener = View.OnClickListener {
        val dialog = BottomSheetDialog(requireActivity())
        val layout = requireActivity().layoutInflater
        // A null parent is passed to inflate, because the sheet supplies its own container through
        // setContentView.
        val view = layout.inflate(R.layout.bottom_sheet_challenge_club_detail_dialog, null)
        dialog.setContentView(view)
        dialog.show()
        val lytAction = view.findViewById<LinearLayout>(R.id.lytAction)

        val txtSupport = TextView(requireContext())
        txtSupport.text = getString(R.string.support)
        addLytView(lytAction, txtSupport)

        val txtRemove = TextView(requireContext())
        txtRemove.text = getString(R.string.remove)
        addLytView(lytAction,txtRemove)

        val txtCancel = TextView(requireContext())
        txtCancel.text = getString(R.string.cancel)
        addLytView(lytAction,txtCancel)

        // Support opens the FAQ screen with the challenge FAQ type and closes the sheet.
        txtSupport.setOnClickListener {
            val bundle = bundleOf("faqType" to FaqTypeEnum.Challenge.value)
            findNavController().navigate(R.id.supportFaqFragment, bundle)
            dialog.dismiss()
        }

        // Remove sets the duel id and starts the cancel request. The result arrives in
        // getCancelDuelObserver.
        txtRemove.setOnClickListener {
            viewModel.duelId = duelId
            viewModel.cancelDuel.load()
            dialog.dismiss()
        }

        txtCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Resets the host activity's toolbar on every resume, since these views are shared with other
     * screens. It shows the nav bar and back icon, sets the more icon from isOwner, hides the
     * message and side texts, and sets the step duel title.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).setImageResource(R.drawable.icn_more_horiz)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = if (isOwner) View.VISIBLE else View.INVISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).setOnClickListener(moreClickListener)
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE

        (activity as AppCompatActivity).findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE

        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = getString(R.string.stepDuel)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
    }

    /**
     * The accept popup lives in the activity, so it is hidden here. Otherwise it would stay on
     * screen after this view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity).findViewById<View>(R.id.duelAcceptPopup).visibility = View.GONE
    }
}
