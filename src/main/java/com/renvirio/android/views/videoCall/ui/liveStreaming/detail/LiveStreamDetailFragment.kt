/*
 * Shows the detail screen for one live stream: a header, three attendance buttons, a paginated
 * feed of messages, and invite and join actions. Each action writes its inputs onto the view model
 * and then calls load() on one of its loaders. A matching observer on that loader's state then
 * updates the views, navigates, or shows a dialog. The live stream id from the arguments, the
 * conversation id and the pending item positions are shared between listeners and observers.
 * Activity chrome and status bar styling are applied in onResume and undone in onDestroyView and
 * onDestroy.
 */
package com.renvirio.android.views.videoCall.ui.liveStreaming.detail

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.data.remote.model.liveStreaming.CreateLiveStreamParticipationStatus
import com.renvirio.android.data.remote.model.liveStreaming.GetLiveStreamStartInfoResponse
import com.renvirio.android.data.remote.model.liveStreaming.LiveStreamDetailResponse
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.model.translation.GetTranslationResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.LiveStreamDetailFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.customViews.NestedScrollViewPagination
import com.renvirio.android.helpers.enums.DeeplinkUrlTypeEnum
import com.renvirio.android.helpers.enums.LiveStreamParticipantType
import com.renvirio.android.helpers.enums.LiveStreamParticipationStatusType
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.views.challenges.challengesDetail.adapters.FeedAdapter
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * All network work goes through the view model's loaders, and every result comes back through one
 * of the Observer fields below.
 */
class LiveStreamDetailFragment : BaseFragment() {

    /**
     * Koin supplies this view model. Input fields such as liveStreamId, pageNumber, messageId,
     * target, request, urlType and streamId are written just before each load(), so a load uses
     * whatever was written last.
     */
    internal val viewModel: LiveStreamDetailViewModel by viewModel()
    private lateinit var feedAdapter: FeedAdapter
    private lateinit var pagination: NestedScrollViewPagination
    /**
     * Set once in onViewCreated from the "liveStreamId" argument, or "" when that argument is
     * missing. It is sent unchanged with every request.
     */
    private var liveStreamId = ""
    /**
     * Conversation id opened by the search button. It is set from the detail response's
     * conversationId and overwritten by the first item of each non-empty message page.
     */
    var messageId = ""
    /**
     * Feed index of the item whose like or translation is waiting for a reply. Both observers
     * write their result at this index, so a second tap before the first reply arrives sends the
     * first result to the second item.
     */
    var selectedPosition = 0
    /**
     * Index removed from the feed when a delete succeeds. This class only reads it, in
     * deleteMessageObserver, and it stays 0 unless set from outside.
     */
    var deletePosition = 0
    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: LiveStreamDetailFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the parent container, and its root becomes the fragment's view.
        binding = LiveStreamDetailFragmentBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Initialization runs here rather than in onCreate because listeners and observers need the
     * binding and viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        liveStreamId = arguments?.getString("liveStreamId") ?: ""
        initialize()
    }

    /**
     * Order matters. Observers are registered before loadInitData so the first load's states reach
     * them. The adapter and pagination are built first because loadPaginationData reads the
     * lateinit pagination.
     */
    private fun initialize() {
        setClickListener()
        setObservers()
        loadAdapterRecycler()
        loadInitData()
    }

    fun setClickListener() {
        // Each of the three attendance buttons builds a request from liveStreamId and its status
        // value and triggers the same loader. The buttons restyle only when
        // createLiveStreamParticipationStatusObserver receives a status back, not on tap.
        binding.lytGoing.setOnClickListener {
            viewModel.request = CreateLiveStreamParticipationStatus(
                liveStreamId,
                LiveStreamParticipationStatusType.Attending.value
            )
            viewModel.createLiveStreamParticipationStatus.load()
        }
        binding.lytMaybe.setOnClickListener {
            viewModel.request = CreateLiveStreamParticipationStatus(
                liveStreamId,
                LiveStreamParticipationStatusType.Maybe.value
            )
            viewModel.createLiveStreamParticipationStatus.load()
        }
        binding.lytCantGo.setOnClickListener {
            viewModel.request = CreateLiveStreamParticipationStatus(
                liveStreamId,
                LiveStreamParticipationStatusType.NotAttending.value
            )
            viewModel.createLiveStreamParticipationStatus.load()
        }
        // Invite sets the deeplink type and id and then requests a share URL. getShareUrlObserver
        // passes the reply to shareUrl.
        binding.lytInvite.setOnClickListener {
            viewModel.urlType = DeeplinkUrlTypeEnum.LIVESTREAM.value
            viewModel.liveStreamId = liveStreamId
            viewModel.getShareUrl.load()
        }
        // Search and join use the listener fields declared further down.
        binding.rltSearch.setOnClickListener(txtSearchSetOnClickListener)
        binding.lytJoinLiveStream.setOnClickListener(joinLiveStreamSetOnClickListener)

        // Colors the pull-to-refresh spinner. The refresh itself is swipeRefreshListener.
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(),R.color.yellow)
        )
        binding.swipeRefresh.setOnRefreshListener(swipeRefreshListener)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it detaches in onDestroyView and is
     * registered again when a new view is created.
     */
    fun setObservers() {
        // Despite its name, liveStreamTokenObserver handles the detail response that fills the
        // header.
        viewModel.liveStreamDetail.state.observe(viewLifecycleOwner, liveStreamTokenObserver)
        viewModel.likeComment.state.observe(viewLifecycleOwner, likeCommentObserver)
        viewModel.deleteMessage.state.observe(viewLifecycleOwner, deleteMessageObserver)
        viewModel.getTranslation.state.observe(viewLifecycleOwner, getTranslateObserver)
        viewModel.createLiveStreamParticipationStatus.state.observe(
            viewLifecycleOwner,
            createLiveStreamParticipationStatusObserver
        )
        viewModel.getShareUrl.state.observe(viewLifecycleOwner, getShareUrlObserver)
        viewModel.getLiveStreamMessages.state.observe(
            viewLifecycleOwner,
            getLiveStreamMessagesObserver
        )
        viewModel.liveStreamStartInfo.state.observe(viewLifecycleOwner,liveStreamStartInfoObserver)
    }


    fun loadAdapterRecycler() {
        // The list starts empty. Pages are appended by getLiveStreamMessagesObserver, and the four
        // listeners route taps on items back into this fragment.
        feedAdapter = FeedAdapter(
            arrayListOf(),
            likeListener,
            likeListListener,
            deleteListener,
            translationListener,
            getUserId()
        )
        binding.rcylerFeed.adapter = feedAdapter
        // The pagination gets the scroll view and a callback that loads the next page. This
        // fragment steers it through currentPage, isLoading, onLast and resetPage.
        pagination = NestedScrollViewPagination(binding.nstdScrollView, {
            loadPaginationData()
        })
    }

    /**
     * Loads the header and a page of messages together. Swipe refresh calls it again after
     * clearing the list.
     */
    fun loadInitData() {
        viewModel.liveStreamId = liveStreamId
        viewModel.liveStreamDetail.load()
        loadPaginationData()
    }

    private fun loadPaginationData() {
        viewModel.liveStreamId = liveStreamId
        // The page number is copied at call time, so the call after resetPage asks for the reset
        // page.
        viewModel.pageNumber = pagination.currentPage
        viewModel.getLiveStreamMessages.load()
    }

    /**
     * Each field is applied only when non-null. On a refresh, a null field leaves the old value on
     * screen.
     */
    private fun setupHeader(response: LiveStreamDetailResponse) {

        response.mediaFileUrl?.let {
            Glide.with(requireContext()).load(it).into(binding.imgLiveStream)
        }

        // The title also goes into the activity's toolbar txtTitle.
        response.title?.let {
            binding.txtLiveStreamTitle.text = it
            (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle).text = it
        }

        response.description?.let {
            binding.txtDescription.text = it
        }

        response.startTime?.let {
            binding.txtLiveStreamStartDate.text =
                ConvertDateTime().convertDateMonthlyShortName(it)
        }

        // The hours line needs both times. If either is null, the text is left unchanged.
        response.endTime?.let { endTime ->
            response.startTime?.let { startTime ->
                binding.txtLiveStreamHours.text =
                    ConvertDateTime().convertDateToHours(startTime) +
                    " - " +
                    ConvertDateTime().convertDateToHours(endTime)
            }
        }

        response.conversationId?.let {
            messageId = it
        }

        response.participationStatus?.let {
            setParticipantStatus(it)
        }

        // Avatars are drawn only when the photo list is non-empty and participationCount is
        // non-null. If the count is null, the inner let yields null, so the elvis branch also
        // hides lytParticipants. Nothing here sets it back to VISIBLE.
        response.participationPhotoUrls?.takeIf { it.isNotEmpty() }?.let { photoUrls ->
            response.participationCount?.let {
                val count = it
                // Clears the old avatars first so a refresh does not add them twice. filterNotNull
                // below drops null URLs.
                binding.lytMembers.removeAllViews()
                addViewPicture(
                    binding.lytMembers,
                    photoUrls.filterNotNull(),
                    count
                )
            }
        } ?: run {
            binding.lytParticipants.visibility = View.GONE
        }

        // The join button follows isLive. A null value leaves its visibility as it was.
        response.isLive?.let {
            if (it){
                binding.lytJoinLiveStream.visibility=View.VISIBLE
            }else{
                binding.lytJoinLiveStream.visibility=View.GONE
            }
        }
    }

    /**
     * First resets all three buttons to dimmed (alpha 0.25, dark grey text, no icon tint), then
     * highlights one. For example, Maybe gives lytMaybe alpha 1 with maybeColor text and icon,
     * while the other two stay at 0.25. None sets all three to alpha 1 but keeps them grey and
     * untinted. Any other value leaves all three dimmed.
     */
    private fun setParticipantStatus(status: Int) {
        binding.lytGoing.alpha = 0.25f
        binding.lytMaybe.alpha = 0.25f
        binding.lytCantGo.alpha = 0.25f
        binding.txtGoing.setTextColor(
            ContextCompat.getColorStateList(
                binding.txtGoing.context,
                R.color.dark_grey
            )
        )
        binding.icnGoing.colorFilter = null
        binding.txtMaybe.setTextColor(
            ContextCompat.getColorStateList(
                binding.txtMaybe.context,
                R.color.dark_grey
            )
        )
        binding.icnMaybe.colorFilter = null
        binding.txtCantGo.setTextColor(
            ContextCompat.getColorStateList(
                binding.txtCantGo.context,
                R.color.dark_grey
            )
        )
        binding.icnCantGo.colorFilter = null
        if (status == LiveStreamParticipationStatusType.Attending.value) {
            binding.lytGoing.alpha = 1f
            binding.txtGoing.setTextColor(
                ContextCompat.getColorStateList(
                    binding.txtGoing.context,
                    R.color.java
                )
            )
            binding.icnGoing.setColorFilter(
                ContextCompat.getColor(
                    binding.icnGoing.context,
                    R.color.java
                )
            )
        } else if (status == LiveStreamParticipationStatusType.Maybe.value) {
            binding.lytMaybe.alpha = 1f
            binding.txtMaybe.setTextColor(
                ContextCompat.getColorStateList(
                    binding.txtMaybe.context,
                    R.color.maybeColor
                )
            )
            binding.icnMaybe.setColorFilter(
                ContextCompat.getColor(
                    binding.icnMaybe.context,
                    R.color.maybeColor
                )
            )
        } else if (status == LiveStreamParticipationStatusType.NotAttending.value) {
            binding.lytCantGo.alpha = 1f
            binding.txtCantGo.setTextColor(
                ContextCompat.getColorStateList(
                    binding.txtCantGo.context,
                    R.color.cantGoColor
                )
            )
            binding.icnCantGo.setColorFilter(
                ContextCompat.getColor(
                    binding.icnCantGo.context,
                    R.color.cantGoColor
                )
            )
        } else if (status == LiveStreamParticipationStatusType.None.value) {
            binding.lytGoing.alpha = 1f
            binding.lytMaybe.alpha = 1f
            binding.lytCantGo.alpha = 1f
        }
    }

    /**
     * Opens the comment screen for messageId. Before any detail or message page has loaded, that
     * id is "".
     */
    private val txtSearchSetOnClickListener = View.OnClickListener {
        val action = bundleOf("conversationId" to messageId)
        findNavController().navigate(R.id.commentFragment, action)
    }

    /**
     * Asks which role the user has in this stream. liveStreamStartInfoObserver then picks the
     * screen to open.
     */
    private val joinLiveStreamSetOnClickListener = View.OnClickListener {
        viewModel.streamId = liveStreamId
        viewModel.liveStreamStartInfo.load()
    }


    /**
     * Clears the list and resets the pagination before reloading, so the first page is appended to
     * an empty list instead of after the old items.
     */
    private val swipeRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        feedAdapter.eventsFeedList.clear()
        feedAdapter.notifyDataSetChanged()
        pagination.resetPage()
        loadInitData()
    }

    //Observers
    private val liveStreamTokenObserver =
        Observer<UIState<LiveStreamDetailResponse>> {
            when (it) {
                is UIState.Loading -> {
                    // The loading flag drives both the shared loading indicator and the
                    // pull-to-refresh spinner, which is looked up from the view here rather than
                    // through the binding.
                    showLoading.value = it.isLoading
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing =
                        it.isLoading
                }
                is UIState.Success -> {
                    it.data?.let {
                        setupHeader(it)
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                }
            }
        }
    private val likeCommentObserver =
        Observer<UIState<GetCommentResponse>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    it.data?.let {
                        // Replaces the whole item at selectedPosition with the comment the server
                        // returned, then redraws only that row.
                        feedAdapter.eventsFeedList[selectedPosition] = it
                        feedAdapter.notifyItemChanged(selectedPosition)
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    showDialog(it.exception.title, it.exception.description)
                }
            }
        }
    private val deleteMessageObserver =
        Observer<UIState<String>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    it.data?.let {
                        // Removes the item at deletePosition and redraws the whole list. An index
                        // outside the list throws.
                        feedAdapter.eventsFeedList.removeAt(deletePosition)
                        feedAdapter.notifyDataSetChanged()
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    showDialog(it.exception.title, it.exception.description)
                }
            }
        }
    private val getTranslateObserver =
        Observer<UIState<GetTranslationResponse>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    it.data?.let {
                        val text = it.text
                        // Only the message text is replaced. The rest of the item, and the row at
                        // selectedPosition, stay as they were.
                        feedAdapter.eventsFeedList[selectedPosition].message = text
                        feedAdapter.notifyItemChanged(selectedPosition)
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    showDialog(it.exception.title, it.exception.description)
                }
            }
        }
    private val createLiveStreamParticipationStatusObserver =
        Observer<UIState<CreateLiveStreamParticipationStatus>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    it.data?.let {
                        // The buttons change only when the reply carries a status. A null status
                        // leaves them as they were.
                        it.status?.let {
                            setParticipantStatus(it)
                        }
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    showDialog(it.exception.title, it.exception.description)
                }
            }
        }
    private val getShareUrlObserver =
        Observer<UIState<GetShareUrlResponse>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    it.data?.let {
                        shareUrl(it.shareUrl,it.shareText,it.shareTitle)
                    }
                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    showDialog(it.exception.title, it.exception.description)
                }
            }
        }
    private val getLiveStreamMessagesObserver =
        Observer<UIState<List<GetCommentResponse>>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                    // Passes the loading state to the pagination, in addition to the shared
                    // indicator.
                    pagination.isLoading(it.isLoading)
                }
                is UIState.Success -> {
                    it.data?.let {
                        // An empty page marks the pagination as finished. A non-empty page is
                        // appended, and its first item's conversationId becomes messageId.
                        if (it.isEmpty()) {
                            val page = pagination.currentPage
                            pagination.onLast(true)
                        } else {
                            it[0].conversationId?.let {
                                messageId = it
                            }
                            feedAdapter.eventsFeedList.addAll(it)
                            feedAdapter.notifyDataSetChanged()
                        }
                    }

                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    showDialog(it.exception.title, it.exception.description)
                }
            }
        }

    private val liveStreamStartInfoObserver =
        Observer<UIState<GetLiveStreamStartInfoResponse>> {
            when (it) {
                is UIState.Loading -> {
                    showLoading.value = it.isLoading
                }
                is UIState.Success -> {
                    it.data?.let {
                        // A Viewer opens viewerFragment with liveStreamId. Any other participant
                        // type opens lobbyFragment with the same id under "appointmentId",
                        // isLiveStream true, and the type itself as liveStreamType. A null type
                        // navigates nowhere.
                        it.participantType?.let {
                            val participantType = it
                            if (participantType == LiveStreamParticipantType.Viewer.value) {
                                val action = bundleOf("liveStreamId" to liveStreamId)
                                findNavController().navigate(R.id.viewerFragment, action)
                            } else {
                                val action = bundleOf("appointmentId" to liveStreamId)
                                action.putBoolean("isLiveStream", true)
                                action.putInt("liveStreamType", participantType)
                                findNavController().navigate(R.id.lobbyFragment, action)
                            }
                        }
                    }

                }
                is UIState.Failure -> {
                    System.out.print(it.exception)
                    showDialog(it.exception.title, it.exception.description)
                }
            }
        }

    private val likeListener = object :
        ClickListenerPosition<GetCommentResponse, Int> {
        // Ignored when the item has no messageId. Otherwise it records the position so
        // likeCommentObserver can replace that row.
        override fun onItemClicked(item: GetCommentResponse, position: Int) {
            item.messageId?.let {
                selectedPosition = position
                viewModel.messageId = it
                viewModel.likeComment.load()
            }
        }
    }

    private val translationListener = object :
        ClickListenerPosition<GetCommentResponse, Int> {
        override fun onItemClicked(item: GetCommentResponse, position: Int) {
            // The position is recorded even when messageId is null. A null messageId or
            // translationTarget leaves the view model's previous value, and the load uses that.
            selectedPosition = position
            item.messageId?.let {
                viewModel.messageId = it
            }
            item.translationTarget?.let {
                viewModel.target = it
            }
            viewModel.getTranslation.load()
        }
    }

    private val likeListListener =
        object : ClickListener<GetCommentResponse> {
            override fun onItemClicked(item: GetCommentResponse) {
                // The messageId is passed as it is, even when null.
                val action = bundleOf("messageId" to item.messageId)
                findNavController().navigate(R.id.likedListFragment, action)
            }
        }

    private val deleteListener =
        object : ClickListenerPosition<GetCommentResponse, Int> {
            override fun onItemClicked(item: GetCommentResponse, position: Int) {
                // Asks for confirmation first. The closure gets the item, this fragment and the
                // position.
                showDialogYesNo(
                    getString(R.string.deleteCommentInfo),
                    LiveStreamDetailFragmentDeleteListenerOnItemClickedClosure1x1(item, this@LiveStreamDetailFragment, position)
                )
        }
    }

    /**
     * Reapplies the activity chrome each time this screen returns: nav bar, title and bottom
     * navigation shown, toolbar whiteSmoke, back arrow shown, and the right text, icon, left text
     * and profile picture hidden.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.txtTitle)
            .visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.whiteSmoke)
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<CircleImageView>(R.id.messageProfilePicture).visibility =
            View.GONE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack)
            .setImageResource(R.drawable.icn_arrow_left)
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.VISIBLE
        // Transparent status bar with dark icons. API 30 and later use insetsController. Older
        // versions set systemUiVisibility, and below O only the light status bar flag.
        requireActivity().window.statusBarColor = resources.getColor(R.color.transparent)
        if (Build.VERSION.SDK_INT >= 30) {
            requireActivity().window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            requireActivity().window.decorView.systemUiVisibility =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    8208
                } else {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
        }
    }

    /**
     * Leaves the toolbar in colorPrimary after the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundResource(R.color.colorPrimary)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes onResume's status bar styling. On API 30 and later the light appearance is
        // cleared through its mask, and on older versions all flags are zeroed. Because this runs
        // on every view teardown, onResume must apply the styling again when the view returns.
        requireActivity().window.statusBarColor = resources.getColor(R.color.colorPrimary)
        if (Build.VERSION.SDK_INT >= 30) {
            requireActivity().window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            requireActivity().window.decorView.systemUiVisibility =  0
        }
        (activity as AppCompatActivity).findViewById<Toolbar>(R.id.toolbar)
                .setBackgroundResource(R.color.colorPrimary)
    }
}
