/*
 * Runs the screen that creates a duel challenge from a suggestion. Arguments supply the
 * suggestion, group and optional profile user, and the view model loads the suggestion, which
 * fills the start date, end date, title and event type. The date picker, the three duration radio
 * buttons and the friend selection (arriving through the activity-shared view model) all update
 * the shared fields startDate, endDate and userList. The start button validates those fields,
 * submits the create request and logs an analytics event, and a successful create navigates to the
 * success page. Picking a new start date clears endDate and the radio selection, so a duration
 * must be chosen again.
 */
package com.renvirio.android.views.challenges.challengesCreate.duel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.local.model.DateModel
import com.renvirio.android.data.remote.model.challenges.GetSuggestionsResponse
import com.renvirio.android.data.remote.model.challenges.moveModel.MoveChallengeSuccessPageModel
import com.renvirio.android.data.remote.model.events.CreateChallengeEventRequest
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.DuelTimeEnum
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.views.SharedViewModel
import kotlinx.android.synthetic.main.duel_create_fragment.view.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date

@Suppress("DEPRECATION")
class DuelCreateFragment : BaseFragment() {

    /**
     * Copied from the suggestion response and passed to the success page; it stays 0 if the
     * response has no eventType.
     */
    private var eventType = 0
    private val viewModel: DuelCreateViewModel by viewModel()
    private val sharedViewModel by sharedViewModel<SharedViewModel>()
    private var groupId: String? = null
    private var userProfileId: String? = null
    /**
     * Stays empty when no suggestionId argument is given; it is still sent to the view model and
     * the analytics event as is.
     */
    private var suggestionId: String = ""
    /**
     * Captured when the fragment is created, so startDateModel, and with it the date picker's
     * initial date, reflects that moment.
     */
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Assigned only in initialize; the start-date click listener reads it, so initialize must run
     * before that listener fires.
     */
    lateinit var startDateModel: DateModel
    var startDate: String = ""
    /**
     * An empty value means no end has been set, and checked rejects it. It is set raw from the
     * suggestion's endTime, by rangeDate when a duration is picked, and cleared when a new start
     * date is chosen.
     */
    var endDate: String = ""
    private var duelName: String = ""
    /**
     * Holds the duel participants; it is handed to the friend and user-list screens and replaced
     * wholesale when a selection arrives.
     */
    private var userList : ArrayList<UsersResponse> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = getPersistentView(inflater, container, savedInstanceState, R.layout.duel_create_fragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are read on every view creation, before the initialization branch, so
        // loadInitData sees the current values.
        if (arguments != null && requireArguments().containsKey("suggestionId")) {
            suggestionId = requireArguments().getString("suggestionId").toString()
        }
        if (arguments != null && requireArguments().containsKey("groupId")) {
            groupId = requireArguments().getString("groupId").toString()
        }
        if (arguments != null && requireArguments().containsKey("userProfileId")) {
            userProfileId = requireArguments().getString("userProfileId")
        }

        // Only the first pass runs initialize. Once the flag is set, the existing view keeps its
        // listeners and entered values, and only the observers are re-attached to the new
        // viewLifecycleOwner.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            initialize()
        } else {
            setObservers()
        }

    }

    private fun initialize() {
        // Month follows Calendar's zero-based numbering, so March is stored as 2.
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
        // Observers are registered before the load starts so its Loading and Success states reach
        // them.
        setObservers()
        loadInitData()
    }

    private fun setClickListener() {
        requireView().lytFriendSelect.setOnClickListener(lytFriendSelectClickListener)
        requireView().lytDuelStartDate.setOnClickListener(lytDuelStartDateClickListener)
        requireView().radioBtnOneHour.setOnClickListener(radioBtnOneHourClickListener)
        requireView().radioBtnOneDay.setOnClickListener(radioBtnOneDayClickListener)
        requireView().radioBtnSevenDay.setOnClickListener(radioBtnSevenDayClickListener)
        requireView().txtUserCount.setOnClickListener(txtUserCountClickListener)
        requireView().btnStartDuel.setOnClickListener(btnStartDuelClickListener)
    }

    private fun setObservers() {

        viewModel.getChallengeSuggestion.state.observe(viewLifecycleOwner, getChallengeSuggestionObserver)
        viewModel.createStepChallenge.state.observe(viewLifecycleOwner, createChallengeObserver)

        // Each emission replaces userList rather than appending, so a profile user preselected in
        // loadInitData is dropped once friends are selected.
        sharedViewModel.selectedFriendModel.observe(viewLifecycleOwner, {
            userList = arrayListOf()
            userList.addAll(it)
            requireView().imgSelect.visibility = View.VISIBLE
            requireView().imgBackground.setImageResource(R.color.colorPrimary)
            requireView().txtUserCount.text = String.format(requireActivity().getString(R.string.userCount), 1)

        })
    }

    private fun loadInitData() {
        // When opened from a user profile, that user becomes the only participant and the invite
        // layout is hidden.
        userProfileId?.let {
            requireView().lytInvite.visibility = View.GONE
            userList.add(UsersResponse(it))
        }

        viewModel.suggestionId = suggestionId
        viewModel.getChallengeSuggestion.load()
    }

    /**
     * Fields missing from the response leave the current values untouched. The start time goes
     * through convertDate for both the label and startDate, while endTime is stored unchanged.
     */
    private fun setupUI(response: GetSuggestionsResponse) {
        response.startTime?.let {
            requireView().lytDuelStartDate.text =
                ConvertDateTime().convertDate(it)

            startDate = ConvertDateTime().convertDate(it)
        }

        response.endTime?.let { endDate = it }
        response.suggestionTitle?.let { duelName = it }
    }

    /**
     * Checks run in order (start text, endDate, participants), and the first failure shows its
     * dialog and returns without sending anything.
     */
    private fun checked() {
        if (requireView().lytDuelStartDate.text.isNullOrEmpty()) {
            showDialog(getString(R.string.mustDate))
            return
        } else if (endDate.isEmpty()) {
            showDialog(getString(R.string.endDateDuelInformation))
            return
        } else if (userList.isEmpty()) {
            showDialog(getString(R.string.selectUser))
            return
        }

        val request = CreateChallengeEventRequest()
        request.eventStartTime = ConvertDateTime().requestFormatDateRequest(requireView().lytDuelStartDate.text.toString())
        request.eventEndTime = ConvertDateTime().requestFormatDateRequest(endDate)
        request.isDuel = true
        request.title = ""
        groupId?.let { request.groupId = it }

        val list: ArrayList<String> = arrayListOf()
        // Users with a null id are skipped; for example, three selected users with one null id
        // give two participants.
        for (i in userList.indices) {
            userList[i].id?.let { list.add(it) }
        }
        request.participants = list
        viewModel.duelCreateRequest = request
        viewModel.createStepChallenge.load()

        // The label is empty when no radio is checked, as when endDate came straight from the
        // suggestion.
        val duelTime = if (requireView().radioBtnOneHour.isChecked) {
            "1 Hour"
        } else if (requireView().radioBtnOneDay.isChecked) {
            "1 Day"
        } else if (requireView().radioBtnSevenDay.isChecked) {
            "7 Day"
        } else {
            ""
        }

        // The analytics event is sent right after the create load is started, whatever its
        // outcome.
        val countlyKeyValueEnum: Map<String, String> = mapOf(
            CountlyKeyValueEnum.duel_name.name to duelName, CountlyKeyValueEnum.duel_id.name to suggestionId,
            CountlyKeyValueEnum.duel_time.name to duelTime
        )
        CountlyKeyValueEnum.duel_create_click_new.name.countlyCustomEvent(countlyKeyValueEnum)
    }

    /**
     * Clearing all three radios keeps at most one checked, because each duration listener calls
     * this before checking its own button.
     */
    private fun removeSelections() {
        requireView().radioBtnOneHour.isChecked = false
        requireView().radioBtnOneDay.isChecked = false
        requireView().radioBtnSevenDay.isChecked = false
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text =
            getString(R.string.openDuel)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_arrow_left)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility =
            View.VISIBLE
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
        super.onDestroy()
        // Clears the activity-scoped shared data so that a later screen using it does not receive
        // this duel's friend selection.
        sharedViewModel.clearData()
    }
    /**
     * Success fills the form and stores eventType; Failure shows the exception's title and
     * description in a dialog.
     */
    private val getChallengeSuggestionObserver: Observer<UIState<GetSuggestionsResponse>> =
        Observer {
            when (it) {
                is UIState.Loading -> {
                    this.showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    it.data?.let { data ->
                        setupUI(data)
                        data.eventType?.let { eventType-> this.eventType = eventType }
                    }
                }
                is UIState.Failure -> {
                    print(it.exception)
                    showDialog(it.exception.title, it.exception.description)
                }
            }
        }

    /**
     * On success, the created id, eventType and true are packed into the success page model.
     */
    private val createChallengeObserver: Observer<UIState<CreateChallengeEventRequest>> =
        Observer {
            when (it) {
                is UIState.Loading -> {
                    this.showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    it.data?.let { data ->
                        val bundle = bundleOf(
                            "moveModel" to MoveChallengeSuccessPageModel(
                                data.id.toString(),
                                eventType,
                                true
                            )
                        )
                        // Popping to socialFragment (non-inclusive) removes the screens above it,
                        // so going back from the success page lands on the social screen.
                        findNavController().navigate(
                            R.id.challengeCreateSuccessFragment,
                            bundle,
                            NavOptions.Builder()
                                .setPopUpTo(R.id.socialFragment, false)
                                .build()
                        )
                    }
                }
                is UIState.Failure -> {
                    print(it.exception)
                    showDialog(it.exception.title, it.exception.description)
                }
            }
        }

    /**
     * Passes the current participants under the key usersResponse to the friend picker.
     */
    private val lytFriendSelectClickListener = View.OnClickListener {
        val bundle = bundleOf(
            "usersResponse" to userList
        )
        findNavController().navigate(R.id.friendsDuelFragment, bundle)
    }

    private val lytDuelStartDateClickListener = View.OnClickListener {
        // The picker is always seeded with startDateModel, which is never updated after
        // initialize.
        Utils().calendar(
            requireContext(),
            startDateModel,
            object : ClickListener<DateModel> {
                override fun onItemClicked(item: DateModel) {
                    requireView().lytDuelStartDate.text =
                        ConvertDateTime().formatDate(Date(item.times))

                    startDate = ConvertDateTime().formatDate(Date(item.times)).toString()
                    // endDate was derived from the old start, so it and the radio selection are
                    // cleared, forcing a new duration choice.
                    removeSelections()
                    endDate=""
                }
            })
    }

    private val radioBtnOneHourClickListener = View.OnClickListener {
        removeSelections()
        requireView().radioBtnOneHour.isChecked = true
        // endDate is startDate shifted by the enum's value through rangeDate; the seven-day and
        // one-day buttons below differ only in the enum used.
        endDate= ConvertDateTime().rangeDate(startDate,DuelTimeEnum.ONEHOUR.value)
    }

    private val radioBtnOneDayClickListener = View.OnClickListener {
        removeSelections()
        requireView().radioBtnOneDay.isChecked = true
        endDate = ConvertDateTime().rangeDate(startDate,DuelTimeEnum.ONEDAY.value)
    }

    private val radioBtnSevenDayClickListener = View.OnClickListener {
        removeSelections()
        requireView().radioBtnSevenDay.isChecked = true
        endDate = ConvertDateTime().rangeDate(startDate,DuelTimeEnum.SEVENDAY.value)
    }

    private val txtUserCountClickListener = View.OnClickListener {
        val bundle = bundleOf(
            "usersResponse" to userList
        )
        // Opens the user list with the same participant list under the same key as the friend
        // picker.
        findNavController().navigate(R.id.userListFragment, bundle)
    }

    private val btnStartDuelClickListener = View.OnClickListener {
        // All validation and submission happen in checked.
        checked()
    }


}
