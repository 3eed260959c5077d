/*
 * Lists users to message, either the full list or search results depending on the search text, and
 * opens a conversation with the one picked. Picking a user stores their id on the view model and
 * runs checkConversation, whose success builds the conversation arguments and navigates. Each text
 * change resets paging and loads from the matching loader. Both loaders feed the same adapter,
 * gated by the current text.
 */
package com.renvirio.android.views.message.newMessage

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.users.UsersResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.NewMessageFragmentBinding
import com.renvirio.android.helpers.ClickListener
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Colleagues to start a conversation with, searched by name; picking one opens our conversation. */
class NewMessageFragment : NewBaseFragment<NewMessageFragmentBinding>(NewMessageFragmentBinding::inflate) {

    private val viewModel: NewMessageViewModel by viewModel()
    private val adapter = NewMessageAdapter(object : ClickListener<UsersResponse> {
        override fun onItemClicked(item: UsersResponse) {
            // The id is set before the load; a null id becomes empty.
            viewModel.userId = item.id.orEmpty()
            viewModel.checkConversation.load()
        }
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and listeners are attached only once; the flag stays set on later calls.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            binding.newMessageListRecycler.adapter = adapter
            binding.search.doAfterTextChanged { search(it.toString().trim()) }
            binding.icnSearch.setOnClickListener { search(binding.search.text.toString().trim()) }
        }
        // Each loader's result is shown only if it matches the mode of the current text. For
        // example, after typing "an" and then clearing the field, a late search answer is dropped
        // because searchText is by then empty.
        viewModel.getUserList.state.observe(viewLifecycleOwner, usersObserver { viewModel.searchText.isEmpty() })
        viewModel.searchGetUserList.state.observe(viewLifecycleOwner, usersObserver { viewModel.searchText.isNotEmpty() })
        viewModel.checkConversation.state.observe(viewLifecycleOwner, checkConversationObserver)
        // Loads on every view creation using whatever the field holds, so returning with text in
        // it repeats that search.
        search(binding.search.text.toString().trim())
    }

    private fun search(text: String) {
        // Paging restarts at one for each new text.
        viewModel.pageNumber = 1
        viewModel.searchText = text
        if (text.isEmpty()) viewModel.getUserList.load() else viewModel.searchGetUserList.load()
    }

    /** Shows a list that answers what the search field holds now (an earlier answer may come later). */
    private fun usersObserver(current: () -> Boolean) = Observer<UIState<List<UsersResponse>>> { uiState ->
        when (uiState) {
            is UIState.Loading -> showLoading.value = uiState.isLoading
            is UIState.Success -> if (current()) adapter.setItems(uiState.data)
            is UIState.Failure -> showDialog(uiState.exception.title, uiState.exception.description)
            else -> {}
        }
    }

    /**
     * A Success with null data leaves the screen as it is; otherwise the returned ids, name, photo
     * and flags go to the conversation screen.
     */
    private val checkConversationObserver = Observer<UIState<CheckConversationResponse>> { uiState ->
        when (uiState) {
            is UIState.Loading -> showLoading.value = uiState.isLoading
            is UIState.Success -> uiState.data?.let {
                val bundle = bundleOf(
                    "conversationId" to it.conversationId, "userProfileId" to it.userId, "userName" to it.userName,
                    "userProfilePhoto" to it.userProfilePhoto, "isSpecialistAvailable" to it.isSpecialistAvailable,
                    "showAttachment" to it.showAttachment
                )
                // Navigates by the action's id with a hand-built bundle rather than typed
                // arguments.
                findNavController().navigate(NewMessageFragmentDirections.actionNewMessageFragmentToConversationFragment().actionId, bundle)
            }
            is UIState.Failure -> showDialog(uiState.exception.title, uiState.exception.description)
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as AppCompatActivity
        activity.findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.txtTitle).apply {
            visibility = View.VISIBLE
            text = getString(R.string.newMessage)
        }
        activity.findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        // INVISIBLE hides the plus icon but keeps its space in the bar.
        activity.findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        activity.findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
        activity.findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        activity.findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
    }
}
