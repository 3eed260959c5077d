/*
 * Lets the user write a comment with @mentions and an optional image, then posts it to the
 * conversation named in the arguments. Typing a word that starts with @ loads matching people into
 * a list; picking one removes the typed query and inserts a mention span. On send, a picked image
 * is uploaded first through createMediaFile and its id goes into addMessage; without an image the
 * message goes out with an empty media id. After a successful post the fragment tells the shared
 * comment listener, if one is set, and pops back.
 */
package com.renvirio.android.views.makeComment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.QwertyKeyListener
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.addMessage.AddMessageRequest
import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.data.remote.model.mention.MentionPerson
import com.renvirio.android.data.remote.model.upload.CreateMediaResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.CommentFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.globalVariables.isListenerComment
import com.renvirio.android.helpers.globalVariables.listenerComment
import com.renvirio.android.helpers.mentionv2.MentionSpan
import com.renvirio.android.helpers.mentionv2.SpaceTokenizer
import com.renvirio.android.helpers.mentionv2.TextBlockMention
import com.renvirio.android.helpers.mentionv2.TextBlockType
import com.renvirio.android.views.commentInComment.SearchPeopleAdapter
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.regex.Pattern

/** The comment composer: a comment with @mentions and an image, posted to the conversation [conversationId]. */
class CommentFragment : NewBaseFragment<CommentFragmentBinding>(CommentFragmentBinding::inflate) {
    val viewModel by viewModel<CommentViewModel>()
    private lateinit var searchPeopleAdapter: SearchPeopleAdapter

    /**
     * Read from the arguments on each view creation; "" when absent.
     */
    var conversationId = ""
    var clubTitle: String? = null
    /**
     * Set in onActivityResult once the size check passes, cleared by the close button, and read by
     * the send button.
     */
    private var selectedImage: MultipartBody.Part? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        conversationId = arguments?.getString("conversationId") ?: ""
        clubTitle = arguments?.getString("clubTitle")
        // The flag keeps listeners and the adapter from being set up twice when onViewCreated runs
        // again for this fragment. Observers are attached every time, since each is bound to the
        // new viewLifecycleOwner.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true
            setClickListener()
            loadAdapterRecycler()
        }
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as AppCompatActivity
        activity.findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.icn).visibility = View.INVISIBLE
        activity.findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        activity.findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        // Falls back to the generic comments title when no club title was passed.
        activity.findViewById<TextView>(R.id.txtTitle).text = clubTitle ?: getString(R.string.comments)
    }

    private fun loadAdapterRecycler() {
        searchPeopleAdapter = SearchPeopleAdapter(arrayListOf(), requireContext(), mentionClickListener)
        binding.searchPeopleRecycler.adapter = searchPeopleAdapter
        // The profile picture comes from the first stored user information; if none is stored,
        // nothing is loaded.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.getInformationUser().firstOrNull()?.let {
                Glide.with(requireContext()).load(it.profilePhotoUrl).into(binding.profilePicture)
            }
        }
    }

    private fun setClickListener() {
        binding.btnSend.setOnClickListener(sendClickListener)
        binding.edtText.spEditText.addTextChangedListener(textWatcher)
        binding.closeMentionList.setOnClickListener { binding.rltSearchPeople.visibility = View.GONE }
        binding.lytGallery.setOnClickListener { getImage() }
        binding.imgClose.setOnClickListener {
            selectedImage = null
            binding.rltSelectedImage.visibility = View.GONE
        }
    }

    private fun setObservers() {
        viewModel.addMessage.state.observe(viewLifecycleOwner, addMessageObserver)
        viewModel.createMediaFile.state.observe(viewLifecycleOwner, createMediaFileObserver)
        viewModel.getUsersForMention.state.observe(viewLifecycleOwner, getUsersForMentionObserver)
    }

    /** The text with each mention written as [name|~userId:id], as the backend stores it. */
    private fun messageMentionFormattedText(): String {
        // Only spans whose covered text still equals their display string are converted; a mention
        // the user edited stays plain text.
        val spannable = binding.edtText.spEditText.text as Spannable
        val text = spannable.toString()
        val mentions = spannable.getSpans(0, spannable.length, MentionSpan::class.java)
            .filter { spannable.substring(spannable.getSpanStart(it), spannable.getSpanEnd(it)) == it.mention.displayString }
        mentions.forEach { it.startIndex = spannable.getSpanStart(it) }
        var message = ""
        var last = 0
        // The loop needs spans in text order, since last must never pass the next span's start.
        // Example: "Hi @Ann see" with a span on "@Ann" for user 7 becomes "Hi [Ann|~userId:7]
        // see".
        mentions.sortedWith(CommentFragmentMessageMentionFormattedTextInlinedSortedByClosure()).forEach {
            message += text.substring(last, it.startIndex) +
                "[" + it.mention.displayString.replace("@", "") + "|~userId:" + it.userID + "]"
            last = spannable.getSpanEnd(it)
        }
        return message + text.substring(last)
    }

    private fun addMessage(mediaFileId: String) {
        viewModel.model = AddMessageRequest(conversationId, mediaFileId, messageMentionFormattedText(), "", null)
        viewModel.addMessage.load()
    }

    private val sendClickListener = View.OnClickListener {
        // With an image, the upload runs first and createMediaFileObserver calls addMessage with
        // the new file id.
        val image = selectedImage
        if (image != null) {
            viewModel.requestBody = image
            viewModel.createMediaFile.load()
        } else {
            addMessage("")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this fragment's picker request with an OK result is handled.
        if (requestCode != PICK_IMAGE_REQUEST_CODE || resultCode != Activity.RESULT_OK) return
        // An unreadable pick is ignored; an oversized one shows an error and keeps the earlier
        // selection.
        val file = uriToImageFile(data?.data) ?: return
        if (!maxSizeImage(file)) {
            showDialog(getString(R.string.error), getString(R.string.fileSizeError))
            return
        }
        selectedImage = MultipartBody.Part.createFormData(
            "file", file.name, RequestBody.create(MediaType.parse("image/*"), file)
        )
        binding.rltSelectedImage.visibility = View.VISIBLE
        Glide.with(this).load(file).into(binding.imgThumbnail)
    }

    private val createMediaFileObserver = Observer<UIState<CreateMediaResponse>> { state ->
        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading
            is UIState.Success -> state.data?.let { addMessage(it.id) }
            is UIState.Failure -> showDialog(state.exception.title, state.exception.description)
        }
    }

    private val addMessageObserver = Observer<UIState<ArrayList<GetCommentResponse>>> { state ->
        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading
            is UIState.Success -> {
                hideSoftKeyboard(binding.edtText)
                // The shared listener is told only if one is registered, before the screen pops
                // back.
                if (isListenerComment()) listenerComment.onItemClicked(true)
                findNavController().popBackStack()
            }
            is UIState.Failure -> showDialog(state.exception.title, state.exception.description)
        }
    }

    private val getUsersForMentionObserver = Observer<UIState<List<MentionPerson>>> { state ->
        if (state is UIState.Success) {
            val people = state.data.orEmpty()
            searchPeopleAdapter.mentionPerson.clear()
            searchPeopleAdapter.mentionPerson.addAll(people)
            searchPeopleAdapter.notifyDataSetChanged()
            binding.rltSearchPeople.visibility = if (people.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private val mentionClickListener = object : ClickListener<MentionPerson> {
        override fun onItemClicked(item: MentionPerson) {
            replaceText()
            // The mention shows as "@" followed by the user name.
            binding.edtText.insertMention(TextBlockMention(TextBlockType.MENTION, "@" + item.userName, ""), item)
            binding.rltSearchPeople.visibility = View.GONE
        }
    }

    /** Removes the @query being typed, which the picked mention replaces. */
    private fun replaceText() {
        val editText = binding.edtText.spEditText
        val end = editText.selectionEnd
        val start = SpaceTokenizer().findTokenStart(editText.text.toString(), end)
        val text = editText.editableText
        QwertyKeyListener.markAsReplaced(text, start, end, TextUtils.substring(text, start, end))
        text.replace(start, end, "")
    }

    /** Looks up colleagues for the word starting with @ that the cursor is in. */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Only the text up to the end of the change is looked at, so the token is the one the
            // cursor just edited.
            val typed = s.substring(0, (start + count).coerceAtMost(s.length))
            val word = typed.substring(SpaceTokenizer().findTokenStart(typed, typed.length))
            // Example: the token "@jo" sets the search to "jo". A lone "@" or a token containing
            // whitespace starts no search.
            if (word.startsWith("@") && !Pattern.compile("\\s").matcher(word).find() && word.length > 1) {
                viewModel.searchText = word.substring(1)
                viewModel.getUsersForMention.load()
            }
        }

        override fun afterTextChanged(s: Editable) {
            // Send is enabled only while the text is not blank; when disabled it is drawn at half
            // opacity.
            binding.btnSend.isEnabled = s.isNotBlank()
            binding.btnSend.alpha = if (s.isNotBlank()) 1f else .5f
        }
    }
}
