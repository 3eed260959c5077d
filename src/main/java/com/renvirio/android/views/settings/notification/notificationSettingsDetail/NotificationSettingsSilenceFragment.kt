/*
 * Lets the user choose one quiet-hours option from five switches, each paired with a row, and
 * keeps the switches matching the setting stored on the server. When the view is created, it wires
 * the click listeners, subscribes to the view model's two request states and then loads the
 * current setting, whose result checks the matching switch. A tap clears all switches, checks one,
 * stores the chosen value in the view model and starts the change request. If the change fails,
 * the fragment reloads the stored setting so the switches show it again.
 */
package com.renvirio.android.views.settings.notification.notificationSettingsDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.notification.GetUserNotificationPermissionResult
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.enums.UserNotificationPermissionEnum
import kotlinx.android.synthetic.main.notification_settings_silence_fragment.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationSettingsSilenceFragment : BaseFragment() {

    private val viewModel: NotificationSettingsSilenceViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.notification_settings_silence_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        setClickListener()
        setObservers()
        loadAdapterRecycler()
        loadInitData()
    }

    /**
     * Tapping the row or its switch clears every switch and checks just this one, so at most one
     * option appears selected, then sends the StartingTheDay value. The other four listeners
     * follow the same pattern with their own value.
     */
    private val rltStartingTheDayOnClickListener = View.OnClickListener {
        closeAllSwitch()
        radioStartingTheDaySwitch.isChecked = true
        changeSilenceNotification(UserNotificationPermissionEnum.StartingTheDay.value)
    }
    private val rltDuringTheDayOnClickListener = View.OnClickListener {
        closeAllSwitch()
        radioDuringTheDaySwitch.isChecked = true
        changeSilenceNotification(UserNotificationPermissionEnum.DuringDay.value)
    }
    private val rltEndOfTheDayOnClickListener = View.OnClickListener {
        closeAllSwitch()
        radioEndOfTheDaySwitch.isChecked = true
        changeSilenceNotification(UserNotificationPermissionEnum.EndOfTheDay.value)
    }
    private val rltLateOnClickListener = View.OnClickListener {
        closeAllSwitch()
        radioLateSwitch.isChecked = true
        changeSilenceNotification(UserNotificationPermissionEnum.LateInTheDay.value)
    }
    /**
     * The no-time-limit option sends the On value, the same value the quiet-hours observer maps
     * back to this switch.
     */
    private val rltNoTimeLimitOnClickListener = View.OnClickListener {
        closeAllSwitch()
        radioNoTimeLimitSwitch.isChecked = true
        changeSilenceNotification(UserNotificationPermissionEnum.On.value)
    }


    /**
     * Row and switch share one listener, so tapping the switch runs the same clear, check and send
     * path as tapping the row, and an already checked switch stays checked.
     */
    private fun setClickListener() {
        rltStartingTheDay.setOnClickListener(rltStartingTheDayOnClickListener)
        radioStartingTheDaySwitch.setOnClickListener(rltStartingTheDayOnClickListener)

        rltDuringTheDay.setOnClickListener(rltDuringTheDayOnClickListener)
        radioDuringTheDaySwitch.setOnClickListener(rltDuringTheDayOnClickListener)

        rltEndOfTheDay.setOnClickListener(rltEndOfTheDayOnClickListener)
        radioEndOfTheDaySwitch.setOnClickListener(rltEndOfTheDayOnClickListener)

        rltLate.setOnClickListener(rltLateOnClickListener)
        radioLateSwitch.setOnClickListener(rltLateOnClickListener)

        rltNoTimeLimit.setOnClickListener(rltNoTimeLimitOnClickListener)
        radioNoTimeLimitSwitch.setOnClickListener(rltNoTimeLimitOnClickListener)
    }

    private fun setObservers() {
        // Both observers are bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed and each new view subscribes again.
        viewModel.getQuietHours.state.observe(viewLifecycleOwner, getQuietHoursObserver)
        viewModel.changeUserNotificationPermission.state.observe(viewLifecycleOwner, changeUserNotificationPermissionObserver)
    }

    private fun loadAdapterRecycler() {
    }

    private fun loadInitData() {
        viewModel.getQuietHours.load()
    }

    private fun closeAllSwitch() {
        radioStartingTheDaySwitch.isChecked = false
        radioDuringTheDaySwitch.isChecked = false
        radioEndOfTheDaySwitch.isChecked = false
        radioLateSwitch.isChecked = false
        radioNoTimeLimitSwitch.isChecked = false
    }

    /**
     * The value must be stored in the view model before load(), because the change request reads
     * that lateinit property when it runs.
     */
    private fun changeSilenceNotification(silenceType: Int) {
        viewModel.getUserNotificationPermissionResult = GetUserNotificationPermissionResult(silenceType)
        viewModel.changeUserNotificationPermission.load()
    }


    /**
     * Maps the stored setting to its switch. For example, a result whose
     * userNotificationPermission equals DuringDay.value clears all switches and checks
     * radioDuringTheDaySwitch. A value that matches none of the five leaves the switches
     * unchanged, and a Success with null data does nothing.
     */
    private val getQuietHoursObserver = Observer<UIState<GetUserNotificationPermissionResult>> {
        when (it) {
            is UIState.Loading -> {
                // Forwards the request's loading flag to showLoading.
                showLoading.value = it.isLoading
            }

            is UIState.Success -> {
                it.data?.let { data ->
                    data.userNotificationPermission
                    when (data.userNotificationPermission) {
                        UserNotificationPermissionEnum.StartingTheDay.value -> {
                            closeAllSwitch()
                            radioStartingTheDaySwitch.isChecked = true
                        }

                        UserNotificationPermissionEnum.DuringDay.value -> {
                            closeAllSwitch()
                            radioDuringTheDaySwitch.isChecked = true
                        }

                        UserNotificationPermissionEnum.EndOfTheDay.value -> {
                            closeAllSwitch()
                            radioEndOfTheDaySwitch.isChecked = true
                        }

                        UserNotificationPermissionEnum.LateInTheDay.value -> {
                            closeAllSwitch()
                            radioLateSwitch.isChecked = true
                        }

                        UserNotificationPermissionEnum.On.value -> {
                            closeAllSwitch()
                            radioNoTimeLimitSwitch.isChecked = true
                        }
                    }
                }
            }

            is UIState.Failure -> {
                print(it.exception)
            }
        }
    }

    /**
     * Only failure changes the screen here. The switch change made on tap is undone by clearing
     * all switches and reloading the stored setting, and the quiet-hours observer then checks the
     * right switch.
     */
    private val changeUserNotificationPermissionObserver = Observer<UIState<String>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }

            is UIState.Success -> {
                it.data?.let { data ->
                }
            }

            is UIState.Failure -> {
                print(it.exception)
                closeAllSwitch()
                viewModel.getQuietHours.load()
            }
        }
    }

}
