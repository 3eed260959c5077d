/*
 * Keeps the user's notifications in one list that the fragment owns and shares by reference with
 * NotificationAdapter. Each change is followed by notifyDataSetChanged. Scrolling to the end
 * requests the next page. Deleting replaces the list with what the server returns. Changing a
 * notification kind's status reloads from page 1. Tapping a message notification asks for the
 * conversation with that user and opens the chat with its details. Other kinds are passed to the
 * base fragment's redirect.
 */
package com.renvirio.android.views.notification

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.notification.ChangeUserNotificationStatusRequest
import com.renvirio.android.data.remote.model.notification.GetNotificationResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.NotificationFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.enums.ActionTypeEnum
import com.renvirio.android.helpers.enums.UserNotificationStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The user's in-app notifications: newest first, page by page; tap to follow, delete, or mute a kind. */
class NotificationFragment : NewBaseFragment<NotificationFragmentBinding>(NotificationFragmentBinding::inflate) {

    private val viewModel: NotificationViewModel by viewModel()
    /**
     * This list is the adapter's backing data, so it must be changed in place and never
     * reassigned.
     */
    private val notifications = arrayListOf<GetNotificationResponse>()
    private lateinit var notificationAdapter: NotificationAdapter
    private var isLastPage = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
        // The flag comes from the base fragment. The adapter setup and the first page load run
        // only while it is false, and setObservers runs on every view creation because each view
        // has a new lifecycle owner.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            loadAdapterRecycler()
            viewModel.getUserNotificationsPaged.load()
        }
    }

    private fun setObservers() = viewModel.run {
        getUserNotificationsPaged.state.observe(viewLifecycleOwner, notificationsObserver)
        getDeleteNotifications.state.observe(viewLifecycleOwner, deleteObserver)
        changeUserNotificationStatus.state.observe(viewLifecycleOwner, changeStatusObserver)
        checkConversation.state.observe(viewLifecycleOwner, checkConversationObserver)
    }

    private fun loadAdapterRecycler() {
        notificationAdapter = NotificationAdapter(
            notifications, requireContext(), deleteClickListener, notificationClickListener, moreClickListener
        )
        binding.notificationRecycler.adapter = notificationAdapter
        binding.notificationRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A page is requested only when the list is not empty, the user has reached the
                // bottom, the last page has not been seen, and no request is showing its loader.
                // That last condition keeps one scroll burst from requesting the same page twice.
                if (notifications.isNotEmpty() && !recyclerView.canScrollVertically(1) && !isLastPage && showLoading.value != true) {
                    // The page number is raised before load() because the ViewModel reads it when
                    // the request runs.
                    viewModel.pageNumber++
                    viewModel.getUserNotificationsPaged.load()
                }
            }
        })
    }

    /**
     * Page 1 replaces the list and later pages are appended. This is also how the reload after a
     * status change starts clean.
     */
    private val notificationsObserver = Observer<UIState<List<GetNotificationResponse>>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let { page ->
                if (viewModel.pageNumber == 1) notifications.clear()
                // A short page marks the end. For example, with a pageSize of 20, a page of 7 sets
                // isLastPage and scrolling stops fetching. A page of exactly 20 allows one more
                // request.
                isLastPage = page.size < viewModel.pageSize
                notifications.addAll(page)
                notificationAdapter.notifyDataSetChanged()
            }
            is UIState.Failure -> showDialog(it.exception.title, it.exception.description)
            else -> Unit
        }
    }

    private val deleteObserver = Observer<UIState<List<GetNotificationResponse>>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let { rest ->
                notifications.clear()
                // The server's answer is taken as the complete remaining list, so it replaces all
                // pages loaded so far.
                notifications.addAll(rest)
                notificationAdapter.notifyDataSetChanged()
            }
            is UIState.Failure -> showDialog(it.exception.title, it.exception.description)
            else -> Unit
        }
    }

    private val changeStatusObserver = Observer<UIState<ChangeUserNotificationStatusRequest>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> {
                // Goes back to page 1 so the changed statuses are read again. The notifications
                // observer clears the list for page 1.
                viewModel.pageNumber = 1
                viewModel.getUserNotificationsPaged.load()
            }
            is UIState.Failure -> showDialog(it.exception.title, it.exception.description)
            else -> Unit
        }
    }

    private val checkConversationObserver = Observer<UIState<CheckConversationResponse>> {
        when (it) {
            is UIState.Loading -> showLoading.value = it.isLoading
            is UIState.Success -> it.data?.let { conversation ->
                val bundle = bundleOf("conversationId" to conversation.conversationId)
                // These keys match what ConversationFragment reads from its arguments.
                bundle.putString("userProfileId", conversation.userId)
                bundle.putString("userName", conversation.userName)
                bundle.putString("userProfilePhoto", conversation.userProfilePhoto)
                bundle.putBoolean("isSpecialistAvailable", conversation.isSpecialistAvailable)
                bundle.putBoolean("showAttachment", conversation.showAttachment)
                findNavController().navigate(R.id.conversationFragment, bundle)
            }
            is UIState.Failure -> showDialog(it.exception.title, it.exception.description)
            else -> Unit
        }
    }

    private val deleteClickListener = object : ClickListener<GetNotificationResponse> {
        override fun onItemClicked(item: GetNotificationResponse) {
            // The ViewModel reads this id when the delete runs, so it is set before load().
            viewModel.userNotificationId = item.id
            viewModel.getDeleteNotifications.load()
        }
    }

    private val notificationClickListener = object : ClickListener<GetNotificationResponse> {
        override fun onItemClicked(item: GetNotificationResponse) {
            if (item.actionType == ActionTypeEnum.Message.value) {
                // For a message notification, actionId is passed as the user to look up a
                // conversation with. The result is handled by checkConversationObserver.
                viewModel.userId = item.actionId
                viewModel.checkConversation.load()
            } else {
                // Every other action type goes to the base fragment's redirectByModel with its
                // type and id.
                redirectByModel(item.actionType, item.actionId)
            }
        }
    }

    /** The row's menu: turn this kind of notification off (or on again). */
    private val moreClickListener = object : ClickListener<GetNotificationResponse> {
        override fun onItemClicked(item: GetNotificationResponse) {
            val dialog = BottomSheetDialog(requireContext())
            // Borrows a bottom-sheet layout and adds a single text action to its lytAction
            // container.
            val view = layoutInflater.inflate(R.layout.bottom_sheet_challenge_club_detail_dialog, null)
            dialog.setContentView(view)
            // Any status other than Off counts as on, so the action offered is to turn it off.
            val on = item.userNotificationStatus != UserNotificationStatus.Off.value
            val txtStatus = TextView(requireContext())
            txtStatus.text = getString(if (on) R.string.notificationClose else R.string.notificationOpen)
            addLytView(view.findViewById<LinearLayout>(R.id.lytAction), txtStatus)
            txtStatus.setOnClickListener {
                // The request names the notification kind by type and id and asks for the opposite
                // of the current status.
                viewModel.changeUserNotificationStatusRequest = ChangeUserNotificationStatusRequest(
                    item.notificationType, item.notificationId,
                    if (on) UserNotificationStatus.Off.value else UserNotificationStatus.On.value
                )
                viewModel.changeUserNotificationStatus.load()
                // The sheet closes at once. The outcome arrives through changeStatusObserver.
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).apply {
            findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txtTitle).text = getString(R.string.notification)
            findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_arrow_left)
            findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
            findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
            // Unlike the chat screen, this one keeps the bottom navigation visible.
            findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
        }
    }
}
