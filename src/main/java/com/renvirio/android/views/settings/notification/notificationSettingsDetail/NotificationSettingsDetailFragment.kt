/*
 * Builds a settings screen that lists the notifications of one group and sends each change the
 * user makes back through the view model. The group id and title come from the fragment arguments
 * and are passed to NotificationSettingsDetailViewModel, which then loads the group list. Its
 * Success result rebuilds the rows in lytNotification. Each row is either a switch or a three-way
 * radio set, chosen by isSocial, and every toggle fills the view model's single request field
 * before calling load on the status action. A failed status change reloads the whole list, so the
 * rows fall back to the stored values.
 */
package com.renvirio.android.views.settings.notification.notificationSettingsDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.notification.ChangeUserNotificationStatusRequest
import com.renvirio.android.data.remote.model.notification.settingsNotification.GetGroupNotificationsResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.enums.UserNotificationStatus
import kotlinx.android.synthetic.main.notification_settings_detail_fragment.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationSettingsDetailFragment : BaseFragment() {

    companion object {
        fun newInstance() = NotificationSettingsDetailFragment()
    }

    private val viewModel: NotificationSettingsDetailViewModel by viewModel()

    /**
     * Filled from the "groupId" argument in onViewCreated. It stays empty when the argument is
     * absent, and is passed to the view model as it is.
     */
    var notificationGroupId: String = ""
    var notificationTitle: String = ""


    /**
     * Loading drives the shared showLoading flag. A non-null Success list replaces every row
     * through setupUI.
     */
    private val getGroupNotificationsObserver = Observer<UIState<List<GetGroupNotificationsResponse>>> { state ->

        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading
            is UIState.Success -> state.data?.let { setupUI(it) }
            is UIState.Failure -> print(state.exception)
        }
    }

    /**
     * Success carries nothing the screen uses, since the control the user moved already shows the
     * new value.
     */
    private val changeUserNotificationStatusObserver = Observer<UIState<ChangeUserNotificationStatusRequest>> { state ->

        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading
            is UIState.Success -> state.data?.let { }
            is UIState.Failure -> {
                print(state.exception)
                // Fetching the group again redraws every row from the server values, which undoes
                // the control the user just moved.
                viewModel.getGroupNotifications.load()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.notification_settings_detail_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each key is read only when present, so a missing argument leaves the empty default in
        // place.
        if(arguments != null && requireArguments().containsKey("groupId")) {
            notificationGroupId = requireArguments().getString("groupId").toString()
        }

        if(arguments != null && requireArguments().containsKey("notificationTitle")) {
            notificationTitle = requireArguments().getString("notificationTitle").toString()
        }

        initialize()

    }

    /**
     * The observers are attached before loadInitData starts the first request.
     */
    private fun initialize() {
        setClickListener()
        setObservers()
        loadAdapterRecycler()
        loadInitData()
    }

    private fun setObservers() {
        // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed and are
        // not stacked up again when the view is recreated.
        viewModel.getGroupNotifications.state.observe(viewLifecycleOwner, getGroupNotificationsObserver)
        viewModel.changeUserNotificationStatus.state.observe(viewLifecycleOwner, changeUserNotificationStatusObserver)
    }


    private fun loadInitData() {
        txtNotificationTitle.text = notificationTitle

        // Must be set before load(), because the view model's block reads this field when it runs.
        viewModel.notificationGroupId = notificationGroupId
        viewModel.getGroupNotifications.load()

    }

    private fun setupUI(responseNotificationList: List<GetGroupNotificationsResponse>) {

        // Clearing first stops a reload, such as the one after a failed change, from appending
        // duplicate rows.
        lytNotification.removeAllViews()
        responseNotificationList.forEach { responseNotification ->
            when {
                // Example: an item with isSocial true gets the On/Off/Following row, and any other
                // item gets the two-state switch row.
                responseNotification.isSocial -> {
                    addViewNotificationTriple(lytNotification, responseNotification)
                }
                else -> {
                    addViewNotificationSwitch(lytNotification, responseNotification)
                }
            }
        }

    }

    /**
     * Inflates one switch row with attachToRoot false, then adds it to lytTag itself at the end.
     */
    private fun addViewNotificationSwitch(lytTag: LinearLayout, m: GetGroupNotificationsResponse) {

        val linearView = LayoutInflater.from(requireContext())
            .inflate(R.layout.row_radiobutton_dual, lytTag, false)

        val txtNotificationTitle = linearView.findViewById<TextView>(R.id.txtNotificationTitle)
        val txtNotificationDesc = linearView.findViewById<TextView>(R.id.txtNotificationDesc)
        val switchNotification = linearView.findViewById<SwitchCompat>(R.id.switchNotification)

        txtNotificationTitle.text = m.title
        txtNotificationDesc.text = m.description

        // A status that matches neither On nor Off leaves the switch in whatever state the layout
        // gives it.
        when (m.userNotificationStatus) {
            UserNotificationStatus.On.value -> {
                switchNotification.isChecked = true
            }
            UserNotificationStatus.Off.value -> {
                switchNotification.isChecked = false
            }
        }

        // The listener is attached after isChecked is set, so showing the stored value sends no
        // request. Only later changes to the checked state do.
        switchNotification.setOnCheckedChangeListener { buttonView, isChecked ->
            val request = ChangeUserNotificationStatusRequest()
            request.id = m.id
            request.groupNotificationType = m.groupNotificationType
            if (isChecked) {
                request.userNotificationStatus = UserNotificationStatus.On.value
            } else {
                request.userNotificationStatus = UserNotificationStatus.Off.value
            }

            // The view model holds a single request field, and the load that follows sends
            // whatever is stored there at that moment.
            viewModel.changeUserNotificationStatusRequest = request
            viewModel.changeUserNotificationStatus.load()
        }


        lytTag.addView(linearView)

    }

    /**
     * Builds the three-choice row used for isSocial items. The stored status decides which radio
     * button starts checked.
     */
    private fun addViewNotificationTriple(lytTag: LinearLayout, m: GetGroupNotificationsResponse) {
        val linearView = LayoutInflater.from(requireContext())
            .inflate(R.layout.row_radiobutton_triple, lytTag, false)

        val txtNotificationTitle = linearView.findViewById<TextView>(R.id.txtNotificationTitle)
        val txtNotificationDesc = linearView.findViewById<TextView>(R.id.txtNotificationDesc)
        val radioOffBtnSwitch = linearView.findViewById<RadioButton>(R.id.radioOffBtnSwitch)
        val radioOnBtnSwitch = linearView.findViewById<RadioButton>(R.id.radioOnBtnSwitch)
        val radioFollowingBtnSwitch = linearView.findViewById<RadioButton>(R.id.radioFollowingBtnSwitch)

        when (m.userNotificationStatus) {
            UserNotificationStatus.On.value -> {
                radioOnBtnSwitch.isChecked = true
            }
            UserNotificationStatus.Off.value -> {
                radioOffBtnSwitch.isChecked = true
            }

            UserNotificationStatus.Following.value -> {
                radioFollowingBtnSwitch.isChecked = true
            }
        }


        txtNotificationTitle.text = m.title
        txtNotificationDesc.text = m.description


        // Each click handler unchecks the other two buttons itself, so only the clicked one stays
        // checked, and then sends the chosen value.
        radioOnBtnSwitch.setOnClickListener {
            radioOffBtnSwitch.isChecked = false
            radioFollowingBtnSwitch.isChecked = false
            radioSelected(m, UserNotificationStatus.On.value)
        }
        radioOffBtnSwitch.setOnClickListener {
            radioOnBtnSwitch.isChecked = false
            radioFollowingBtnSwitch.isChecked = false
            radioSelected(m, UserNotificationStatus.Off.value)
        }
        radioFollowingBtnSwitch.setOnClickListener {
            radioOffBtnSwitch.isChecked = false
            radioOnBtnSwitch.isChecked = false
            radioSelected(m, UserNotificationStatus.Following.value)
        }

        lytTag.addView(linearView)

    }

    /**
     * Shared by the three radio handlers. Unlike the switch, it takes the status as a parameter,
     * for example Following.value for the third button.
     */
    private fun radioSelected(m: GetGroupNotificationsResponse, userNotificationStatus: Int) {
        val request = ChangeUserNotificationStatusRequest()
        request.id = m.id
        request.groupNotificationType = m.groupNotificationType
        request.userNotificationStatus = userNotificationStatus

        viewModel.changeUserNotificationStatusRequest = request
        viewModel.changeUserNotificationStatus.load()
    }

    private fun setClickListener() {

    }

    private fun loadAdapterRecycler() {

    }

}
