/*
 * Runs a one-to-one chat. It first obtains a conversation id, asking the server for one when none
 * was passed, then loads the stored messages and joins that conversation's group on the activity's
 * socket service. A typed message is added to the list at once and queued. It is sent through the
 * ViewModel's createMessage action, and only after that succeeds is it relayed to the hub group. A
 * picked file goes through createMessageFile and is then relayed by its media file id. Incoming
 * hub messages come through the global messageReceivedCallback and are filtered by conversation
 * id. The group is left when the view is destroyed.
 */
package com.renvirio.android.views.message.conversation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.addMessage.CreateMessageFileResponse
import com.renvirio.android.data.remote.model.message.CheckConversationResponse
import com.renvirio.android.data.remote.model.message.GetConversationsResponse
import com.renvirio.android.data.remote.model.message.MessageSendWithConversation
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.ConversationFragmentBinding
import com.renvirio.android.helpers.enums.MessageSenderTypeEnum
import com.renvirio.android.helpers.enums.MessageTypeEnum
import com.renvirio.android.helpers.globalVariables.messageReceivedCallback
import com.renvirio.android.helpers.utils.signalr.MessageReceivedCallback
import com.renvirio.android.views.main.MainActivity
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A chat with one person: its messages, texts and files sent (stored through the API, then handed
 * to the others in the conversation's hub group), and the other side's messages arriving live.
 */
class ConversationFragment : NewBaseFragment<ConversationFragmentBinding>(ConversationFragmentBinding::inflate) {

    /**
     * The ViewModel is created lazily through createViewModelLazy, with a factory resolved against
     * this fragment's Koin scope.
     */
    @Suppress("DEPRECATION")
    val viewModel: ConversationViewModel by createViewModelLazy(
        ConversationViewModel::class,
        ConversationFragmentSpecialInlinedViewModelDefaultClosure3(ConversationFragmentSpecialInlinedViewModelDefaultClosure(this)),
        { ConversationFragmentSpecialInlinedViewModelDefaultClosure2(ConversationFragmentSpecialInlinedViewModelDefaultClosure(this), null, null, getKoinScope()).invoke() }
    )
    lateinit var adapter: ConversationAdapter
    /**
     * This stays empty until it comes from the arguments or from the checkConversation result, and
     * sending is blocked while it is empty.
     */
    var conversationId = ""
    private var userId = ""
    /**
     * A first-in-first-out queue of sent requests whose createMessage result has not arrived yet.
     */
    private val pendingMessages = ArrayDeque<MessageSendWithConversation>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        conversationId = args.getString("conversationId").orEmpty()
        viewModel.userProfileId = args.getString("userProfileId").orEmpty()
        adapter = ConversationAdapter(arrayListOf())
        binding.recyclerMessagesView.adapter = adapter
        binding.icnAttachment.visibility = if (args.getBoolean("showAttachment")) View.VISIBLE else View.GONE
        binding.send.setOnClickListener(sendClickListener)
        binding.icnAttachment.setOnClickListener { selectFile() }
        setObservers()
        // This is a single global slot, so the most recently created conversation screen is the
        // one that receives hub messages.
        messageReceivedCallback = messageReceived
        // This loads the id that every outgoing request carries as its sender. It runs on the
        // view's lifecycle scope, so it is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { userId = viewModel.getInformationUser().orEmpty() }
        // Without an id, the check call supplies one and its observer then calls loadMessages.
        // With an id, messages load right away.
        if (conversationId.isEmpty()) viewModel.checkConversation.load() else loadMessages()
    }

    private fun setObservers() {
        viewModel.getConversationMessages.state.observe(viewLifecycleOwner, getConversationMessagesObserver)
        viewModel.checkConversation.state.observe(viewLifecycleOwner, checkConversationObserver)
        viewModel.createMessage.state.observe(viewLifecycleOwner, createMessageObserver)
        viewModel.createMessageFile.state.observe(viewLifecycleOwner, createMessageFileObserver)
    }

    /** Loads the messages and joins the conversation's group on the hub. */
    private fun loadMessages() {
        // The ViewModel reads its conversationId field when the load runs, so the field has to be
        // set before load().
        viewModel.conversationId = conversationId
        viewModel.getConversationMessages.load()
        // Joins the hub group so that messages for this conversation reach messageReceived.
        socket()?.subscribeConversation(conversationId)
    }

    /**
     * Returns null when the host is not MainActivity or has no service. The hub calls are then
     * skipped through the safe calls.
     */
    private fun socket() = (activity as? MainActivity)?.mSocketService

    private val sendClickListener = View.OnClickListener {
        val text = binding.editText.text.toString().trim()
        // Blank input, or no conversation yet, sends nothing and leaves the text box as it is.
        if (text.isEmpty() || conversationId.isEmpty()) return@OnClickListener
        val request = MessageSendWithConversation(text, conversationId, userId)
        pendingMessages.addLast(request)
        viewModel.createMessageRequest = request
        viewModel.createMessage.load()
        // The timestamp is in local time with no zone offset. Locale.US keeps the digits ASCII on
        // every device locale.
        val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())
        // The message is shown as sent right away, before the server answers.
        adapter.addMessage(GetConversationsResponse(MessageSenderTypeEnum.SEND.value, text, now, MessageTypeEnum.Text.value))
        binding.recyclerMessagesView.scrollToPosition(adapter.itemCount - 1)
        binding.editText.setText("")
    }

    /** The hub's ReceiveMessage, on the socket's thread: shown when it belongs to this chat. */
    private val messageReceived = object : MessageReceivedCallback {
        override fun onMessageReceived(message: GetConversationsResponse, isNewConversation: Boolean) {
            activity?.runOnUiThread {
                // The view check stops a message posted after onDestroyView from touching a
                // released binding. Messages for other conversations are dropped.
                if (view != null && message.conversationId == conversationId) {
                    adapter.addMessage(message)
                    binding.recyclerMessagesView.scrollToPosition(adapter.itemCount - 1)
                }
            }
        }
    }

    /**
     * On success the loaded history is placed in front of whatever is already listed. For example,
     * if 30 stored messages arrive after two local sends, the list becomes those 30 followed by
     * the two, and it scrolls to item 32.
     */
    private val getConversationMessagesObserver = Observer<UIState<List<GetConversationsResponse>>> { uiState ->
        when (uiState) {
            is UIState.Loading -> showLoading.value = uiState.isLoading
            is UIState.Success -> uiState.data?.let {
                adapter.setMessages(it + adapter.messages) // what was sent while they loaded stays after them
                binding.recyclerMessagesView.scrollToPosition(adapter.itemCount - 1)
            }
            is UIState.Failure -> showDialog(uiState.exception.title, uiState.exception.description)
            else -> {}
        }
    }

    private val checkConversationObserver = Observer<UIState<CheckConversationResponse>> { uiState ->
        when (uiState) {
            is UIState.Loading -> showLoading.value = uiState.isLoading
            is UIState.Success -> uiState.data?.let {
                // The id from the server replaces the empty one, so sending becomes possible and
                // onDestroyView will leave this group.
                conversationId = it.conversationId
                loadMessages()
            }
            is UIState.Failure -> showDialog(uiState.exception.title, uiState.exception.description)
            else -> {}
        }
    }

    private val createMessageObserver = Observer<UIState<String>> { uiState ->
        when (uiState) {
            is UIState.Success -> {
                // only the latest send's result arrives: relay every message sent since the last one
                pendingMessages.forEach { socket()?.sendMessageToOthersInGroup(it) }
                pendingMessages.clear()
            }
            is UIState.Failure -> {
                // The queued requests are dropped so a later success does not relay them. Their
                // rows stay in the list.
                pendingMessages.clear()
                showDialog(uiState.exception.title, uiState.exception.description)
            }
            else -> {}
        }
    }

    private val createMessageFileObserver = Observer<UIState<CreateMessageFileResponse>> { uiState ->
        when (uiState) {
            is UIState.Loading -> showLoading.value = uiState.isLoading
            is UIState.Success -> uiState.data?.let {
                // A file is relayed as a message with no text, carrying the new media file id.
                socket()?.sendMessageToOthersInGroup(MessageSendWithConversation(null, conversationId, userId, it.mediaFileId))
            }
            is UIState.Failure -> showDialog(uiState.exception.title, uiState.exception.description)
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the request code, the returned data and whether the result was RESULT_OK to the
        // result handler.
        ConversationFragmentOnActivityResultClosure(requestCode, data, this).onItemClicked(resultCode == Activity.RESULT_OK)
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as AppCompatActivity
        activity.findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.txtTitle).apply {
            visibility = View.VISIBLE
            // The other person's name, passed by the screen that opened the chat, becomes the
            // title.
            text = requireArguments().getString("userName")
        }
        activity.findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        activity.findViewById<CircleImageView>(R.id.messageProfilePicture).apply {
            visibility = View.VISIBLE
            Glide.with(this).load(requireArguments().getString("userProfilePhoto")).into(this)
        }
        activity.findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        activity.findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        activity.findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        // The bottom navigation is hidden while chatting. The notification screen shows it again
        // when it resumes.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The group is left only if a conversation id was ever obtained, which mirrors the join in
        // loadMessages.
        if (conversationId.isNotEmpty()) socket()?.unsubscribeConversation(conversationId)
    }
}
