/*
 * Shows the comments of one challenge conversation and lets the user post, like, delete and
 * translate comments, and mention people while typing "@name". The conversationId comes from the
 * fragment arguments, and initialize then wires listeners, adapters and observers before it
 * requests the first page. Every user action sets fields on the shared CommentInCommentViewModel
 * and calls load() on one of its requests. The matching observer applies the returned state to
 * commentAdapter, finding the affected row through selectedPosition or deletePosition. When a
 * comment is sent, its mention spans are turned into bracketed user tokens before the text goes
 * out as an AddMessageRequest.
 */
package com.renvirio.android.views.challenges.challengesDetail.media.videoPhotoDetail.mediaChallengeComment

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.QwertyKeyListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.addMessage.AddMessageRequest
import com.renvirio.android.data.remote.model.comment.ConversationReplyMessageList
import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.data.remote.model.mention.MentionPerson
import com.renvirio.android.data.remote.model.translation.GetTranslationResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.MediaChallengeCommentFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import com.renvirio.android.helpers.mentionv2.MentionSpan
import com.renvirio.android.helpers.mentionv2.SpaceTokenizer
import com.renvirio.android.helpers.mentionv2.TextBlockMention
import com.renvirio.android.helpers.mentionv2.TextBlockType
import com.renvirio.android.views.commentInComment.CommentInCommentViewModel
import com.renvirio.android.views.commentInComment.SearchPeopleAdapter

import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that hosts the comment list, the people search list and the input box, and keeps the
 * row indexes that the asynchronous observers need.
 */
class MediaChallengeCommentFragment : BaseFragment() {
    val viewModel: CommentInCommentViewModel by viewModel()
    private lateinit var commentAdapter: MediaChallengeCommentAdapter
    private lateinit var binding: MediaChallengeCommentFragmentBinding
    private lateinit var searchPeopleAdapter: SearchPeopleAdapter

    /**
     * Stays empty unless the arguments carry "conversationId". It is copied to the view model on
     * each page load and put into every AddMessageRequest.
     */
    var conversationId: String = ""
    var messageId: String = ""
    /**
     * Filled from getUserId inside the coroutine in loadAdapterRecycler, then handed to
     * MediaChallengeCommentAdapter.
     */
    var userID: String = ""
    /**
     * Row last clicked for a like or a translation. Both likeCommentAdapterObserver and
     * getTranslateObserver read it when their result arrives.
     */
    var selectedPosition = 0
    /**
     * Index that deleteMessageObserver removes from the adapter list once a delete succeeds.
     */
    var deletePosition = 0

    /**
     * Created in loadAdapterRecycler. loadInitData reads its currentPage, so it must exist before
     * the first load.
     */
    private lateinit var pagination: RecyclerViewPagination

    //region View Listener
    private val deleteListener = object : ClickListenerPosition<GetCommentResponse, Int> {
        // Asks for confirmation first. The confirm action gets the comment, this fragment and the
        // row position.
        override fun onItemClicked(item: GetCommentResponse, position: Int) {
            showDialogYesNo(
                getString(R.string.deleteCommentInfo),
                MediaChallengeCommentFragmentDeleteListenerOnItemClickedClosure1x1(
                    item,
                    this@MediaChallengeCommentFragment,
                    position
                )
            )
        }
    }


    private val translationListener = object : ClickListenerPosition<GetCommentResponse, Int> {
        // Stores the row, then sets messageId and target only when they are non-null. A null field
        // therefore leaves the previous request's value in the view model.
        override fun onItemClicked(item: GetCommentResponse, position: Int) {
            //region Get Translation
            selectedPosition = position
            item.messageId?.let {
                viewModel.messageId = it
            }
            item.translationTarget?.let {
                viewModel.target = it
            }
            viewModel.getTranslation.load()
            //endregion
        }
    }

    private val likeListener = object : ClickListenerPosition<GetCommentResponse, Int> {
        override fun onItemClicked(item: GetCommentResponse, position: Int) {
            // Comments without a messageId are ignored, because the like request is keyed by it.
            if (item.messageId != null) {
                selectedPosition = position
                viewModel.messageId = item.messageId
                viewModel.likeCommentAdapter.load()
            }
        }
    }

    private val likeListListener = object :
        ClickListener<GetCommentResponse> {
        override fun onItemClicked(item: GetCommentResponse) {
            // Opens the liked-by list with the comment id. The id may be null here, since it is
            // not checked.
            val bundle = bundleOf("messageId" to item.messageId)
            findNavController().navigate(R.id.likedListFragment, bundle)
        }
    }


    private val sendClickListener: View.OnClickListener = View.OnClickListener {

        // Builds the outgoing text. Each valid mention span is replaced by "[name|~userId:id]",
        // with every "@" removed from the name. For example, "hi @ann ok" with a span over "@ann"
        // (3..7) for user u1 becomes "hi " + "[ann|~userId:u1]" + " ok".
        val commentString =
            binding.edtText.spEditText.text as Spannable
        val text: String = binding.edtText.spEditText.text.toString()
        // Keeps only spans whose covered text still equals the mention's displayString. A mention
        // the user has edited is therefore sent as plain text.
        val mentionSpans = commentString.getSpans(0, commentString.length, MentionSpan::class.java)
            .filter { commentString.substring(commentString.getSpanStart(it), commentString.getSpanEnd(it)) == it.mention.displayString }
            .toList()
        var startIndex = 0
        var metionSpan: String
        var message = ""

        if (mentionSpans.isNotEmpty()) {
            mentionSpans.forEach {
                // Records each span's start so the spans can be sorted into text order, because
                // getSpans need not return them that way.
                it.startIndex = commentString.getSpanStart(it)
            }
            mentionSpans.sortedBy { span -> span.startIndex }
                .forEachIndexed { index, mentionSpan ->
                metionSpan =
                    "[" + mentionSpan.mention.displayString.replace("@",
                        "") + "|~userId:" + mentionSpan.userID + "]"
                // text and commentString hold the same characters, so span offsets index text
                // directly. The text between the previous span end and this span start is copied
                // unchanged.
                message = message + text.substring(startIndex,
                    commentString.getSpanStart(mentionSpan)) + metionSpan
                startIndex = commentString.getSpanEnd(mentionSpan)
                // The tail after the last mention is appended only once, on the final span.
                if (index == mentionSpans.size - 1) {
                    message = message + text.substring(commentString.getSpanEnd(mentionSpan))
                }
            }
        } else {
            message = text
        }


        // Only conversationId and the built message are filled. The other request fields stay
        // empty or null.
        viewModel.model =
            AddMessageRequest(conversationId,
                "",
                message,
                "",
                null)

        viewModel.addMessage.load()
        // The input is cleared and the keyboard hidden right away, before the server answers.
        binding.edtText.spEditText.setText("")
        hideSoftKeyboard(binding.edtText)

    }

    /**
     * Hides the people search list and shows the comments again without changing the input.
     */
    private val closeMentionListListener: View.OnClickListener = View.OnClickListener {
        binding.apply {
            rltSearchPeople.visibility = View.GONE
            commentRecycler.visibility = View.VISIBLE
        }
    }

    private val clickListener = object : ClickListener<MentionPerson> {
        override fun onItemClicked(item: MentionPerson) {
            // The picked person becomes an "@userName" mention block.
            val mention = TextBlockMention(TextBlockType.MENTION, "@" + item.userName, "")
            // replaceText must run first, so the partly typed query is removed before the mention
            // is inserted at the cursor.
            replaceText()
            binding.edtText.insertMention(mention, item)
            searchPeopleAdapter.mentionPerson.clear()
            searchPeopleAdapter.notifyDataSetChanged()
            binding.apply {
                rltSearchPeople.visibility = View.GONE
                commentRecycler.visibility = View.VISIBLE
            }
        }
    }
    //endregion

    //region Observer UI State
    private val getChallengeConversationMessagesObserver =
        Observer<UIState<ArrayList<GetCommentResponse>>> { response ->
            when (response) {
                is UIState.Loading -> showLoading.value = response.isLoading
                is UIState.Success -> {
                    // An empty page tells the pagination there is nothing more to load. A
                    // non-empty page is appended after the rows already shown.
                    response.data?.let {
                        if (it.isEmpty()) {
                            pagination.onLast(true)
                        } else {
                            commentAdapter.commentMessage.addAll(it)
                            commentAdapter.notifyDataSetChanged()
                        }
                    }
                }
                is UIState.Failure -> {
                    System.out.print(response.exception)
                    showDialog(response.exception.title, response.exception.description)
                }
            }
        }

    private val addMessageObserver = Observer<UIState<ArrayList<GetCommentResponse>>> { response ->
        when (response) {
            is UIState.Loading -> showLoading.value = response.isLoading
            is UIState.Success -> {
                // A successful post returns the full list. It replaces the adapter contents and
                // resets the page counter, so later scrolling pages from the start again. An empty
                // list leaves the display unchanged.
                response.data?.let {
                    if (it.isNotEmpty()) {
                        pagination.resetCurrentPage()
                        commentAdapter.commentMessage = it
                        commentAdapter.notifyDataSetChanged()
                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(response.exception)
                showDialog(response.exception.title, response.exception.description)
            }
        }
    }

    private val likeCommentAdapterObserver =
        Observer<UIState<ConversationReplyMessageList>> { response ->
            when (response) {
                is UIState.Loading -> showLoading.value = response.isLoading
                is UIState.Success -> {
                    response.data?.let { data ->
                        commentAdapter.commentMessage[selectedPosition].isLiked = data.isLiked
                        commentAdapter.commentMessage[selectedPosition].likeCount = data.likeCount
                        commentAdapter.notifyItemChanged(selectedPosition)
                    }
                }
                is UIState.Failure -> {
                    System.out.print(response.exception)
                    showDialog(response.exception.title, response.exception.description)
                }
            }
        }

    private val getUsersForMentionObserver =
        Observer<UIState<List<MentionPerson>>> { response ->
            when (response) {
                is UIState.Loading -> {

                }
                is UIState.Success -> {
                    // A non-empty search result swaps the comment list for the people list. An
                    // empty result restores the comments. Loading is ignored, and a failure is
                    // only printed, with no dialog.
                    response.data?.let { data ->
                        if (data.isNotEmpty()) {
                            binding.apply {
                                rltSearchPeople.visibility = View.VISIBLE
                                commentRecycler.visibility = View.GONE
                            }

                            searchPeopleAdapter.mentionPerson.clear()
                            searchPeopleAdapter.mentionPerson.addAll(data)
                            searchPeopleAdapter.notifyDataSetChanged()
                        } else {
                            binding.apply {
                                rltSearchPeople.visibility = View.GONE
                                commentRecycler.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                is UIState.Failure -> {
                    System.out.print(response.exception)
                }
            }
        }

    private val deleteMessageObserver = Observer<UIState<String>> { response ->
        when (response) {
            is UIState.Loading -> showLoading.value = response.isLoading
            is UIState.Success -> {
                response.data?.let {
                    Log.w("MyLogger->", deletePosition.toString())
                    // Removes the row at deletePosition and redraws the whole list so later rows
                    // shift up.
                    commentAdapter.commentMessage.removeAt(deletePosition)
                    Log.w("MyLogger->", commentAdapter.commentMessage.toString())
                    commentAdapter.notifyDataSetChanged()
                }
            }
            is UIState.Failure -> {
                System.out.print(response.exception)
                showDialog(response.exception.title, response.exception.description)
            }
        }

    }

    private val getTranslateObserver = Observer<UIState<GetTranslationResponse>> { response ->
        when (response) {
            is UIState.Loading -> showLoading.value = response.isLoading
            is UIState.Success -> {
                response.data?.let {
                    // Replaces the row's message text with the translated text in place.
                    commentAdapter.commentMessage[selectedPosition].message = it.text
                    commentAdapter.notifyItemChanged(selectedPosition)
                }
            }
            is UIState.Failure -> {
                System.out.print(response.exception)
                showDialog(response.exception.title, response.exception.description)
            }
        }
    }
    //endregion

    //region Live Cycle Fragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Inflated with the fragment's context. It is not attached here, because the fragment
        // machinery adds the returned root itself.
        binding = MediaChallengeCommentFragmentBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the key, conversationId keeps its empty default.
        if (arguments != null) {
            if (requireArguments().containsKey("conversationId")) {
                conversationId = requireArguments().getString("conversationId").toString()
            }
        }

        // Arguments are read before initialize, because loadInitData copies conversationId into
        // the view model.
        initialize()

    }

    override fun onResume() {
        // Reconfigures the activity's shared toolbar and bottom navigation every time this
        // fragment resumes. It sets the title to the comments string and shows only the back
        // arrow.
        super.onResume()

        //region Set Custom bar for edit
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.whiteSmoke)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_arrow_left)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = getString(R.string.comments)
        //endregion
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.colorPrimary)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //region Set Default bar for edit
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.colorPrimary)
        //endregion
    }

    //endregion

    //region Private Functions
    private fun initialize() {
        // Order matters. loadAdapterRecycler creates pagination, which loadInitData reads.
        // Observers are registered before the first load so they see its loading state.
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun loadAdapterRecycler() {
        // Turns the loading indicator on until the first request reports its state.
        showLoading.value = true

        val emptyList: ArrayList<MentionPerson> = arrayListOf()
        searchPeopleAdapter = SearchPeopleAdapter(emptyList, requireContext(), clickListener)
        binding.searchPeopleRecycler.adapter = searchPeopleAdapter

        // commentAdapter is created only after getUserId returns, because the adapter needs the
        // user id.
        GlobalScope.launch(Dispatchers.Main) {
            userID = getUserId()

            commentAdapter = MediaChallengeCommentAdapter(
                ArrayList(),
                userID,
                likeListener,
                likeListListener,
                deleteListener,
                translationListener
            )

            binding.commentRecycler.adapter = commentAdapter

            // Loads the current user's profile photo into the input row when user information is
            // available.
            viewModel.getInformationUser()?.let {
                Glide.with(requireContext()).load(viewModel.getInformationUser()!!.profilePhotoUrl)
                    .into(binding.profilePicture)
            }
        }


        // The page number given to the callback is not used. loadInitData reads
        // pagination.currentPage instead.
        pagination = RecyclerViewPagination(binding.commentRecycler) { page ->
            loadInitData()
        }
    }

    private fun setClickListener() {
        binding.btnSend.setOnClickListener(sendClickListener)
        binding.edtText.spEditText.addTextChangedListener(textWatcher)
        binding.closeMentionList.setOnClickListener(closeMentionListListener)
        binding.edtText.setup(MediaChallengeCommentFragmentSetClickListenerClosure1x1())
    }

    private fun setObservers() {
        viewModel.addMessage.state.observe(viewLifecycleOwner, addMessageObserver)
        viewModel.likeCommentAdapter.state.observe(viewLifecycleOwner, likeCommentAdapterObserver)
        viewModel.getUsersForMention.state.observe(viewLifecycleOwner, getUsersForMentionObserver)
        viewModel.deleteMessage.state.observe(viewLifecycleOwner, deleteMessageObserver)
        viewModel.getTranslation.state.observe(viewLifecycleOwner, getTranslateObserver)
        viewModel.getChallengeConversationMessages.state.observe(viewLifecycleOwner,
            getChallengeConversationMessagesObserver)
    }

    private fun loadInitData() {
        // Copies the conversation and the current page into the view model before the request,
        // because load() takes its parameters from there.
        viewModel.conversationId = conversationId
        viewModel.pageNumber = pagination.currentPage
        viewModel.getChallengeConversationMessages.load()
    }

    fun replaceText() {
        // Deletes the text from the token start, as found by SpaceTokenizer, up to the cursor.
        // This removes the typed "@query" so a mention can take its place.
        val editText = binding.edtText.spEditText
        val cursorPosition = editText.selectionEnd
        val tokenizer: SpaceTokenizer = SpaceTokenizer()
        val tokenStart: Int = tokenizer.findTokenStart(editText.text.toString(), cursorPosition)
        val text: Editable = editText.editableText
        val query = TextUtils.substring(text, tokenStart, cursorPosition)

        // Marks the removed range as replaced text on the Editable, with the query as its original
        // content.
        QwertyKeyListener.markAsReplaced(text, tokenStart, cursorPosition, query)
        text.replace(tokenStart, cursorPosition, "")
    }

    fun getUsers(name: String) {
        // The search term is stored on the view model first, because load() reads it from there.
        viewModel.searchText = name
        viewModel.getUsersForMention.load()
    }
    //endregion

    //region Text Watcher
    var textWatcher: TextWatcher = object : TextWatcher {
        // Finds the "@query" that ends at the edit and searches for matching users. For "hi @an"
        // after typing "n" (start 5, count 1): chunk "hi @an", lastAtSymbol 2, lastSpaceSymbol 2,
        // end 6, query "@an", and getUsers("an") runs.
        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int,
        ) {
            // we only care about the chars right before and after cursoor
            if (charSequence.toString().length == 0 || start >= charSequence.length) {
                return
            }
            // Only the text up to the end of the inserted characters is inspected.
            var chunkToNextCursor = charSequence.toString().substring(0, start + count)

            var lastAtSymbol = chunkToNextCursor.lastIndexOf(" @")
            var lastSpaceSymbol = chunkToNextCursor.lastIndexOf(" ")
            var nextSpaceSymbol = chunkToNextCursor.indexOf(" ", (start + count))

            // if query has a space in it, we are done (no more suggestions)
            if (lastSpaceSymbol > 0 && lastAtSymbol < lastSpaceSymbol
                && charSequence.toString().substring(lastSpaceSymbol, charSequence.length)
                    .startsWith(" ")) return

            // Handles a mention at the very start, which has no leading space. For "@a",
            // lastAtSymbol becomes 1, so the query is "a".
            if (lastAtSymbol < 0 && chunkToNextCursor.isNotEmpty() && chunkToNextCursor.length >= 1 && chunkToNextCursor.startsWith(
                    "@")) {
                lastAtSymbol = 1
            } else if (lastAtSymbol < 0) {
                // With no "@" anywhere, the text is not a mention query.
                return
            }

            // The query runs up to the last space that follows the "@", or else to the end of the
            // inspected chunk.
            var end = if (lastSpaceSymbol > lastAtSymbol) lastSpaceSymbol else chunkToNextCursor.length
            if (nextSpaceSymbol != -1 && nextSpaceSymbol < end) end = nextSpaceSymbol
            val query = charSequence.toString().substring(lastAtSymbol, end).trim { it <= ' ' }
            // check that it matches the pattern for valid queries
            if (!Pattern.compile("^(.+)\\s.+").matcher(query).find()) {
                // we should have a valid name here
                val queryName = query.replace("@", "").trim { it <= ' ' }
                // A lone "@" gives an empty name and starts no search.
                if (queryName.isNotEmpty()) getUsers(queryName)
            }

        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun afterTextChanged(editable: Editable) {

            // isBlank already covers the empty case. Whitespace-only input dims the send button
            // and disables it.
            if (editable.isEmpty() || editable.isBlank()) {
                binding.btnSend.apply {
                    alpha = 0.5f
                    isClickable =
                        false // disable send button
                    isEnabled = false // disable send button
                }
            } else {
                // Any visible character restores full opacity and re-enables the send button.
                binding.btnSend.alpha = 1.0f
                binding.btnSend.isClickable = true
                binding.btnSend.isEnabled = true
            }
        }
    }
    //endregion
}
