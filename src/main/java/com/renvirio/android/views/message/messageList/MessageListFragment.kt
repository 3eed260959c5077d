/*
 * Shows my conversations and a separate list of search results, switching between the two by
 * whether the search text is empty. Lists come from the view model's loaders, observed into the
 * two adapters. They also arrive pushed from the socket service through the global
 * conversationListCallback once this screen has subscribed with the user's id, and the same id
 * unsubscribes when the view is destroyed. Removing a search result refreshes the main list and
 * then reruns the search.
 */
package com.renvirio.android.views.message.messageList

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.message.MessageResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.MessageListFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.globalVariables.conversationListCallback
import com.renvirio.android.helpers.utils.signalr.ConversationListCallback
import com.renvirio.android.views.main.MainActivity
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** My conversations, kept current over the hub; searched by name; removed from my list; a new one from the toolbar. */
class MessageListFragment : NewBaseFragment<MessageListFragmentBinding>(MessageListFragmentBinding::inflate) {

    private val viewModel: MessageListViewModel by viewModel()
    /**
     * The two adapters differ only in the remove flag, which picks the delete loader whose result
     * feeds that list.
     */
    private val adapter = MessageListAdapter(openListener(), removeListener(false))
    private val searchAdapter = MessageListAdapter(openListener(), removeListener(true))
    /**
     * Filled in by the coroutine in onViewCreated; until then it is empty, and that is the value
     * onDestroyView unsubscribes with.
     */
    private var userId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters and text listeners are attached only the first time; the flag stays set on
        // later calls.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            binding.messageListRecycler.adapter = adapter
            binding.messageListSearchRecycler.adapter = searchAdapter
            binding.search.doAfterTextChanged { search(it.toString().trim()) }
            binding.icnSearch.setOnClickListener { search(binding.search.text.toString().trim()) }
        }
        // Observers, the first page load and the socket subscription run on every onViewCreated,
        // tied to the current view's lifecycle.
        setObservers()
        viewModel.pageNumber = 1
        viewModel.getUserConversations.load()
        // From now on, socket lists go to this fragment's conversationsReceived.
        conversationListCallback = conversationsReceived
        viewLifecycleOwner.lifecycleScope.launch {
            // A null id becomes empty. The subscribe call is skipped when the activity is not a
            // MainActivity or has no socket service.
            userId = viewModel.getInformationUser().orEmpty()
            (activity as? MainActivity)?.mSocketService?.subscribeConversationList(userId)
        }
    }

    private fun setObservers() {
        viewModel.getUserConversations.state.observe(viewLifecycleOwner, listObserver(adapter))
        viewModel.searchUserConversation.state.observe(viewLifecycleOwner, listObserver(searchAdapter))
        viewModel.deleteConversationFromUser.state.observe(viewLifecycleOwner, listObserver(adapter))
        viewModel.deleteConversationFromUserSearch.state.observe(viewLifecycleOwner, Observer { uiState ->
            if (uiState is UIState.Success) {
                adapter.setItems(uiState.data)
                // Reruns the current search so the search list drops the removed conversation;
                // with empty text it only restores the main list.
                search(binding.search.text.toString().trim())
            } else if (uiState is UIState.Failure) showDialog(uiState.exception.title, uiState.exception.description)
        })
    }

    /** An empty text shows all conversations again; else those with a person of that name. */
    private fun search(text: String) {
        binding.messageListRecycler.visibility = if (text.isEmpty()) View.VISIBLE else View.GONE
        binding.messageListSearchRecycler.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        if (text.isEmpty()) return
        viewModel.searchText = text
        // A new search always starts from page one.
        viewModel.pageNumberForSearch = 1
        viewModel.searchUserConversation.load()
    }

    /**
     * Shared by the main and search lists: Loading drives the base fragment's loading flag,
     * Success replaces the target adapter's rows, and Failure shows a dialog.
     */
    private fun listObserver(target: MessageListAdapter) = Observer<UIState<List<MessageResponse>>> { uiState ->
        when (uiState) {
            is UIState.Loading -> showLoading.value = uiState.isLoading
            is UIState.Success -> target.setItems(uiState.data)
            is UIState.Failure -> showDialog(uiState.exception.title, uiState.exception.description)
            else -> {}
        }
    }

    /** The hub's ReceiveConversations, on the socket's thread: my list as it stands now. */
    private val conversationsReceived = object : ConversationListCallback {
        override fun onConversationList(list: ArrayList<MessageResponse>) {
            // Switches to the main thread, and skips the update when the fragment has no activity
            // or its view is already gone.
            activity?.runOnUiThread { if (view != null) adapter.setItems(list) }
        }
    }

    private fun openListener() = object : ClickListener<MessageResponse> {
        override fun onItemClicked(item: MessageResponse) {
            // Null flags arrive as false in the next screen, and the name is built the same way as
            // in the list row.
            val bundle = bundleOf(
                "conversationId" to item.conversationId, "userProfileId" to item.userId,
                "userName" to listOfNotNull(item.firstName, item.lastName).joinToString(" "),
                "userProfilePhoto" to item.profilePhotoUrl, "isSpecialistAvailable" to (item.isSpecialistAvailable == true),
                "showAttachment" to (item.showAttachment == true)
            )
            findNavController().navigate(MessageListFragmentDirections.actionMessageListFragmentToConversationFragment().actionId, bundle)
        }
    }

    private fun removeListener(fromSearch: Boolean) = object : ClickListener<MessageResponse> {
        override fun onItemClicked(item: MessageResponse) {
            // The id goes on the view model before the load; a null id becomes empty.
            viewModel.conversationId = item.conversationId.orEmpty()
            if (fromSearch) viewModel.deleteConversationFromUserSearch.load() else viewModel.deleteConversationFromUser.load()
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as AppCompatActivity
        activity.findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.txtTitle).apply {
            visibility = View.VISIBLE
            text = getString(R.string.messages)
        }
        activity.findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.icn).apply {
            setImageResource(R.drawable.icn_add)
            visibility = View.VISIBLE
            // The shared plus icon gets a new click listener on each resume, opening a new
            // message.
            setOnClickListener { findNavController().navigate(MessageListFragmentDirections.actionMessageListFragmentToNewMessageFragment()) }
        }
        activity.findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
        activity.findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        activity.findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        // The bottom navigation stays hidden while this screen is shown.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? MainActivity)?.mSocketService?.unsubscribeConversationList(userId)
    }
}
