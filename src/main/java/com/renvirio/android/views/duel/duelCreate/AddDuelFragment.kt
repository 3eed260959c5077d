/*
 * Lets the user set up a duel against one other user: they pick a start date, then pick a duration
 * from a bottom sheet, and the Next button sends a duel creation request through AddDuelViewModel.
 * The opponent's id comes from the fragment arguments. startDate holds the chosen start in
 * milliseconds and endDate holds a formatted end string; checked() needs both before it builds the
 * request. The observer on createStepChallenge.state turns the result into a loading flag, a
 * success dialog that pops back when confirmed, or an error dialog. The duration sheet only opens
 * once the start-date label has text, and endDate is computed from startDate at the moment a
 * duration is tapped.
 */
package com.renvirio.android.views.duel.duelCreate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.local.model.DateModel
import com.renvirio.android.data.remote.model.events.CreateChallengeEventRequest
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.DuelTimeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.helpers.utils.countlyCustomEvent
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date

class AddDuelFragment : BaseFragment() {
    /**
     * Chosen start in epoch milliseconds; 0 means no date has been picked yet, and checked() tests
     * for exactly that value.
     */
    var startDate: Long = 0
    /**
     * Assigned in initialize() before any click listener is attached, so the date picker always
     * has a model to read.
     */
    lateinit var startDateModel: DateModel
    /**
     * Holds the time at which the fragment instance was created, and that time becomes the
     * picker's default.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Formatted end time returned by rangeDate; it stays empty until a duration option is tapped.
     */
    var endDate: String = ""
    /**
     * Stays empty when the arguments do not carry the duelUserId key.
     */
    var duelUserId: String = ""
    /**
     * A single request object that is reused; checked() overwrites its fields on every valid Next
     * press.
     */
    var eventRequest: CreateChallengeEventRequest = CreateChallengeEventRequest()
    val viewModel: AddDuelViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The key check leaves the empty default in place when the fragment was opened without an
        // opponent id.
        if (arguments != null && requireArguments().containsKey("duelUserId")) {
            duelUserId = requireArguments().getString("duelUserId").toString()
        }
        return inflater.inflate(R.layout.add_duel_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        // The current calendar fields seed the picker model, so the picker opens on the present
        // date and time.
        startDateModel = DateModel(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.timeInMillis,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND)
        )
        setClickListener()
        setObservers()
    }


    private fun setClickListener() {
        requireView().findViewById<RelativeLayout>(R.id.lytDuelStartDate).setOnClickListener(startDuelDateClickListener)
        requireView().findViewById<RelativeLayout>(R.id.duelTime).setOnClickListener(duelTimeClickListener)
        requireView().findViewById<Button>(R.id.nextButton).setOnClickListener(nextButtonClickListener)
    }

    private fun setObservers() {
        // Bound to viewLifecycleOwner, so updates stop reaching the observer once the view is
        // destroyed.
        viewModel.createStepChallenge.state.observe(viewLifecycleOwner, createChallengeObserver)
    }

    private val createChallengeObserver = Observer<UIState<CreateChallengeEventRequest>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
            }
            is UIState.Success -> {
                // A Success state that carries null data shows no dialog.
                state.data?.let {
                    showDialog(
                        getString(R.string.success),
                        getString(R.string.successDuel),
                        object : ClickListener<Boolean> {
                            override fun onItemClicked(item: Boolean) {
                                // Only a true answer from the dialog leaves the screen; a false
                                // answer keeps the user here.
                                if (item) findNavController().popBackStack()
                            }
                        }
                    )
                }
            }
            is UIState.Failure -> {
                print(state.exception)
                showDialog(
                    state.exception.title,
                    state.exception.description
                )
            }
        }
    }


    private val startDuelDateClickListener = View.OnClickListener {
        Utils().calendar(requireContext(), startDateModel, object : ClickListener<DateModel> {
            override fun onItemClicked(model: DateModel) {
                // The label shows the formatted date while startDate keeps the raw milliseconds;
                // the request start is later read back from the label, and the end time is derived
                // from the milliseconds.
                requireView().findViewById<TextView>(R.id.dateDuelStart).text = ConvertDateTime().formatDate(Date(model.times))
                startDate = model.times
            }
        })
    }

    private val duelTimeClickListener = View.OnClickListener {
        // Checks the label text rather than startDate, so a date must appear on screen before the
        // duration sheet can open.
        if (requireView().findViewById<TextView>(R.id.dateDuelStart).text.toString().isEmpty()) {
            showDialog(getString(R.string.mustDate))
        } else {
            dialogDuelTime()
        }
    }

    private val nextButtonClickListener = View.OnClickListener {
        checked()
    }

    private fun checked() {
        // The checks run in order, so a missing start date is reported before a missing duration.
        if (startDate == 0L) {
            showDialog(getString(R.string.mustDate))
        } else if (endDate.isEmpty()) {
            showDialog(getString(R.string.endDateDuelInformation))
        } else {
            // The start time is parsed from the visible label text, and the end time is parsed
            // from the endDate string, so both go through requestFormatDateRequest.
            eventRequest.eventStartTime =
                ConvertDateTime().requestFormatDateRequest(requireView().findViewById<TextView>(R.id.dateDuelStart).text.toString())
            eventRequest.eventEndTime =
                ConvertDateTime().requestFormatDateRequest(endDate)
            // The duel always has exactly one listed participant, the opponent id taken from the
            // arguments.
            eventRequest.participants = listOf(duelUserId)
            eventRequest.isDuel = true
            eventRequest.title = ""
            viewModel.eventRequest = eventRequest
            // Starts the request; the result comes back through createChallengeObserver rather
            // than as a return value.
            viewModel.createStepChallenge.load()
            // This analytics event is logged right after load() is called, whether or not the
            // request later succeeds.
            CountlyKeyValueEnum.duel_create_date_finish.name.countlyCustomEvent()
        }
    }

    private fun dialogDuelTime() {
        val dialog = BottomSheetDialog(requireActivity())
        // A null parent is passed, so the sheet's layout is inflated without being attached and
        // then given to the dialog as its content.
        val view = requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_duel_time_dialog, null)
        dialog.setContentView(view)
        dialog.show()

        val lytOneHour = view.findViewById<LinearLayout>(R.id.lytOneHour)
        val lytOneDay = view.findViewById<LinearLayout>(R.id.lytOneDay)
        val lytSevenDay = view.findViewById<LinearLayout>(R.id.lytSevenDay)
        lytOneHour.setOnClickListener {
            dialog.dismiss()
            requireView().findViewById<TextView>(R.id.txtDuelTime).text = getString(R.string.oneHour)
            requireView().findViewById<ImageView>(R.id.arrowRight).visibility = View.GONE
            // The start is formatted from startDate and shifted by the option's DuelTimeEnum
            // value; the !! throws if formatDate returns null.
            endDate = ConvertDateTime().rangeDate(ConvertDateTime().formatDate(Date(startDate))!!, DuelTimeEnum.ONEHOUR.value)
        }
        lytOneDay.setOnClickListener {
            dialog.dismiss()
            requireView().findViewById<TextView>(R.id.txtDuelTime).text = getString(R.string.oneDay)
            requireView().findViewById<ImageView>(R.id.arrowRight).visibility = View.GONE
            endDate = ConvertDateTime().rangeDate(ConvertDateTime().formatDate(Date(startDate))!!, DuelTimeEnum.ONEDAY.value)
        }
        lytSevenDay.setOnClickListener {
            dialog.dismiss()
            requireView().findViewById<TextView>(R.id.txtDuelTime).text = getString(R.string.sevenDay)
            requireView().findViewById<ImageView>(R.id.arrowRight).visibility = View.GONE
            endDate = ConvertDateTime().rangeDate(ConvertDateTime().formatDate(Date(startDate))!!, DuelTimeEnum.SEVENDAY.value)
        }
    }

    /**
     * Each time the fragment resumes, it rebuilds the host activity's shared chrome: the top bar
     * with a delete-style back icon and the duel title, with the bottom navigation and the extra
     * bar items hidden. The cast throws if the host is not an AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_delete)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = getString(R.string.openDuel)
    }
}
