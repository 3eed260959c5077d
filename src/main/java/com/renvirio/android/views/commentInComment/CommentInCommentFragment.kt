/*
 * Shows one comment together with its replies, and lets the user reply, like, translate or delete
 * replies and @mention people. Each user action sets fields on the view model and calls load() on
 * one of its requests. A matching observer then receives the UIState and updates the header views
 * or the replies adapter. The fragment keeps messageId, conversationId and referenceMessageId,
 * which setupUI fills from the parent comment and the send and like actions read, and
 * selectedPosition and deletePosition, which point observers at an adapter row. Mentions go out as
 * [name|~userId:id] markup built from MentionSpans and come back as clickable spans built by
 * setMentioningText.
 */
package com.renvirio.android.views.commentInComment

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.QwertyKeyListener
import android.text.style.ClickableSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.addMessage.AddMessageRequest
import com.renvirio.android.data.remote.model.comment.ConversationReplyMessageList
import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.data.remote.model.mention.MentionPerson
import com.renvirio.android.data.remote.model.translation.GetTranslationResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.mentionv2.ChatTextView
import com.renvirio.android.helpers.mentionv2.MentionSpan
import com.renvirio.android.helpers.mentionv2.SpaceTokenizer
import com.renvirio.android.helpers.mentionv2.TextBlockMention
import com.renvirio.android.helpers.mentionv2.TextBlockType
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.Utils

import de.hdodenhof.circleimageview.CircleImageView

import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The view is kept across navigation by BaseFragment's persistent-view helpers, so setup code must
 * tell a first creation apart from a reuse.
 */
class CommentInCommentFragment : BaseFragment() {
    /**
     * Each request is set up by assigning view-model fields (commentId, messageId, target,
     * searchText, model) just before its load() call. Those fields must be written first.
     */
    val viewModel by viewModel<CommentInCommentViewModel>()

    private lateinit var commentAdapter: CommentInCommentAdapter
    private lateinit var searchPeopleAdapter: SearchPeopleAdapter
    /**
     * Index into commentAdapter.commentMessage of the row most recently liked or translated. The
     * like and translation observers write their result back at this index, so it always refers to
     * the latest tap.
     */
    var selectedPosition = 0
    /**
     * Row index that deleteMessageObserver removes from the adapter list once a delete succeeds.
     */
    var deletePosition = 0

    /**
     * Taken from the fragment arguments and passed to the view model before the replies are
     * loaded.
     */
    var commentId = ""
    /**
     * Filled by setupUI from the parent comment response. Each outgoing reply is sent into this
     * conversation.
     */
    var conversationId = ""
    /**
     * Id of the parent comment, set in setupUI. It stays empty until the first response arrives,
     * and the header like and liked-list actions send whatever it holds.
     */
    var messageId = ""
    /**
     * Current user's id, read in loadAdapterRecycler. Mention spans compare against it to choose
     * between the own-profile screen and another user's profile.
     */
    var userID = ""
    /**
     * Set to the parent's messageId in setupUI, so each sent reply points at the comment on
     * screen.
     */
    var referenceMessageId = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resizing the window for the soft keyboard keeps the reply input and send button above
        // the keyboard.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return getPersistentView(inflater, container, savedInstanceState, R.layout.comment_in_comment_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read on every view creation. If the key maps to null, toString() turns it into the
        // literal text "null".
        if (arguments != null && requireArguments().containsKey("commentId")) {
            commentId = requireArguments().getString("commentId").toString()
        }

        // A reused view already has its listeners, adapters and data, so it only needs observers
        // again. LiveData observations bound to the previous viewLifecycleOwner end when that view
        // lifecycle is destroyed.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            initialize()
        } else {
            setObservers()
        }

    }

    /**
     * Order matters: the views get listeners and adapters first, then observers are attached
     * before loadInitData fires the first request.
     */
    private fun initialize() {
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun loadAdapterRecycler() {
        // The spinner stays on until a request reports Loading false or setupUI finishes.
        showLoading.value = true

        val mentionList = arrayListOf<MentionPerson>()
        // The mention list starts empty. getUsersForMentionObserver later refills the adapter's
        // mentionPerson list, and a tapped row goes to clickListener.
        searchPeopleAdapter = SearchPeopleAdapter(mentionList, requireContext(), clickListener)
        requireView().findViewById<RecyclerView>(R.id.searchPeopleRecycler).adapter =
            searchPeopleAdapter

        // The block runs only once the fragment is at least STARTED. commentAdapter is assigned
        // inside it, so anything that reads the adapter depends on this block having run.
        lifecycleScope.launchWhenStarted {
            userID = getUserId()
            val commentList = arrayListOf<ConversationReplyMessageList>()
            commentAdapter = CommentInCommentAdapter(
                commentList,
                requireContext(),
                getUserId(),
                likeListenerAdapter,
                likeListListener,
                deleteListener,
                translationListener
            )
            requireView().findViewById<RecyclerView>(R.id.commentInCommentRecycler).adapter =
                commentAdapter
            // the adapter is set before the first suspension: the replies may arrive meanwhile
            if (viewModel.getInformationUser() != null) {
                // The reply bar shows the current user's photo only when the view model has user
                // information.
                Glide.with(requireContext())
                    .load(viewModel.getInformationUser()!!.profilePhotoUrl)
                    .into(requireView().findViewById<CircleImageView>(R.id.profilePicture))
            }
        }
    }

    private fun setClickListener() {


        // Send is wired here, but afterTextChanged decides whether it is enabled.
        requireView().findViewById<TextView>(R.id.btnSend).setOnClickListener(sendClickListener)
        // The watcher goes on the inner spEditText. Its onTextChanged drives the mention search
        // and its afterTextChanged toggles the send button.
        requireView().findViewById<ChatTextView>(R.id.edtText).spEditText.addTextChangedListener(
            textWatcher
        )
        requireView().findViewById<RelativeLayout>(R.id.lytLikeComment)
            .setOnClickListener(lytLikeCommentListener)
        requireView().findViewById<RelativeLayout>(R.id.rltLiked)
            .setOnClickListener(rltLikedListener)
        requireView().findViewById<RelativeLayout>(R.id.lytComment)
            .setOnClickListener(lytCommentListener)
        requireView().findViewById<ImageView>(R.id.closeMentionList).setOnClickListener(
            closeMentionListListener
        )
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is
     * re-added in onViewCreated on reuse.
     */
    private fun setObservers() {
        viewModel.getReplyMessages.state.observe(viewLifecycleOwner, getReplyMessagesObserver)
        viewModel.addMessage.state.observe(viewLifecycleOwner, addMessageObserver)
        viewModel.likeCommentAdapter.state.observe(viewLifecycleOwner, likeCommentAdapterObserver)
        viewModel.likeComment.state.observe(viewLifecycleOwner, likeCommentObserver)
        viewModel.getUsersForMention.state.observe(viewLifecycleOwner, getUsersForMentionObserver)
        viewModel.deleteMessage.state.observe(viewLifecycleOwner, deleteMessageObserver)
        viewModel.getTranslation.state.observe(viewLifecycleOwner, getTranslateObserver)

    }


    /**
     * commentId must be on the view model before getReplyMessages.load(), because that request is
     * identified only by this field.
     */
    private fun loadInitData() {
        viewModel.commentId = commentId
        viewModel.getReplyMessages.load()

        requireView().findViewById<ChatTextView>(R.id.edtText).setup(CommentInCommentFragmentLoadInitDataClosure())
    }

    /**
     * Each time the fragment resumes it sets up the host activity's nav bar: back arrow shown,
     * centre icon hidden, side texts removed, title blank. It assumes the host is an
     * AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_back_arrow)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility =
            View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = ""
    }

    private val sendClickListener = View.OnClickListener {
        var text: String
        var newText = ""
        val spannableString = requireView().findViewById<ChatTextView>(R.id.edtText).spEditText.text as Spannable
        text =
            requireView().findViewById<ChatTextView>(R.id.edtText).spEditText.text.toString()
        // Keeps only spans whose covered text still equals the mention's displayString. A mention
        // the user edited is dropped and its text is sent as plain text.
        val mentionList = spannableString.getSpans(0, spannableString.length, MentionSpan::class.java)
            .filter { spannableString.substring(spannableString.getSpanStart(it), spannableString.getSpanEnd(it)) == it.mention.displayString }
        if(mentionList.isNotEmpty()){
            mentionList.forEach {
                // getSpans does not return spans in text order, so each span's start is stored and
                // used for sorting below.
                it.startIndex = spannableString.getSpanStart(it)
            }
            var lastEnd = 0
            // lastEnd marks the end of the previous mention, so the plain text between two
            // mentions is copied once. Every "@" in the display name is removed before it goes
            // into the markup.
            mentionList.sortedBy { it.startIndex }.forEachIndexed { index, mentionSpan ->
                val newMention = "["+mentionSpan.mention.displayString.replace("@","")+"|~userId:"+mentionSpan.userID+"]"

                newText = newText + text.substring(
                    lastEnd,
                    spannableString.getSpanStart(mentionSpan)
                ) + newMention
                lastEnd = spannableString.getSpanEnd(mentionSpan)
                // The text after the last mention is appended only on the final iteration, because
                // no later mention will copy it.
                if (index == mentionList.size - 1) {
                    newText = newText + text.substring(spannableString.getSpanEnd(mentionSpan))
                }
            }
            text = newText
        }



        // conversationId and referenceMessageId come from setupUI, so a reply sent before the
        // parent has loaded carries empty ids.
        val addMessageRequest = AddMessageRequest(
            conversationId,
            "",
            text,
            "",
            referenceMessageId
        )
        viewModel.model = addMessageRequest
        viewModel.addMessage.load()

        // Clearing the input fires afterTextChanged, which disables the send button again.
        requireView().findViewById<ChatTextView>(R.id.edtText).spEditText.setText("")
    }

    private val deleteListener = object :ClickListenerPosition<ConversationReplyMessageList, Int>{
        override fun onItemClicked(
            item: ConversationReplyMessageList,
            position: Int
        ) {
            // The confirmation dialog gets a closure holding the item, the fragment and the
            // position. The delete request is issued from that closure, not here.
            showDialogYesNo(getString(R.string.deleteCommentInfo), CommentInCommentFragmentDeleteListenerOnItemClickedClosure1x1(item,this@CommentInCommentFragment,position))
        }

    }
    private val translationListener = object :ClickListenerPosition<ConversationReplyMessageList, Int>{
        override fun onItemClicked(
            item: ConversationReplyMessageList,
            position: Int
        ) {
            // Translation needs both the message id and a target language. Rows missing either are
            // ignored.
            if(item.messageId==null || item.translationTarget==null) return

            selectedPosition = position
            viewModel.messageId = item.messageId!!
            viewModel.target = item.translationTarget!!
            viewModel.getTranslation.load()
        }

    }
    //Listeners
    private val lytLikeCommentListener = View.OnClickListener {
        // Likes the parent comment. The response goes to likeCommentObserver, which redraws the
        // whole header.
        viewModel.messageId = messageId
        viewModel.likeComment.load()
    }

    private val rltLikedListener = View.OnClickListener {
        // Opens the liked-by list for the parent comment, using the messageId set by setupUI.
        val bundle = bundleOf(
            "messageId" to messageId
        )
        findNavController().navigate(R.id.likedListFragment, bundle)
    }

    private val lytCommentListener = View.OnClickListener {
        // Focuses the reply input and opens the keyboard, so the comment icon starts a reply.
        requireView().findViewById<ChatTextView>(R.id.edtText).requestFocus()
        requireView().findViewById<ChatTextView>(R.id.edtText).apply {
            showKeyboard(this);

        }
    }

    private val closeMentionListListener = View.OnClickListener {
        // The mention panel and the scroll view are shown one at a time throughout this fragment.
        // Closing the panel brings the content back.
        requireView().findViewById<RelativeLayout>(R.id.rltSearchPeople).visibility = View.GONE
        requireView().findViewById<NestedScrollView>(R.id.nstdScrollView).visibility = View.VISIBLE
    }

    //Listeners
    private val clickListener = object : ClickListener<MentionPerson> {
        // The mention text is "@" plus the user name, and this text is also what send later checks
        // a span against.
        override fun onItemClicked(item: MentionPerson) {
            val mention = TextBlockMention(TextBlockType.MENTION, "@" + item.userName, "")
            // Removes the partly typed "@query" before the full mention is inserted, so the
            // mention replaces it instead of following it.
            replaceText()
            requireView().findViewById<ChatTextView>(R.id.edtText).insertMention(mention, item)
            // The list is emptied and the panel hidden so the next search starts clean.
            searchPeopleAdapter.mentionPerson.clear()
            searchPeopleAdapter.notifyDataSetChanged()
            requireView().findViewById<RelativeLayout>(R.id.rltSearchPeople).visibility = View.GONE
            requireView().findViewById<NestedScrollView>(R.id.nstdScrollView).visibility =
                View.VISIBLE
        }
    }

    private val getReplyMessagesObserver =
        Observer<UIState<GetCommentResponse>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }
                is UIState.Failure -> {
                    print(state.exception)
                    showDialog(state.exception.title, state.exception.description)
                }
                is UIState.Success -> {
                    state.data?.let {
                        // A successful load fills the whole screen, including the replies list,
                        // through setupUI.
                        setupUI(it)
                    }
                }
            }
        }
    private val addMessageObserver =
        Observer<UIState<List<GetCommentResponse>>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }
                is UIState.Failure -> {
                    print(state.exception)
                    showDialog(state.exception.title, state.exception.description)
                }
                is UIState.Success -> {
                    // The add-message response is a list, and only its first element is used to
                    // refresh the screen. An empty list leaves the screen as it was.
                    state.data?.let {
                        if (it.isNotEmpty()) {
                            setupUI(it[0])
                        }
                    }
                }
            }
        }

    private val likeCommentAdapterObserver =
        Observer<UIState<ConversationReplyMessageList>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }
                is UIState.Failure -> {
                    print(state.exception)
                    showDialog(state.exception.title, state.exception.description)
                }
                is UIState.Success -> {
                    state.data?.let {
                        // Replaces the liked row with the server's updated copy at
                        // selectedPosition and redraws only that row.
                        commentAdapter.commentMessage.set(selectedPosition,it)
                        commentAdapter.notifyItemChanged(selectedPosition)
                    }
                }
            }
        }
    private val likeCommentObserver =
        Observer<UIState<GetCommentResponse>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }
                is UIState.Failure -> {
                    print(state.exception)
                    showDialog(state.exception.title, state.exception.description)
                }
                is UIState.Success -> {
                    // Liking the parent comment returns the full comment, so the whole header and
                    // list are rebuilt.
                    state.data?.let {
                        setupUI(it)
                    }
                }
            }
        }
    private val getTranslateObserver =
        Observer<UIState<GetTranslationResponse>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }
                is UIState.Failure -> {
                    print(state.exception)
                    showDialog(state.exception.title, state.exception.description)
                }
                is UIState.Success -> {
                    state.data?.let {
                        // The translated text overwrites the row's message in place, so the
                        // original text is shown again only after the list is reloaded.
                        commentAdapter.commentMessage[selectedPosition].message =  it.text
                        commentAdapter.notifyItemChanged(selectedPosition)
                    }
                }
            }
        }
    private val deleteMessageObserver =
        Observer<UIState<String>> { state ->
            when (state) {
                is UIState.Loading -> {
                    showLoading.value = state.isLoading
                }
                is UIState.Failure -> {
                    print(state.exception)
                    showDialog(state.exception.title, state.exception.description)
                }
                is UIState.Success -> {
                    // The success payload is only checked for non-null. The row at deletePosition
                    // is removed and the whole list redrawn.
                    state.data?.let {
                        commentAdapter.commentMessage.removeAt(deletePosition)
                        commentAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    /**
     * Loading is ignored so that typing does not flash the spinner, and failures are only printed,
     * with no dialog.
     */
    private val getUsersForMentionObserver =
        Observer<UIState<List<MentionPerson>>> { state ->
            when (state) {
                is UIState.Loading -> {
                }
                is UIState.Failure -> {
                    print(state.exception)
                }
                is UIState.Success -> {
                    state.data?.let {
                        // A non-empty result swaps the content for the suggestion panel. An empty
                        // result hides the panel.
                        if (it.isNotEmpty()) {
                            requireView().findViewById<RelativeLayout>(R.id.rltSearchPeople).visibility =
                                View.VISIBLE
                            requireView().findViewById<NestedScrollView>(R.id.nstdScrollView).visibility =
                                View.GONE
                            searchPeopleAdapter.mentionPerson.clear()
                            searchPeopleAdapter.mentionPerson.addAll(it)
                            searchPeopleAdapter.notifyDataSetChanged()
                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.rltSearchPeople).visibility =
                                View.GONE
                            requireView().findViewById<NestedScrollView>(R.id.nstdScrollView).visibility =
                                View.VISIBLE
                        }
                    }
                }
            }
        }

    private val likeListenerAdapter = object : ClickListenerPosition<ConversationReplyMessageList, Int> {
        override fun onItemClicked(
            item: ConversationReplyMessageList,
            position: Int
        ) {
            // Rows without a message id cannot be liked. The updated row comes back in
            // likeCommentAdapterObserver.
            if(item.messageId==null) return
            selectedPosition = position
            viewModel.messageId = item.messageId!!
            viewModel.likeCommentAdapter.load()
        }
    }

    private val likeListListener = object : ClickListener<ConversationReplyMessageList> {
        override fun onItemClicked(item: ConversationReplyMessageList) {
            // Opens the liked-by list for this reply, as rltLikedListener does for the parent.
            val bundle = bundleOf(
                "messageId" to item.messageId
            )
            findNavController().navigate(R.id.likedListFragment, bundle)
        }
    }

    var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            var canGetSuggestions = true

            // An empty field is skipped. So is a deletion at the end, where start is no longer
            // inside the shorter text.
            if (s.toString().length == 0 || start >= s.length) {
                return;
            }


            val endCursorPosition = start + count
            // Only text up to the end of the change is examined, so words after the cursor never
            // affect the query.
            val text = s.toString().substring(0, endCursorPosition)


            val cursorPosition = text.lastIndexOf(" @")
            val endCursorSpecialPosition = text.lastIndexOf(" ")

            val specialNextCursorPosition = text.indexOf(" ", endCursorPosition)
            // We check if user typed a space and only a space
            if (endCursorSpecialPosition > 0 && cursorPosition < endCursorSpecialPosition) {
                // For "hi @an " (a space just typed), the last space at 6 is after " @" at 2 and
                // the tail " " starts with a space, so the search stops.
                val text = s.toString().substring(
                    endCursorSpecialPosition,
                    s.length
                )
                if (text.startsWith(" ")) {
                    canGetSuggestions = false
                }
            }
            var startCursorPosition = -1
            // A mention must follow a space or open the text. For "@an" there is no " @", so the
            // start is 1 and the query becomes "an".
            if (cursorPosition >= 0) {
                startCursorPosition = cursorPosition
            } else if (text.isEmpty() || text.length < 1 || !text.startsWith("@")) {
                canGetSuggestions = false
            } else {
                startCursorPosition = 1
            }
            var endSpecialCursorPosition = endCursorSpecialPosition
            // When no space follows the mention start, the query runs to the end of the examined
            // text.
            if (endCursorSpecialPosition <= startCursorPosition) {
                endSpecialCursorPosition = text.length
                if (specialNextCursorPosition != -1 && specialNextCursorPosition < endSpecialCursorPosition) {
                    endSpecialCursorPosition = specialNextCursorPosition
                }
            }
            if (!canGetSuggestions || startCursorPosition < 0) {
                return
            }
            val query = s.toString().substring(startCursorPosition, endSpecialCursorPosition)
            val filtered = query.trim { it <= ' ' }
            // Any whitespace inside the trimmed query means the word has ended, so no search is
            // made.
            val containsWhiteSpace = Pattern.compile("^(.+)\\s.+").matcher(filtered).find()
            if (containsWhiteSpace) {
                return;
            }
            // All "@" characters are stripped, and an empty remainder (a lone "@") starts no
            // search.
            val searchObject = filtered.replace("@", "").trim { it <= ' ' }
            if (searchObject.isNotEmpty())
                getUsers(searchObject)
        }

        override fun afterTextChanged(s: Editable) {
            // A whitespace-only text disables send, dims it to half opacity and makes it
            // unclickable.
            if (s.isNotEmpty() && !s.isBlank()) {
                requireView().findViewById<TextView>(R.id.btnSend).alpha = 1f
                requireView().findViewById<TextView>(R.id.btnSend).isClickable = true
                requireView().findViewById<TextView>(R.id.btnSend).isEnabled = true
            } else {
                requireView().findViewById<TextView>(R.id.btnSend).alpha = .5f
                requireView().findViewById<TextView>(R.id.btnSend).isClickable = false
                requireView().findViewById<TextView>(R.id.btnSend).isEnabled = false
            }
        }
    }


    /**
     * Deletes the word that ends at the cursor, using SpaceTokenizer to find its start. Before
     * deleting, it marks that range on the Editable with the original text through
     * QwertyKeyListener.markAsReplaced.
     */
    fun replaceText() {
        val currentSelectionEnd = requireView().findViewById<ChatTextView>(R.id.edtText).spEditText.selectionEnd
        val wordGenerator = SpaceTokenizer()
        val firstCharacterIndex =
            wordGenerator.findTokenStart(requireView().findViewById<ChatTextView>(R.id.edtText).spEditText.text.toString(),
                currentSelectionEnd
            )
        val etext = requireView().findViewById<ChatTextView>(R.id.edtText).spEditText.editableText
        val query = TextUtils.substring(etext, firstCharacterIndex, currentSelectionEnd)
        QwertyKeyListener.markAsReplaced(etext, firstCharacterIndex, currentSelectionEnd, query)
        etext.replace(firstCharacterIndex, currentSelectionEnd, "")
    }

    /**
     * The search term is stored on the view model before load(), and the result arrives in
     * getUsersForMentionObserver.
     */
    fun getUsers(text: String)
    {
        viewModel.searchText = text
        viewModel.getUsersForMention.load()
    }
    /**
     * Fills the parent comment header and the replies list from one response. Shared by the
     * initial load, the add-message response and liking the parent, each of which returns the
     * whole comment.
     */
    private fun setupUI(
        getCommentResponse: GetCommentResponse
    ) {

        getCommentResponse.messageId?.let {
            messageId = it
        }
        getCommentResponse.conversationReplyMessageList?.let {
            // The reply list is replaced only with a non-empty list. An empty or missing list
            // keeps the rows already shown.
            if (it.isNotEmpty()) {
                commentAdapter.commentMessage.clear()
                commentAdapter.commentMessage.addAll(it)
                commentAdapter.notifyDataSetChanged()
            }
        }
        getCommentResponse.profilePhotoUrl?.let {
            Glide.with(this).load(it)
                .into(requireView().findViewById<CircleImageView>(R.id.commentProfilePicture))
        }
        getCommentResponse.name?.let {
            requireView().findViewById<TextView>(R.id.txtNameSurname).text = it
        }
        getCommentResponse.message?.let {
            // The message arrives in mention markup and is decoded into clickable names.
            setMentioningText(it, requireView().findViewById(R.id.message))
        }
        // The image view is shown only for a non-empty URL, and tapping it opens the photo viewer.
        if (getCommentResponse.mediaFileUrl.isNullOrEmpty()) {
            requireView().findViewById<ImageView>(R.id.imgComment).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.imgComment).visibility = View.VISIBLE
            getCommentResponse.mediaFileUrl?.let {
                Glide.with(requireContext()).load(it).into(requireView().findViewById<ImageView>(R.id.imgComment))
                requireView().findViewById<ImageView>(R.id.imgComment).setOnClickListener {
                    Utils().showPhotoDetail(
                        getCommentResponse.mediaFileUrl, requireContext()
                    )
                }
            }
        }
        getCommentResponse.likeCount?.let {
            requireView().findViewById<TextView>(R.id.likedCount).text = it.toString()
        }
        // A missing isLiked leaves the like icon and text colour as they were.
        getCommentResponse.isLiked?.let {
            if (it) {
                requireView().findViewById<ImageView>(R.id.icnLiked)
                    .setImageResource(R.drawable.icn_liked)
                requireView().findViewById<TextView>(R.id.like)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            } else {
                requireView().findViewById<ImageView>(R.id.icnLiked)
                    .setImageResource(R.drawable.icn_like)
                requireView().findViewById<TextView>(R.id.like)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
            }
        }
        getCommentResponse.sentTime?.let {
            requireView().findViewById<TextView>(R.id.time).text =
                ConvertDateTime().findBetweenTime(requireContext(), it)
        }
        getCommentResponse.conversationId?.let {
            conversationId = it
        }
        // The parent's messageId also becomes the reference of every reply sent from this screen.
        getCommentResponse.messageId?.let {
            referenceMessageId = it
        }
        getCommentResponse.innerMessageCount?.let {
            //Apply a format to the number to set string
            requireView().findViewById<TextView>(R.id.txtCommentCount).text =
                getString(R.string.commentFormat, it.toString())
        }
        // Turns the spinner off after every render, whichever request triggered it.
        showLoading.value = false
    }


    private fun setMentioningText(fullString: String, message: TextView) {

        try {
            val map = ArrayMap<String, MentionPerson>()
            map.clear()
            var s: String = fullString
            //Pattern: [{string}|~userId:{string}]
            val p = Pattern.compile("\\[([^]]+)\\|~userId:([^ )]+)\\]")
            val m = p.matcher(fullString)
            while (m.find()) {
                val person = MentionPerson()
                val displayString = m.group(1)
                val userID = m.group(2)
                // The index is found in the partly decoded string, so it already matches the final
                // text. Earlier mentions were replaced and later ones lie further right.
                val startIndex = s.indexOf("[$displayString|~userId:$userID]")

                // replaceFirst affects only the first remaining copy. When the same mention
                // appears twice, each pass decodes the next one and records a different start.
                s = s.replaceFirst("[$displayString|~userId:$userID]", "@$displayString")
                person.startIndex = startIndex
                person.userName = "@$displayString"
                person.userId = userID
                // The key combines the user id and the start, so one user mentioned twice gets two
                // spans.
                map["$userID:$startIndex"] = person
            }

            val textColor = ResourcesCompat.getColor(
                resources,
                R.color.colorMention,
                null
            )

            val spannableString = SpannableString(s)
            for (key in map.entries) {
                val firstIndex = map[key.key]!!.startIndex
                // The span covers "@" plus the display name, the exact text that replaceFirst
                // inserted.
                val endIndex = (map[key.key]!!.userName?.length)!! + firstIndex
                //to make the mention clickable
                spannableString.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // userID here is the fragment's current-user field. A mention of
                            // yourself opens the own-profile screen, any other user opens
                            // profileUsersFragment with their id.
                            if (userID == map[key.key]?.userId) {
                                widget.findNavController().navigate(
                                    R.id.profileFragment
                                )
                            } else {
                                val bundle = bundleOf(
                                    "userProfileId" to map[key.key]?.userId
                                )
                                widget.findNavController().navigate(
                                    R.id.profileUsersFragment, bundle
                                )
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Mentions are drawn in the mention colour without the default link
                            // underline.
                            ds.isUnderlineText = false
                            ds.color = textColor
                        }
                    }, firstIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            message.text = spannableString
        } catch (e: Exception) {
            // Any failure while decoding or building spans leaves the message view empty.
            message.text = ""
        }
    }

}
