/*
 * Shows one club's comments as a paged list and passes each row action on to the view model.
 * onViewCreated reads the group and conversation ids from the arguments. It then builds the
 * adapter with the like, likers, delete and translate callbacks, registers one observer per
 * view-model request and loads the first page. Each action first stores its inputs (message id,
 * row position, target language) in fields, then calls load(). The matching observer later uses
 * the stored position to update that row in the adapter's list, and pagination calls loadInitData
 * again when it wants more pages.
 */
package com.renvirio.android.views.clubs.clubsDetails.viewPagerPages.comments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renvirio.android.R
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.data.remote.model.translation.GetTranslationResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.CommentsFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.customViews.NestedScrollViewPagination
import org.koin.android.ext.android.getKoinScope

/** The comments tab of a club: its comments, liked, deleted and translated here; the composer opens from the search bar. */
class CommentsFragment : NewBaseFragment<CommentsFragmentBinding>(CommentsFragmentBinding::inflate) {

    companion object {
        /**
         * Puts the two argument keys that onViewCreated reads back into the bundle; a missing key
         * becomes an empty string there.
         */
        fun newInstance(groupId: String, conversationId: String) = CommentsFragment().apply {
            arguments = bundleOf("groupId" to groupId, "conversationId" to conversationId)
        }
    }

    /**
     * Created lazily on first access through createViewModelLazy, with producers built from this
     * fragment and its Koin scope.
     */
    @Suppress("DEPRECATION")
    private val viewModel: CommentsViewModel by createViewModelLazy(
        CommentsViewModel::class,
        CommentsFragmentSpecialInlinedViewModelDefaultClosure3 { this },
        { CommentsFragmentSpecialInlinedViewModelDefaultClosure2({ this }, null, null, getKoinScope()).invoke() }
    )
    private lateinit var commentsAdapter: CommentsAdapter
    private lateinit var pagination: NestedScrollViewPagination
    /**
     * Starts as the argument value. Each non-empty page replaces it with its first comment's
     * conversationId, so the composer opened from the search bar gets the latest known value.
     */
    private var conversationId = ""
    /**
     * Row index shared by like and translate: whichever of the two ran last decides which row the
     * next like or translation reply updates.
     */
    private var selectedPosition = 0
    /**
     * Set only after the user confirms a delete; deleteMessageObserver removes the row at this
     * index.
     */
    private var deletePosition = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.groupId = requireArguments().getString("groupId").orEmpty()
        conversationId = requireArguments().getString("conversationId").orEmpty()
        // All four views open the same composer. conversationId is read at click time, so it
        // includes any value picked up from loaded comments.
        listOf(binding.rltSearch, binding.txtSearch, binding.icnEdit, binding.icnImage).forEach {
            it.setOnClickListener {
                findNavController().navigate(R.id.commentFragment, bundleOf("conversationId" to conversationId))
            }
        }
        // The adapter starts empty and keeps every loaded page appended; its callbacks are the
        // private action methods below.
        commentsAdapter = CommentsAdapter(arrayListOf(), ::like, ::likers, ::delete, ::translate, getUserId())
        binding.commentRecycler.adapter = commentsAdapter
        // The scroll helper calls loadInitData, which sends whatever page number pagination holds
        // at that moment.
        pagination = NestedScrollViewPagination(binding.nestedScrll) { loadInitData() }
        setObservers()
        loadInitData()
    }

    private fun setObservers() {
        viewModel.getClubComment.state.observe(viewLifecycleOwner, getClubCommentObserver)
        viewModel.likeComment.state.observe(viewLifecycleOwner, likeCommentObserver)
        viewModel.deleteMessage.state.observe(viewLifecycleOwner, deleteMessageObserver)
        viewModel.getTranslation.state.observe(viewLifecycleOwner, getTranslateObserver)
    }

    private fun loadInitData() {
        // load() takes no arguments, so the page to fetch is handed over through
        // viewModel.pageNumber first.
        viewModel.pageNumber = pagination.currentPage
        viewModel.getClubComment.load()
    }

    private val getClubCommentObserver = Observer<UIState<List<GetCommentResponse>>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
                pagination.isLoading(state.isLoading)
            }
            is UIState.Success -> state.data?.let { comments ->
                if (comments.isEmpty()) {
                    // An empty page ends paging. The empty-state layout appears only when page 1
                    // itself is empty, so running out of later pages keeps the list on screen.
                    if (pagination.currentPage == 1) binding.lytEmpty.visibility = View.VISIBLE
                    pagination.onLast(true)
                } else {
                    comments[0].conversationId?.let { conversationId = it }
                    binding.lytEmpty.visibility = View.GONE
                    // Pages are appended, never replacing earlier ones; for example, page 2's
                    // items follow page 1's in the same list.
                    commentsAdapter.commentList.addAll(comments)
                    commentsAdapter.notifyDataSetChanged()
                }
            }
            is UIState.Failure -> showDialog(state.exception.title, state.exception.description)
        }
    }

    private val likeCommentObserver = Observer<UIState<GetCommentResponse>> { state ->
        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading
            is UIState.Success -> state.data?.let {
                // The comment returned by the server replaces the whole row, so the row's like
                // data comes from the reply.
                commentsAdapter.commentList[selectedPosition] = it
                commentsAdapter.notifyItemChanged(selectedPosition)
            }
            is UIState.Failure -> showDialog(state.exception.title, state.exception.description)
        }
    }

    private val deleteMessageObserver = Observer<UIState<String>> { state ->
        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading
            is UIState.Success -> state.data?.let {
                // Removes by the index recorded in delete(), not by message id.
                commentsAdapter.commentList.removeAt(deletePosition)
                commentsAdapter.notifyDataSetChanged()
            }
            is UIState.Failure -> showDialog(state.exception.title, state.exception.description)
        }
    }

    private val getTranslateObserver = Observer<UIState<GetTranslationResponse>> { state ->
        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading
            is UIState.Success -> state.data?.let {
                // Only the message text is swapped for the translation; the rest of the row stays
                // as loaded.
                commentsAdapter.commentList[selectedPosition].message = it.text
                commentsAdapter.notifyItemChanged(selectedPosition)
            }
            is UIState.Failure -> showDialog(state.exception.title, state.exception.description)
        }
    }

    /**
     * Records the row and message id before load(); likeCommentObserver uses selectedPosition to
     * update that row.
     */
    private fun like(messageId: String, position: Int) {
        selectedPosition = position
        viewModel.messageId = messageId
        viewModel.likeComment.load()
    }

    private fun likers(messageId: String?) {
        findNavController().navigate(R.id.likedListFragment, bundleOf("messageId" to messageId))
    }

    /**
     * Asks for confirmation first. Nothing is sent when the user answers No or messageId is null,
     * and deletePosition changes only when a delete actually starts.
     */
    private fun delete(messageId: String?, position: Int) {
        showDialogYesNo(getString(R.string.deleteCommentInfo), object : ClickListener<Boolean> {
            override fun onItemClicked(item: Boolean) {
                if (item) messageId?.let {
                    viewModel.messageId = it
                    deletePosition = position
                    viewModel.deleteMessage.load()
                }
            }
        })
    }

    /**
     * Stores the row and, when given, the message id and target language, then requests the
     * translation that getTranslateObserver writes into that row.
     */
    private fun translate(messageId: String?, target: String?, position: Int) {
        selectedPosition = position
        messageId?.let { viewModel.messageId = it }
        target?.let { viewModel.target = it }
        viewModel.getTranslation.load()
    }
}
