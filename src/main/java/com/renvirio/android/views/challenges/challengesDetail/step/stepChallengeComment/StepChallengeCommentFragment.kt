/*
 * Shows a paged list of comments for a challenge event and lets the user like, delete or translate
 * a comment, see who liked it, or write a new one. The event id from the arguments and the page
 * number from the pagination helper are copied into the view model before each feed load. Four
 * LiveData observers write the view model's results back into the adapter's list. Like and
 * translate requests first store the row they act on in selectedPosition, so the matching observer
 * knows which row to update; a successful delete removes the row at deletePosition. A page that
 * arrives while currentPage is 1 replaces the list, and later pages are appended.
 */
package com.renvirio.android.views.challenges.challengesDetail.step.stepChallengeComment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.data.remote.model.translation.GetTranslationResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.StepChallengeCommentFragmentBinding
import com.renvirio.android.helpers.customViews.RecyclerViewPagination
import com.renvirio.android.views.challenges.challengesDetail.stepDetail.stepChallengeComment.StepChallengeCommentViewModel
import com.renvirio.android.views.clubs.clubsDetails.viewPagerPages.comments.CommentsAdapter
import org.koin.android.ext.android.getKoinScope

class StepChallengeCommentFragment : BaseFragment() {
    private lateinit var binding: StepChallengeCommentFragmentBinding

    /**
     * Copied from the navigation args in onViewCreated and only forwarded, as the bundle value,
     * when the new-comment screen is opened.
     */
    private var conversationId: String? = null
    /**
     * Set only when the arguments bundle has an "eventId" key; while it stays null, loadInitData
     * requests nothing and the list stays empty.
     */
    private var eventId: String? = null
    /**
     * Created in loadAdapterRecycler and used by the feed observer and the refresh listener, which
     * is why initialize builds it before setObservers and loadInitData.
     */
    private lateinit var pagination: RecyclerViewPagination
    val args: StepChallengeCommentFragmentArgs by NavArgsLazy(
        StepChallengeCommentFragmentArgs::class,
        StepChallengeCommentFragmentSpecialInlinedNavArgsClosure(this),
    )

    /**
     * Shared by the like and translate paths: whichever request ran last decides the row that its
     * observer's result is written into.
     */
    var selectedPosition = 0
    /**
     * Row index that the delete observer removes from the adapter list after a successful delete.
     */
    var deletePosition = 0

    /**
     * Built on first use with an empty list. Rows call back into this fragment's methods with the
     * comment id and row position, and getUserId() is read once, when the adapter is created.
     */
    private val commentAdapter: CommentsAdapter by lazy {
        CommentsAdapter(
            arrayListOf(),
            ::likeListener,
            ::likeListListener,
            ::deleteListener,
            StepChallengeCommentFragmentCommentAdapterClosure2x4(this),
            getUserId(),
        )
    }

    // View model resolved through Koin, stored in this fragment's ViewModelStore
    internal val viewModel: StepChallengeCommentViewModel by run {
        // createViewModelLazy creates nothing until viewModel is first read, which happens in
        // setObservers.
        val ownerProducer = StepChallengeCommentFragmentSpecialInlinedViewModelDefaultClosure(this)
        val koinScope = getKoinScope()
        val factoryProducer = StepChallengeCommentFragmentSpecialInlinedViewModelDefaultClosure2(
            ownerProducer,
            null,
            null,
            koinScope,
        )
        createViewModelLazy(
            StepChallengeCommentViewModel::class,
            StepChallengeCommentFragmentSpecialInlinedViewModelDefaultClosure3(ownerProducer),
            factoryProducer,
        )
    }

    /**
     * Feed pages: an empty result marks pagination as finished and leaves the list untouched. For
     * example, page 1 with 10 items replaces the list, and page 2 with 10 more appends them for 20
     * rows. The Loading state drives both the pagination guard and the refresh spinner.
     */
    private val getChallengesCommentsObserver: Observer<UIState<ArrayList<GetCommentResponse>>> = Observer { state ->
        when (state) {
            is UIState.Loading -> {
                pagination.isLoading(state.isLoading)
                binding.swipeRefresh.isRefreshing = state.isLoading
            }
            is UIState.Success -> {
                state.data?.let { result ->
                    if (result.isEmpty()) {
                        pagination.onLast(true)
                    } else {
                        if (pagination.currentPage == 1) {
                            // Replacing rather than appending on page 1 is what lets a swipe
                            // refresh drop rows that are out of date.
                            commentAdapter.commentList = result
                        } else {
                            commentAdapter.commentList.addAll(result)
                        }
                        commentAdapter.notifyDataSetChanged()
                    }
                }
            }
            is UIState.Failure -> {
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    /**
     * A translation overwrites only the message text of the row at selectedPosition, and only that
     * row is rebound.
     */
    private val getTranslateObserver: Observer<UIState<GetTranslationResponse?>> = Observer { state ->
        when (state) {
            is UIState.Loading ->
                showLoading.value = state.isLoading
            is UIState.Success -> state.data?.let { result ->
                (commentAdapter.commentList[selectedPosition]).message =
                    result.text
                commentAdapter.notifyItemChanged(selectedPosition)
            }
            is UIState.Failure -> {
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    private val deleteMessageObserver: Observer<UIState<String?>> = Observer { state ->
        when (state) {
            is UIState.Loading ->
                showLoading.value = state.isLoading
            is UIState.Success -> state.data?.let {
                // Every row is rebound, because removing one item shifts the position of each
                // later row that the adapter's callbacks report.
                commentAdapter.commentList.removeAt(deletePosition)
                commentAdapter.notifyDataSetChanged()
            }
            is UIState.Failure -> {
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    /**
     * The server's updated comment replaces the whole item at selectedPosition, so the like state
     * and count shown come from the response.
     */
    private val likeCommentObserver: Observer<UIState<GetCommentResponse?>> = Observer { state ->
        when (state) {
            is UIState.Loading ->
                showLoading.value = state.isLoading
            is UIState.Success -> state.data?.let { result ->
                commentAdapter.commentList[selectedPosition] = result
                commentAdapter.notifyItemChanged(selectedPosition)
            }
            is UIState.Failure -> {
                print(state.exception)
                showDialog(state.exception.title, state.exception.description)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = StepChallengeCommentFragmentBinding.inflate(
            LayoutInflater.from(requireContext()),
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // eventId comes from the raw bundle rather than from args, so a missing key leaves it null
        // instead of failing.
        arguments?.let { bundle ->
            if (bundle.containsKey("eventId")) eventId = bundle.getString("eventId")
        }
        conversationId = args.conversationId
        initialize()
    }

    /**
     * Order matters: the adapter and pagination must exist before the observers can fire and
     * before loadInitData reads pagination.currentPage.
     */
    private fun initialize() {
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun loadAdapterRecycler() {
        binding.commentRecycler.adapter = commentAdapter
        // The pagination helper calls this lambda when it asks for more rows; loadInitData then
        // requests whatever page number the helper holds at that moment.
        pagination = RecyclerViewPagination(binding.commentRecycler) {
            loadInitData()
        }
    }

    private fun setClickListener() {
        binding.imgComment.setOnClickListener(imgCommentClickListener)
        binding.swipeRefresh.setOnRefreshListener(swipeRefreshListener)
    }

    /**
     * Resets the page counter first, so the reload requests page 1 and the feed observer replaces
     * the list instead of appending to it.
     */
    private val swipeRefreshListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        pagination.resetCurrentPage()
        loadInitData()
    }
    /**
     * Opens the comment editor and passes the conversation id under "conversationId".
     */
    private val imgCommentClickListener = View.OnClickListener {
        val bundle = bundleOf(
            "conversationId" to conversationId,
        )
        findNavController().navigate(
            R.id.commentFragment,
            bundle,
        )
    }

    /**
     * Each observer is tied to the view lifecycle, so it is removed in onDestroyView and attached
     * once again when the view is recreated.
     */
    private fun setObservers() {
        viewModel.getChallengesFeed.state.observe(viewLifecycleOwner, getChallengesCommentsObserver)
        viewModel.getTranslation.state.observe(viewLifecycleOwner, getTranslateObserver)
        viewModel.deleteMessage.state.observe(viewLifecycleOwner, deleteMessageObserver)
        viewModel.likeComment.state.observe(viewLifecycleOwner, likeCommentObserver)
    }

    /**
     * Both the event id and the page number are stored on the view model before load(), because
     * the load reads them from there.
     */
    private fun loadInitData() {
        eventId?.let {
            viewModel.eventId = it
            viewModel.pageNumber = pagination.currentPage
            viewModel.getChallengesFeed.load()
        }
    }

    /**
     * A null id leaves messageId holding its previous value, and the like request is still sent.
     */
    internal fun likeListener(
        id: String?,
        position: Int,
    ) {
        selectedPosition = position
        id?.let {
            viewModel.messageId = it
        }
        viewModel.likeComment.load()
    }

    /**
     * Opens the list of users who liked the message, passing its id under "messageId".
     */
    internal fun likeListListener(id: String?) {
        val bundle = bundleOf(
            "messageId" to id,
        )
        findNavController().navigate(
            R.id.likedListFragment,
            bundle,
        )
    }

    /**
     * Asks the user to confirm, and hands the id, this fragment and the row position to the
     * dialog's callback.
     */
    internal fun deleteListener(
        id: String?,
        position: Int,
    ) {
        val message = getString(R.string.deleteCommentInfo)
        showDialogYesNo(message, StepChallengeCommentFragmentDeleteListenerClosure(id, this, position))
    }

    /**
     * Follows the same pattern as likeListener: it records the row, then sets messageId and target
     * only when they are not null before loading.
     */
    internal fun translationListener(
        id: String?,
        target: String?,
        position: Int,
    ) {
        selectedPosition = position
        id?.let {
            viewModel.messageId = it
        }
        target?.let {
            viewModel.target = it
        }
        viewModel.getTranslation.load()
    }

    /**
     * Sets up the host activity's shared toolbar and bottom navigation for this screen, including
     * the title text. Each lookup casts the activity, which throws ClassCastException if the host
     * is not an AppCompatActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(
            R.color.homePageBackgroundColor,
        )
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_arrow_left)
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility =
            View.INVISIBLE

        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text =
            getString(R.string.comments)
    }

    /**
     * Puts the toolbar background back to colorPrimary, so that other screens do not keep this
     * screen's background colour.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(
            R.color.colorPrimary,
        )
    }

    /**
     * Applies the same toolbar reset when only the view is destroyed, for example when another
     * fragment replaces this one on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(
            R.color.colorPrimary,
        )
    }
}
