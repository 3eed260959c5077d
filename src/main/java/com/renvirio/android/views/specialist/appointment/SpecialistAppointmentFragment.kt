/*
 * Lets the user book an appointment with one specialist: pick a day on a calendar, pick a time
 * slot for that day, then confirm. onViewCreated reads the arguments, and initialize wires the
 * listeners, the adapter and the observers before requesting the calendar. Each request works the
 * same way: the fragment writes its inputs into view model fields, calls load(), and then reacts
 * in the matching observer. The calendar result decorates the days. Picking a day loads its time
 * slots. Tapping a slot fills a summary and sets selectedDate, which the approve button sends.
 * Unavailable days also bring up a reminder switch.
 */
package com.renvirio.android.views.specialist.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.specialist.GetAppointmentNotificationStatusResponse
import com.renvirio.android.data.remote.model.specialist.GetSpecialistAvailableTimesResponse
import com.renvirio.android.data.remote.model.specialist.GetSpecialistCalendarResponse
import com.renvirio.android.data.remote.model.specialist.GetSpecialistDetail
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.SpecialistAppointmentFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.CustomSelectorDecorator
import com.renvirio.android.helpers.utils.EventDecorator
import com.renvirio.android.helpers.utils.OneDayDecorator
import com.renvirio.android.helpers.utils.UnavailableAppointmentDecorator
import com.renvirio.android.helpers.utils.countlyCustomEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import java.util.ArrayList
import java.util.Calendar

/**
 * The fragment is its own OnDateSelectedListener: setClickListener registers it on the calendar,
 * so onDateSelected below receives every day the user taps.
 */
@Suppress("DEPRECATION")
class SpecialistAppointmentFragment : BaseFragment(), OnDateSelectedListener {

    companion object {
        fun newInstance() = SpecialistAppointmentFragment()
    }

    /**
     * Resolved through Koin. Its specialistId, date, selectedDate, phaseId and
     * isAvailableNotification fields are set just before the matching load() call, so they act as
     * request inputs.
     */
    val viewModel: SpecialistAppointmentViewModel by viewModel()
    private lateinit var binding: SpecialistAppointmentFragmentBinding
    /**
     * Assigned in loadAdapterRecycler. The available-times observer replaces the contents of its
     * specialistTimeList in place.
     */
    lateinit var adapter: SpecialistAppointmentAdapter
    private var phaseId: String? = null
    private var specialistTitle: String? = null
    var specialistInformation: GetSpecialistDetail? = null
    /**
     * Stays empty when no specialistInformation argument is present, and that empty value is what
     * gets sent to the view model.
     */
    private var specialistId: String = ""
    var isAvailable: Boolean = false
    /**
     * Holds the startTime of the last tapped slot. While it is empty, the approve button does
     * nothing.
     */
    private var selectedDate: String = ""
    /**
     * Stays null until the calendar data arrives, and onDateSelected ignores taps while it is
     * null.
     */
    private var oneDayDecorator: OneDayDecorator? = null
    /**
     * Only the most recently built event and unavailable decorators are kept here, because each
     * calendar entry overwrites these fields.
     */
    private var eventDecorator: EventDecorator? = null
    private var unavailableAppointmentDecorator: UnavailableAppointmentDecorator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = SpecialistAppointmentFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // specialistInformation tolerates a missing bundle, but the two requireArguments calls
        // below throw IllegalStateException when the fragment has no arguments.
        specialistInformation = arguments?.getParcelable("specialistInformation")
        specialistId = specialistInformation?.specialistId ?: ""
        phaseId = requireArguments().getString("phaseId")
        specialistTitle = requireArguments().getString("specialistTitle")

        initialize()
    }

    /**
     * The adapter must exist before the available-times observer can fill it, and the observers
     * are registered before the first request is made.
     */
    private fun initialize() {
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }


    /**
     * Starts with an empty list. clickListener receives the slot the user taps.
     */
    fun loadAdapterRecycler() {
        adapter = SpecialistAppointmentAdapter(arrayListOf(), requireContext(), clickListener)
        binding.recyclerTime.adapter = adapter
    }

    fun setClickListener() {
        binding.calendarView.setOnDateChangedListener(this)
        binding.txtApprove.setOnClickListener(appointmentClickListener)
    }

    /**
     * Bound to viewLifecycleOwner, so these observers stop receiving updates once the view is
     * destroyed.
     */
    fun setObservers() {
        viewModel.getSpecialistAvailableTimes.state.observe(viewLifecycleOwner, getSpecialistAvailableTimesObserver)
        viewModel.createAppointment.state.observe(viewLifecycleOwner, createAppointmentObserver)
        viewModel.getSpecialistCalendar.state.observe(viewLifecycleOwner, getSpecialistCalendarObserver)
        viewModel.getAppointmentNotificationStatus.state.observe(viewLifecycleOwner, getAppointmentNotificationStatusObserver)
        viewModel.setAppointmentNotificationStatus.state.observe(viewLifecycleOwner, setAppointmentNotificationStatusObserver)
    }

    /**
     * The specialist id has to be on the view model before the calendar request reads it.
     */
    fun loadInitData() {
        viewModel.specialistId = specialistId
        viewModel.getSpecialistCalendar.load()
    }


    /**
     * Shows the booking summary for the tapped slot. Null fields of the item leave the previous
     * text unchanged.
     */
    private val clickListener = object : ClickListener<GetSpecialistAvailableTimesResponse> {
        override fun onItemClicked(item: GetSpecialistAvailableTimesResponse) {
            binding.lytAppointmentInfo.visibility = View.VISIBLE
            specialistInformation?.let {
                binding.specialistNameSurname.text = it.specialistFullName
            }
            item.time?.let {
                binding.txtAppointmentTime.text = it
            }
            // The raw startTime is kept for the create request, and only a converted form of it is
            // shown to the user.
            item.startTime?.let {
                selectedDate = it
                binding.txtAppointmentDate.text = ConvertDateTime().convertDateTimeAppointment(it)
            }
            smoothScrollToBottom()
        }
    }

    /**
     * Applies the selector decorator and custom weekday and month names, then marks each returned
     * day as available or unavailable.
     */
    private fun initCalendar(dateList: ArrayList<GetSpecialistCalendarResponse>) {
        binding.calendarView.addDecorators(CustomSelectorDecorator(requireActivity()))
        binding.calendarView.setWeekDayFormatter(ArrayWeekDayFormatter(resources.getTextArray(R.array.custom_weekdays)))
        binding.calendarView.setTitleFormatter(MonthArrayTitleFormatter(resources.getTextArray(R.array.custom_months)))

        dateList.forEach { item ->
            val date = item.date?.let { ConvertDateTime().convertDateLocal(it) }
            val available = item.isAvailable
            available?.let {
                if (it) {
                    // The converted date is read through java.util.Calendar, whose MONTH is
                    // zero-based. January therefore comes back as 0, and the + 1 turns it into the
                    // 1 that LocalDate.of expects.
                    date?.let { dateLocal ->
                        eventDecorator =
                            EventDecorator(
                                ContextCompat.getColor(requireContext(), R.color.dark_grey),
                                CalendarDay.from(
                                    LocalDate.of(
                                        dateLocal.get(Calendar.YEAR),
                                        dateLocal.get(Calendar.MONTH) + 1,
                                        dateLocal.get(Calendar.DAY_OF_MONTH)
                                    )
                                ),
                                requireActivity()
                            )
                        binding.calendarView.addDecorators(eventDecorator)
                    }
                } else {
                    date?.let { dateLocal ->
                        unavailableAppointmentDecorator =
                            UnavailableAppointmentDecorator(
                                ContextCompat.getColor(requireContext(), R.color.dark_grey),
                                CalendarDay.from(
                                    LocalDate.of(
                                        dateLocal.get(Calendar.YEAR),
                                        dateLocal.get(Calendar.MONTH) + 1,
                                        dateLocal.get(Calendar.DAY_OF_MONTH)
                                    )
                                ),
                                requireActivity()
                            )
                        binding.calendarView.addDecorator(unavailableAppointmentDecorator)
                    }

                    // This runs once for every unavailable day in the list, so a calendar with
                    // three such days issues three notification-status requests.
                    viewModel.specialistId = specialistId
                    viewModel.getAppointmentNotificationStatus.load()
                }
            }
        }

        // Added after the per-day decorators. onDateSelected later moves its date to highlight the
        // tapped day.
        oneDayDecorator = OneDayDecorator(requireContext(), ContextCompat.getColor(requireContext(),R.color.dark_grey))
        binding.calendarView.addDecorators(oneDayDecorator)

        // The calendar stays hidden until its data has been decorated.
        binding.calendarView.visibility = View.VISIBLE
    }

    /**
     * Ignores taps until initCalendar has created oneDayDecorator. After that it moves the
     * highlight, hides the old summary and requests the time slots for the tapped day.
     */
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        oneDayDecorator?.let {
            it.setDate(date.date)
            widget.invalidateDecorators()
            binding.lytAppointmentInfo.visibility = View.GONE
            // date.date is a LocalDate, so toString() yields ISO year-month-day text, which is
            // converted into the form the view model sends.
            viewModel.date = ConvertDateTime().convertDateLongDate(date.date.toString())
            viewModel.getSpecialistAvailableTimes.load()
        }
    }

    /**
     * Books the slot that was tapped last, then reports the click as an analytics event.
     */
    private val appointmentClickListener = View.OnClickListener {
        if (selectedDate.isNotEmpty()) {
            viewModel.selectedDate = selectedDate
            // A null or empty phaseId is not forwarded, so the view model keeps whatever value it
            // already holds.
            if (phaseId.isNullOrEmpty().not()) {
                viewModel.phaseId = phaseId
            }
            viewModel.createAppointment.load()

            val countlyValue: Map<String, String> = mapOf(
                CountlyKeyValueEnum.specialist_detail.name to
                CountlyKeyValueEnum.create_appointment_click.name
            )
            CountlyKeyValueEnum.specialist_detail.name.countlyCustomEvent(countlyValue)
        }
    }

    /**
     * The Loading state toggles the BaseFragment spinner, and Failure shows the exception's title
     * and description in a dialog. Success with null data leaves the calendar hidden.
     */
    private val getSpecialistCalendarObserver = Observer<UIState<ArrayList<GetSpecialistCalendarResponse>>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let {
                    initCalendar(it)
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    /**
     * An empty list hides the slot list. Either way, the adapter's contents are replaced with the
     * new result.
     */
    private val getSpecialistAvailableTimesObserver = Observer<UIState<List<GetSpecialistAvailableTimesResponse>>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let {
                    if (it.isEmpty()) {
                        binding.recyclerTime.visibility = View.GONE
                    } else {
                        binding.recyclerTime.visibility = View.VISIBLE
                    }
                    // The list is cleared, refilled and followed by a full notifyDataSetChanged,
                    // so no diffing takes place.
                    adapter.specialistTimeList.clear()
                    adapter.specialistTimeList.addAll(it)
                    adapter.notifyDataSetChanged()
                    smoothScrollToBottom()
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    /**
     * A non-null result pops this screen before opening the success screen, so going back from the
     * success screen skips the booking screen.
     */
    private val createAppointmentObserver = Observer<UIState<GetSpecialistAvailableTimesResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
              if(it.data != null){
                  findNavController().popBackStack()
                  findNavController().navigate(R.id.appointmentSuccessFragment)
              }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    /**
     * Shows the reminder switch with its current status. The listener is attached after isChecked
     * is set, so setting the initial value here sends no request.
     */
    private val getAppointmentNotificationStatusObserver = Observer<UIState<GetAppointmentNotificationStatusResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let {
                    binding.lytAppointmentReminder.visibility = View.VISIBLE
                    var status = it.status
                    binding.switchCloseNotification.isChecked = status
                    // Each toggle sends the new checked state as a set-status request for this
                    // specialist.
                    binding.switchCloseNotification.setOnCheckedChangeListener { buttonView, isChecked ->
                        viewModel.specialistId = specialistId
                        viewModel.isAvailableNotification = isChecked
                        viewModel.setAppointmentNotificationStatus.load()
                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    /**
     * A successful result is not used. Only loading and failure affect the UI.
     */
    private val setAppointmentNotificationStatusObserver = Observer<UIState<String>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    /**
     * Posting the scroll lets it run after the pending layout pass, so the newly shown summary or
     * list is already measured.
     */
    private fun smoothScrollToBottom() {
        binding.apply {
            nestedScrollView.post {
                nestedScrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    /**
     * Adjusts the activity's shared toolbar each time the screen resumes. The title is
     * specialistTitle when present, otherwise the makeAppointment string. The as casts throw
     * ClassCastException if the host is not an AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
        specialistTitle?.let { (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = it }
            ?: (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).setText(getString(R.string.makeAppointment))
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_arrow_left)
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.homePageBackgroundColor)
    }

    /**
     * Restores the primary toolbar color and shows the bottom navigation again when the fragment
     * itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.colorPrimary)
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
    }

    /**
     * Performs the same restore when only the view is torn down, which runs before onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.color.colorPrimary)
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
    }
}
