/*
 * Shows the notification settings screen: a list of notification groups, a master switch for the
 * user's notification permission, and a row that opens the silent-hours screen. Three view-model
 * requests drive it through UIState observers. Group results fill the adapter, the permission
 * result sets the switch and attaches its listener, and a switch change starts the change request.
 * Observers are registered before the first loads. A failed change clears the listener and reloads
 * the permission, so the switch goes back to the stored value.
 */
package com.renvirio.android.views.settings.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.notification.GetUserNotificationPermissionResult
import com.renvirio.android.data.remote.model.notification.getNotificationGroups.GetNotificationGroupsResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.enums.UserNotificationPermissionEnum
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationSettingsFragment : BaseFragment() {

    private val viewModel: NotificationSettingsViewModel by viewModel()
    /**
     * Created in loadAdapterRecycler. The groups observer reads it, so it must be set before a
     * groups result is delivered, or the access throws.
     */
    private lateinit var adapter: NotificationSettingsAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.notification_settings_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * Order matters: the observers and the adapter are in place before loadInitData starts the
     * requests whose results they handle.
     */
    private fun initialize(){
        setClickListener()
        setObservers()
        loadAdapterRecycler()
        loadInitData()
    }

    private fun setClickListener(){
        requireView().findViewById<RelativeLayout>(R.id.rltSilentHours)
            .setOnClickListener(rltSilentHoursOnClickListener)
    }

    private fun setObservers(){
        viewModel.apply {
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // and are added again with the next view.
            getNotificationGroups.state.observe(viewLifecycleOwner,getNotificationGroupsObserver)
            getUserNotificationPermission.state.observe(viewLifecycleOwner,getUserNotificationPermissionObserver)
            changeUserNotificationPermission.state.observe(viewLifecycleOwner,changeUserNotificationPermissionObserver)
        }
    }

    private fun loadAdapterRecycler(){
        // Starts empty, and rows arrive only when the groups observer appends to settingList.
        adapter= NotificationSettingsAdapter(arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.recyclerNotificationSettings)
            .adapter=adapter
    }

    private fun loadInitData(){
        viewModel.getNotificationGroups.load()
        viewModel.getUserNotificationPermission.load()
    }

    /**
     * Runs on every resume, not only on first creation, so these bar settings are applied again
     * whenever this screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        // Configure the host activity's toolbar and bottom navigation for this screen
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text =
            getString(R.string.notification)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_arrow_left)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility =
            View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<CircleImageView>(R.id.messageProfilePicture).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.VISIBLE
    }

    /**
     * Navigates to the silent-hours destination with no arguments.
     */
    private val rltSilentHoursOnClickListener = View.OnClickListener{
        findNavController().navigate(R.id.notificationSettingsSilenceFragment)
    }

    private val getNotificationGroupsObserver = Observer<UIState<List<GetNotificationGroupsResponse>>> {
        when (it) {
            is UIState.Loading -> {
                // Loading states from all three requests write to the same showLoading value.
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                // Results are appended to the existing list and the whole list is redrawn. A null
                // payload changes nothing.
                it.data?.let { data ->
                    adapter.settingList.addAll(data)
                    adapter.notifyDataSetChanged()
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
            }
        }

    }

    private val getUserNotificationPermissionObserver = Observer<UIState<GetUserNotificationPermissionResult>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                // The switch is checked only when the stored value equals On, and any other value
                // shows it off.
                it.data?.let { data ->
                    requireView().findViewById<SwitchCompat>(R.id.switchCloseNotification).isChecked =
                        data.userNotificationPermission == UserNotificationPermissionEnum.On.value
                    // The listener is attached after isChecked is set, so restoring the stored
                    // state does not itself send a change request.
                    requireView().findViewById<SwitchCompat>(R.id.switchCloseNotification)
                        .setOnCheckedChangeListener { buttonView, isChecked ->

                            val permission = if (isChecked) UserNotificationPermissionEnum.On.value
                            else UserNotificationPermissionEnum.Off.value

                            val changePermissionModel = GetUserNotificationPermissionResult(permission)
                            // The check state becomes On or Off, and that value is stored on the
                            // view model before changeUserNotificationPermission.load() is called.
                            viewModel.getUserNotificationPermissionResult = changePermissionModel
                            viewModel.changeUserNotificationPermission.load()
                        }
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
            }
        }

    }

    private val changeUserNotificationPermissionObserver = Observer<UIState<String>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                val data = it.data
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
                // The listener is removed first so that when the reload succeeds and resets
                // isChecked to the stored value, the old listener does not fire and send another
                // change. The success branch then attaches a fresh listener.
                requireView().findViewById<SwitchCompat>(R.id.switchCloseNotification).setOnCheckedChangeListener(null)
                viewModel.getUserNotificationPermission.load()
            }
        }

    }
}
