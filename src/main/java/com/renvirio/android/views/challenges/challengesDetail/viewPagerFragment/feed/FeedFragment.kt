/*
 * Shows a challenge's comment feed page by page and handles like, delete, translate and liked-by
 * taps on its rows. Each page from getChallengesFeed is appended to FeedAdapter's list. A row
 * listener stores the message id in the view model, which the like, delete and translate requests
 * share, and the row's index in selectedPosition or deletePosition; the matching observer then
 * updates that row. Tapping any part of the search bar opens the comment screen for the
 * conversation.
 */
package com.renvirio.android.views.challenges.challengesDetail.viewPagerFragment.feed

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
import com.renvirio.android.databinding.FeedFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.customViews.NestedScrollViewPagination
import com.renvirio.android.views.challenges.challengesDetail.adapters.FeedAdapter
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

/** The feed tab of a challenge's detail: its comments, liked, deleted and translated here; the composer opens from the search bar. */
class FeedFragment : NewBaseFragment<FeedFragmentBinding>(FeedFragmentBinding::inflate) {

    companion object {
        /**
         * The two ids come back out of the arguments in onViewCreated, where a missing one becomes
         * an empty string.
         */
        fun newInstance(challengeId: String, conversationId: String) = FeedFragment().apply {
            arguments = bundleOf("challengeId" to challengeId, "conversationId" to conversationId)
        }
    }

    /**
     * Built lazily with a factory Koin supplies from this fragment's scope.
     */
    @Suppress("DEPRECATION")
    private val viewModel: FeedViewModel by createViewModelLazy(
        FeedViewModel::class,
        FeedFragmentSpecialInlinedViewModelDefaultClosure3 { this },
        { getViewModelFactory(this, FeedViewModel::class, null, null, null, getKoinScope()) }
    )
    private lateinit var feedAdapter: FeedAdapter
    private lateinit var pagination: NestedScrollViewPagination
    private var challengeId = ""
    private var conversationId = ""
    /**
     * Row of the latest like or translation request; their observers update this row when the
     * result arrives.
     */
    private var selectedPosition = 0
    /**
     * Row of the latest confirmed delete, removed once the delete succeeds.
     */
    var deletePosition = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        challengeId = requireArguments().getString("challengeId").orEmpty()
        conversationId = requireArguments().getString("conversationId").orEmpty()
        // loadAdapterRecycler must run before setObservers and loadInitData, which use feedAdapter
        // and pagination; both are lateinit and would throw if read first.
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun setClickListener() {
        // All four views in the search bar share one listener.
        listOf(binding.rltSearch, binding.txtSearch, binding.icnEdit, binding.icnImage)
            .forEach { it.setOnClickListener(txtSearchSetOnClickListener) }
    }

    private fun loadAdapterRecycler() {
        feedAdapter = FeedAdapter(arrayListOf(), likeListener, likeListListener, deleteListener, translationListener, getUserId())
        binding.rcylerFeed.adapter = feedAdapter
        // The callback reloads using pagination's current page, so the page number is read from it
        // on every call.
        pagination = NestedScrollViewPagination(binding.nstdScrollView) { loadInitData() }
    }

    private fun setObservers() {
        viewModel.getChallengesFeed.state.observe(viewLifecycleOwner, getChallengesFeedObserver)
        viewModel.likeComment.state.observe(viewLifecycleOwner, likeCommentObserver)
        viewModel.deleteMessage.state.observe(viewLifecycleOwner, deleteMessageObserver)
        viewModel.getTranslation.state.observe(viewLifecycleOwner, getTranslateObserver)
    }

    private fun loadInitData() {
        viewModel.eventId = challengeId
        viewModel.pageNumber = pagination.currentPage
        viewModel.getChallengesFeed.load()
    }

    private val txtSearchSetOnClickListener = View.OnClickListener {
        findNavController().navigate(R.id.commentFragment, bundleOf("conversationId" to conversationId))
    }

    private val getChallengesFeedObserver = Observer<UIState<ArrayList<GetCommentResponse>?>> { state ->
        when (state) {
            is UIState.Loading -> {
                showLoading.value = state.isLoading
                // The loading flag also drives pagination's busy state.
                pagination.isLoading(state.isLoading)
            }
            is UIState.Success -> state.data?.let { comments ->
                if (comments.isEmpty()) {
                    // An empty page 1 means no comments and shows the empty layout; an empty later
                    // page leaves it hidden. Either way pagination is told the last page was
                    // reached, so pages of 10 and then 0 leave 10 rows.
                    if (pagination.currentPage == 1) binding.lytEmpty.visibility = View.VISIBLE
                    pagination.onLast(true)
                } else {
                    binding.lytEmpty.visibility = View.GONE
                    // Each page is appended to the rows already shown; nothing is cleared here.
                    feedAdapter.eventsFeedList.addAll(comments)
                    feedAdapter.notifyDataSetChanged()
                }
            }
            is UIState.Failure -> showDialog(state.exception.title, state.exception.description)
        }
    }

    private val likeCommentObserver = Observer<UIState<GetCommentResponse?>> { state ->
        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading
            is UIState.Success -> state.data?.let {
                // The whole row item is replaced by the comment the like request returns.
                feedAdapter.eventsFeedList[selectedPosition] = it
                feedAdapter.notifyItemChanged(selectedPosition)
            }
            is UIState.Failure -> showDialog(state.exception.title, state.exception.description)
        }
    }

    private val deleteMessageObserver = Observer<UIState<String?>> { state ->
        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading
            is UIState.Success -> state.data?.let {
                // Rows after the removed one shift up a place; the full refresh rebinds them at
                // their new positions.
                feedAdapter.eventsFeedList.removeAt(deletePosition)
                feedAdapter.notifyDataSetChanged()
            }
            is UIState.Failure -> showDialog(state.exception.title, state.exception.description)
        }
    }

    private val getTranslateObserver = Observer<UIState<GetTranslationResponse?>> { state ->
        when (state) {
            is UIState.Loading -> showLoading.value = state.isLoading
            is UIState.Success -> state.data?.let {
                // Only the message text is swapped for the translation; the rest of the comment
                // stays as loaded.
                feedAdapter.eventsFeedList[selectedPosition].message = it.text
                feedAdapter.notifyItemChanged(selectedPosition)
            }
            is UIState.Failure -> showDialog(state.exception.title, state.exception.description)
        }
    }

    private val likeListener = object : ClickListenerPosition<GetCommentResponse, Int> {
        override fun onItemClicked(item: GetCommentResponse, position: Int) {
            // A comment without a message id cannot be liked, and the tap is ignored.
            item.messageId?.let {
                selectedPosition = position
                viewModel.messageId = it
                viewModel.likeComment.load()
            }
        }
    }

    private val likeListListener = object : ClickListener<GetCommentResponse> {
        override fun onItemClicked(item: GetCommentResponse) {
            // Opens the list of who liked this comment, keyed by its message id.
            findNavController().navigate(R.id.likedListFragment, bundleOf("messageId" to item.messageId))
        }
    }

    private val deleteListener = object : ClickListenerPosition<GetCommentResponse, Int> {
        override fun onItemClicked(item: GetCommentResponse, position: Int) {
            // Nothing is sent until the user confirms; a no, or a null message id, leaves the feed
            // unchanged.
            showDialogYesNo(getString(R.string.deleteCommentInfo), object : ClickListener<Boolean> {
                override fun onItemClicked(item2: Boolean) {
                    if (item2) item.messageId?.let {
                        viewModel.messageId = it
                        deletePosition = position
                        viewModel.deleteMessage.load()
                    }
                }
            })
        }
    }

    private val translationListener = object : ClickListenerPosition<GetCommentResponse, Int> {
        override fun onItemClicked(item: GetCommentResponse, position: Int) {
            // Set before the request so the translation observer writes into this row.
            selectedPosition = position
            item.messageId?.let { viewModel.messageId = it }
            item.translationTarget?.let { viewModel.target = it }
            viewModel.getTranslation.load()
        }
    }
}
