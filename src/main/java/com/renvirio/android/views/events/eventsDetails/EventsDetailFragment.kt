/*
 * Shows one event's detail screen: event info, recent photos, participants, a paged comment feed
 * and a bottom-sheet menu, all fed by EventsDetailViewModel. Each request follows the same path: a
 * handler sets parameters on the view model, such as eventId, pageNumber or messageId, then calls
 * load() on one of its loaders. The matching Observer then receives a Loading, Success or Failure
 * UIState and updates the views. The fields selectedPosition and deletePosition carry an adapter
 * tap's index to the observer that later applies the result. Startup order matters: click
 * listeners are set, the adapter and pagination are built, observers are registered, and only then
 * do the first detail and photo requests run.
 */
package com.renvirio.android.views.events.eventsDetails

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.challenges.AddChallengesResponse
import com.renvirio.android.data.remote.model.challenges.EditChallengeEventModel
import com.renvirio.android.data.remote.model.challenges.GetChallengeEventsDetailResponse
import com.renvirio.android.data.remote.model.comment.GetCommentResponse
import com.renvirio.android.data.remote.model.events.GetEventLastPhotosResponse
import com.renvirio.android.data.remote.model.getTranslate.GetEventTranslateResponse
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.model.translation.GetTranslationResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.EventsDetailFragmentBinding
import com.renvirio.android.helpers.ClickListener
import com.renvirio.android.helpers.ClickListenerPosition
import com.renvirio.android.helpers.customViews.NestedScrollViewPagination
import com.renvirio.android.helpers.enums.CountlyKeyValueEnum
import com.renvirio.android.helpers.enums.DeeplinkUrlTypeEnum
import com.renvirio.android.helpers.enums.TranslateSourceTypeEnum
import com.renvirio.android.helpers.globalVariables.listenerComment
import com.renvirio.android.helpers.utils.ConvertDateTime
import com.renvirio.android.helpers.utils.Utils
import com.renvirio.android.helpers.utils.countlyCustomEvent
import com.renvirio.android.views.challenges.challengesDetail.adapters.FeedAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import java.util.concurrent.TimeUnit

class EventsDetailFragment : BaseFragment() {
    /**
     * Set in onCreateView and read by every observer and handler.
     */
    lateinit var binding: EventsDetailFragmentBinding
    val viewModel: EventsDetailViewModel by viewModel()
    private lateinit var pagination: NestedScrollViewPagination
    private lateinit var feedAdapter: FeedAdapter
    private lateinit var timer: CountDownTimer
    /**
     * Index removed from the feed when deleteMessage succeeds; it must hold the deleted comment's
     * position when that response arrives.
     */
    var deletePosition = 0
    var eventId = ""
    /**
     * Filled from the detail response or from the first comment of a feed page, then passed to the
     * comment screen and to the notification-permission request.
     */
    var conversationId = ""
    /**
     * imgEventUrl, startDate, endDate and title are kept from setupUI so dialogMore can build the
     * edit model without another request.
     */
    var imgEventUrl = ""
    var startDate=""
    var endDate=""
    var title=""
    /**
     * Decides whether dialogMore adds the edit and remove actions.
     */
    var isOwner=false
    /**
     * Chooses between opening the lobby and showing the error dialog on a timer tap; both setupUI
     * and the join response update it.
     */
    var isParticipant=false
    /**
     * Mirrors the server flag and is flipped locally after a successful toggle, so the next menu
     * shows the matching label.
     */
    var isNotificationPermitted=true
    /**
     * Index of the feed item last tapped for a like or a translation; both result observers write
     * at this index, whatever it holds when the response arrives.
     */
    var selectedPosition=0
    /**
     * Shown as the toolbar title in onResume.
     */
    var eventName = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflaterLocal = LayoutInflater.from(this.requireContext())
        binding = EventsDetailFragmentBinding.inflate(inflaterLocal, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be set, because requireArguments throws without them; a missing eventId
        // turns into the text "null" through toString, while a missing eventName falls back to
        // empty.
        eventId = requireArguments().getString("eventId").toString()
        eventName = requireArguments().getString("eventName") ?: ""
        initialize()
    }

    /**
     * feedAdapter and pagination are lateinit and read by the observers, so loadAdapterRecycler
     * runs before setObservers, and the observers exist before loadInitData starts any request.
     */
    private fun initialize() {
        setClickListener()
        loadAdapterRecycler()
        setObservers()
        loadInitData()
    }

    private fun setClickListener() {
        binding.rltSearch.setOnClickListener(txtSearchSetOnClickListener)
        binding.btnJoin.setOnClickListener(clickJoin)
        binding.imgEvent.setOnClickListener(imgEventOnClickListener)
        binding.rltSupport.setOnClickListener(rltSupportClickListener)
        binding.rltPicture.setOnClickListener(rltPictureClickListener)
        binding.rltTimer.setOnClickListener(rltTimerClickListener)
        binding.icnTranslation.setOnClickListener(icnTranslationClickListener)
        // listenerComment is a shared global; pointing it at listenerCommentInit lets another
        // screen trigger a feed reload here.
        listenerComment = listenerCommentInit
    }

    private fun loadInitData() {
        // timer is assigned here so onPause has an object to cancel even when setupUI never starts
        // a countdown.
        timer=EventsDetailFragmentLoadInitDataClosure()
        // The loaders read eventId from the view model, so it must be set before load().
        viewModel.eventId=eventId
        viewModel.getEventDetail.load()
        viewModel.getEventLastPhotos.load()
    }

    private fun loadAdapterRecycler() {
        val eventsFeedList = arrayListOf<GetCommentResponse>()
        feedAdapter = FeedAdapter(eventsFeedList,likeListener,likeListListener,deleteListener,translationListener,getUserId())
        binding.rcylerFeed.adapter = feedAdapter
        // NestedScrollViewPagination calls loadPaginationData whenever it asks for another page;
        // resetCurrentPage puts it back to its first page before any request.
        pagination = NestedScrollViewPagination(binding.nstdScrollView) { loadPaginationData() }
        pagination.resetCurrentPage()
    }
    private fun loadPaginationData() {
        viewModel.eventId=eventId
        // The page number is read from pagination at request time; the feed observer appends each
        // page instead of replacing the list.
        viewModel.pageNumber = pagination.currentPage
        viewModel.getEventFeed.load()
    }

    private fun setObservers() {
        // Every observer is bound to viewLifecycleOwner, so it stops receiving states when the
        // view is destroyed and is registered again with each new view.
        viewModel.getEventFeed.state.observe(viewLifecycleOwner, getEventFeedObserver)
        viewModel.getEventDetail.state.observe(viewLifecycleOwner, getEventDetailFeedObserver)
        viewModel.getEventLastPhotos.state.observe(viewLifecycleOwner, getEventLastPhotosObserver)
        viewModel.addUserToEvent.state.observe(viewLifecycleOwner, addUserToEventObserver)
        viewModel.likeComment.state.observe(viewLifecycleOwner, likeCommentObserver)
        viewModel.cancelEvent.state.observe(viewLifecycleOwner, cancelEventObserver)
        viewModel.deleteMessage.state.observe(viewLifecycleOwner, deleteMessageObserver)
        viewModel.updateUserConversationNotificationPermission.state.observe(viewLifecycleOwner, updateUserConversationNotificationPermissionObserver)
        viewModel.getTranslation.state.observe(viewLifecycleOwner, getTranslateObserver)
        viewModel.getShareUrl.state.observe(viewLifecycleOwner, getShareUrlObserver)
        viewModel.getEventTranslate.state.observe(viewLifecycleOwner, getEventTranslateObserver)
    }

    private val getEventFeedObserver: Observer<UIState<List<GetCommentResponse>>> = Observer {
        when (it) {
            is UIState.Loading -> {
                // The loading flag also goes to pagination, so it knows when a page request is
                // running.
                showLoading.value = it.isLoading
                pagination.isLoading(it.isLoading)
            }
            is UIState.Success -> {
                val commentsList = it.data
                if (commentsList != null) {
                    if (commentsList.isNotEmpty()) {
                        // The conversation id is taken from the first comment of each non-empty
                        // page and overwrites any value set by setupUI.
                        if (commentsList[0].conversationId != null) {
                            conversationId = commentsList[0].conversationId!!
                        }
                        // Pages are appended, so a full reload must clear eventsFeedList first, as
                        // listenerCommentInit does.
                        feedAdapter.eventsFeedList.addAll(commentsList)
                        feedAdapter.notifyDataSetChanged()
                    } else {
                        pagination.currentPage
                        // An empty page is reported to pagination through onLast(true) as the end
                        // of the feed.
                        pagination.onLast(true)
                    }
                }
            }
            is UIState.Failure -> {
                // Failures are printed and shown in a dialog built from the exception's title and
                // description.
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val getEventDetailFeedObserver: Observer<UIState<GetChallengeEventsDetailResponse>> = Observer {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                val eventsDetailFeedList = it.data
                // A Success with null data is ignored and leaves the screen as it was.
                if (eventsDetailFeedList != null) {
                    setupUI(eventsDetailFeedList)
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val getEventLastPhotosObserver: Observer<UIState<List<GetEventLastPhotosResponse>>> = Observer {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                val lastPhotos = it.data
                // Photos go into lytPicture; when the data is null or empty, the whole lnrPicture
                // section is hidden.
                if (!lastPhotos.isNullOrEmpty()) {
                    addViewPictureRounded(binding.lytPicture,lastPhotos)
                }else{
                    binding.lnrPicture.visibility=View.GONE
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val deleteMessageObserver: Observer<UIState<String>> = Observer {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                val deleteResponse = it.data
                if (deleteResponse != null) {
                    // deletePosition must still be a valid index here, or removeAt throws
                    // IndexOutOfBoundsException; notifyDataSetChanged then redraws the whole list.
                    this.feedAdapter.eventsFeedList.removeAt(deletePosition)
                    this.feedAdapter.notifyDataSetChanged()
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }
    private val updateUserConversationNotificationPermissionObserver: Observer<UIState<String>> = Observer {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                val response = it.data
                if (response != null) {
                      // The response is only a string, so the flag is flipped locally instead of
                      // read back; the next dialogMore shows the opposite label.
                      isNotificationPermitted = !isNotificationPermitted
                }
            }
            is UIState.Failure -> {
                // Failures here are only printed: no dialog appears and the flag stays unchanged.
                print(it.exception)
            }
        }
    }


    private val getTranslateObserver: Observer<UIState<GetTranslationResponse>> = Observer {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                val response = it.data
                if (response != null) {
                    // Only the message text of the item at selectedPosition is replaced, and only
                    // that row is redrawn.
                    feedAdapter.eventsFeedList[selectedPosition].message = response.text
                    this.feedAdapter.notifyItemChanged(selectedPosition)
                }
            }
            is UIState.Failure -> {
                print(it.exception)
              showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val getShareUrlObserver: Observer<UIState<GetShareUrlResponse>> = Observer {
        when (it) {
            is UIState.Loading -> {

            }
            is UIState.Success -> {
                val response = it.data
                if (response != null) {
                    val shareText = response.shareText
                    val shareTitle = response.shareTitle
                    val shareUrl = response.shareUrl
                    shareUrl(shareUrl, shareText, shareTitle)
                }
            }
            is UIState.Failure -> {
                print(it.exception)
           showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val getEventTranslateObserver: Observer<UIState<GetEventTranslateResponse>> = Observer {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                val response = it.data
                if (response != null) {
                    // The translated title and description replace the shown text, and the icon is
                    // hidden so the same translation can't be requested again from this screen.
                    binding.txtEventTitle.text = response.title
                    binding.description.text = response.description
                    binding.icnTranslation.visibility=View.GONE
                }
            }
            is UIState.Failure -> {
                // On failure the original text and the icon stay as they were.
                print(it.exception)
            }
        }
    }

    /**
     * Fills the header from the detail response. Each field is applied only when it is non-null,
     * so a missing value leaves the layout's default in place. It also stores startDate, endDate,
     * title, imgEventUrl, isOwner, isParticipant and isNotificationPermitted for the menu, join
     * and timer handlers.
     */
    private fun setupUI(response: GetChallengeEventsDetailResponse) {
        if (response.conversationId != null) {
            conversationId = response.conversationId!!
        }
        if (response.mediaUrl != null) {
            Glide.with(this)
                .load(response.mediaUrl)
                .into(binding.imgEvent)
            imgEventUrl = response.mediaUrl!!
        } else {
            binding.imgEvent.visibility = View.GONE
        }
        // rltTimer is shown only when hasVideoCall is true; when the flag is null, the visibility
        // from the layout remains.
        if (response.hasVideoCall != null) {
            if (response.hasVideoCall!!) {
                binding.rltTimer.visibility = View.VISIBLE
            } else
                binding.rltTimer.visibility = View.GONE
        }
        // The date line and the timer both need both dates; if either one is null or empty,
        // neither is set and the timer row keeps its state.
        if (!response.startDate.isNullOrEmpty() && !response.endDate.isNullOrEmpty()) {
            binding.txtEventDate.text = ConvertDateTime().convertDateMonthlyNameDot(response.startDate!!) +" & "+ ConvertDateTime().convertDateMonthlyNameDot(response.endDate!!)
            startDate=response.startDate!!
            endDate=response.endDate!!
            // The value calculate24Hours gives for the start date decides the timer. Above zero,
            // the row is disabled; 3,600,000 ms gives hours 1 and a live countdown, while
            // 90,000,000 ms gives hours 25 and the fixed text 24:00:00.
            val millis = ConvertDateTime().calculate24Hours(response.startDate!!)
            if (millis>0){
                val hours = TimeUnit.MILLISECONDS.toHours(millis)
                binding.rltTimer.isEnabled=false
                binding.rltTimer.isClickable=false
                if (hours <= 24){
                    timer(millis)
                }else{
                    binding.txtTimer.text="24:00:00"
                }
            }else {
                // Otherwise the end date decides: a positive value enables the row and sets the
                // active icon, and zero or less keeps it disabled. The text reads 00:00:00 in both
                // cases.
                val millisUntilEnd = ConvertDateTime().calculate24Hours(response.endDate!!)
                binding.txtTimer.text="00:00:00"
                if (millisUntilEnd>0){
                    binding.rltTimer.isClickable=true
                    binding.rltTimer.isEnabled=true
                    binding.imgTimer.setImageResource(R.drawable.icn_event_webinar_active)
                }else {
                    binding.rltTimer.isEnabled=false
                    binding.rltTimer.isClickable=false
                }
            }
        }
        if (response.userName != null) {
            binding.eventCreatedNameSurname.text = response.userName
        }
        if (response.description != null) {
            binding.description.text = response.description
        }
        if (response.title != null) {
            binding.txtEventTitle.text = response.title
            title=response.title!!
        }
        if (response.userProfilePhotoUrl != null) {
            Glide.with(requireContext())
                .load(response.userProfilePhotoUrl)
                .into(binding.profilePicture)
        }
        if (response.participants != null) {
            // filterNotNull drops null entries before the member pictures are built.
            addViewPicture(binding.lytMemberPicture,response.participants!!.filterNotNull())
        }

        if (response.participantCount != null) {
            // With zero to three participants the counter is hidden, and INVISIBLE keeps its
            // space. From four on it shows the count beyond three; for example, participantCount 7
            // formats userFormat with "4".
            if (response.participantCount!! >= 0 && response.participantCount!! < 4){
                binding.memberCount.visibility=View.INVISIBLE
            }else {
                binding.memberCount.visibility=View.VISIBLE
                binding.memberCount.text=String.format(getString(R.string.userFormat),(response.participantCount!! -3).toString())
            }
        }
        if (response.endDate!=null){
            // convertDateControl's result for endDate decides whether joining is offered; false
            // dims the button to half alpha and disables it.
            if (ConvertDateTime().convertDateControl(response.endDate!!)){
                binding.btnJoin.alpha=1F
                binding.btnJoin.isEnabled=true
                binding.btnJoin.isClickable=true
            }else {
                binding.btnJoin.alpha=0.5F
                binding.btnJoin.isEnabled=false
                binding.btnJoin.isClickable=false
            }
        }
        if (response.isParticipant!=null){
            isParticipant=response.isParticipant!!
            if (isParticipant){
                binding.btnJoin.text=getString(R.string.leave)
                // Tag 1 means the user is a participant and the button offers leaving; tag 0 means
                // not. clickJoin reads the tag to log the participation event.
                binding.btnJoin.tag=1
            }else {
                binding.btnJoin.text=getString(R.string.IamGoing)
                binding.btnJoin.tag=0
            }
        }
        if (response.isOwner!=null){
            isOwner=response.isOwner!!
        }
        if (response.isNotificationPermitted!=null){
            isNotificationPermitted=response.isNotificationPermitted!!
        }
        // This is the only place icnTranslation becomes visible, and only when canTranslate is
        // true; getEventTranslateObserver hides it again.
        if (response.canTranslate!=null && response.canTranslate!!){
            binding.icnTranslation.visibility=View.VISIBLE
        }
    }

    private val txtSearchSetOnClickListener = View.OnClickListener {
        // The comment screen gets the conversation id known at tap time, which stays empty until
        // the detail or a feed page supplies one.
        val bundle = bundleOf("conversationId" to conversationId)
        findNavController().navigate(R.id.commentFragment,bundle)
    }

    private val addUserToEventObserver: Observer<UIState<AddChallengesResponse>> = Observer {
        when (it) {
            is UIState.Loading -> {

            }
            is UIState.Success -> {
                val response = it.data
                if (response != null) {
                    // The threshold is the same as in setupUI, but fewer than four uses GONE here,
                    // so the counter gives up its space.
                    if (response.participantCount >= 0 && response.participantCount < 4){
                        binding.memberCount.visibility=View.GONE
                    }else {
                        binding.memberCount.visibility=View.VISIBLE
                        binding.memberCount.text=String.format(getString(R.string.userFormat), (response.participantCount - 3).toString())
                    }
                    // The member row is cleared before addViewPicture refills it from the updated
                    // participants.
                    binding.lytMemberPicture.removeAllViews()
                    addViewPicture(binding.lytMemberPicture,response.participants)
                    if (response.isParticipant) {
                        binding.btnJoin.text = getString(R.string.leave)
                        binding.btnJoin.tag=1
                    }else {
                        binding.btnJoin.text = getString(R.string.IamGoing)
                        binding.btnJoin.tag=0
                    }
                    // Updating isParticipant lets the timer tap reflect the new membership without
                    // reloading the detail.
                    isParticipant=response.isParticipant
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val likeCommentObserver: Observer<UIState<GetCommentResponse>> = Observer {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                val resultLike = it.data
                if (resultLike != null) {
                    // The whole item at selectedPosition is replaced by the comment returned from
                    // the server, and only that row is redrawn.
                    feedAdapter.eventsFeedList[selectedPosition] = resultLike
                    this.feedAdapter.notifyItemChanged(selectedPosition)
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val cancelEventObserver: Observer<UIState<String>> = Observer {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                val result = it.data
                if (result != null) {
                    // Shown only for non-null data; the success dialog gets a handler built with
                    // this fragment.
                    showDialog(getString(R.string.success),getString(R.string.deleteEvent),EventsDetailFragmentCancelEventObserverClosure1x1x1x1(this))
                }
            }
            is UIState.Failure -> {
                print(it.exception)
                showDialog(it.exception.title, it.exception.description)
            }
        }
    }

    private val clickJoin = View.OnClickListener {
        // The same addUserToEvent request runs whether the button offers joining or leaving; the
        // response's isParticipant sets the button afterwards.
        viewModel.eventId = eventId
        viewModel.addUserToEvent.load()
       // Tag 0 means not yet a participant, so the Countly event is sent only for join taps; a
       // null tag, left when isParticipant was missing, sends nothing.
       if (binding.btnJoin.tag==0){
           CountlyKeyValueEnum.event_participation_click.name.countlyCustomEvent()
       }
    }


    /**
     * Attached to the toolbar's more icon in onResume.
     */
    private val moreClickListener = View.OnClickListener {
        dialogMore()
    }

    private val imgEventOnClickListener = View.OnClickListener {
        // imgEventUrl stays empty until setupUI gets a mediaUrl; without one the image is hidden,
        // so this is not reachable.
        Utils().showPhotoDetail(imgEventUrl, requireContext())
    }

    private var rltSupportClickListener = View.OnClickListener {
        val bundle = bundleOf("eventId" to eventId)
        findNavController().navigate(R.id.eventParticipantsListFragment,bundle)
    }
    private var rltPictureClickListener = View.OnClickListener {
        val bundle = bundleOf("eventId" to eventId)
        findNavController().navigate(R.id.eventAllPhotosFragment,bundle)
    }



    private var rltTimerClickListener = View.OnClickListener {
       // Participants go to the lobby with the event id passed as appointmentId, and others get an
       // error dialog. The row only responds after setupUI enables it.
       if (isParticipant){
           val bundle = bundleOf("appointmentId" to eventId)
           findNavController().navigate(R.id.lobbyFragment,bundle)
       }else {
           showDialog(getString(R.string.specialEventErrorTitle),getString(R.string.specialEventErrorDesc))
       }
    }
    private val icnTranslationClickListener = View.OnClickListener {
        // Translating the event itself uses sourceId and the EVENT source type; comment
        // translation instead uses messageId and target.
        viewModel.sourceId = eventId
        viewModel.translateSourceType = TranslateSourceTypeEnum.EVENT.value
        viewModel.getEventTranslate.load()
    }

    /**
     * When the global listenerComment fires with true, this reloads the feed from the first page.
     * The view != null check skips the reload when the fragment has no view, and the list is
     * cleared because the feed observer appends.
     */
    private val listenerCommentInit: ClickListener<Boolean> = object : ClickListener<Boolean> {
        override fun onItemClicked(item: Boolean) {
            if (item!! && view != null) {
                feedAdapter.eventsFeedList.clear()
                feedAdapter.notifyDataSetChanged()
                pagination.resetPage()
                viewModel.eventId = eventId
                viewModel.pageNumber = pagination.currentPage
                viewModel.getEventFeed.load()
            }
        }
    }
    private val likeListListener: ClickListener<GetCommentResponse> = object : ClickListener<GetCommentResponse> {
        override fun onItemClicked(item: GetCommentResponse) {
            // Opens the list of users who liked the tapped comment, keyed by its messageId.
            val bundle = bundleOf("messageId" to item!!.messageId)
            findNavController().navigate(R.id.likedListFragment,bundle)
        }
    }

    private val deleteListener: ClickListenerPosition<GetCommentResponse, Int> = object : ClickListenerPosition<GetCommentResponse, Int> {
        override fun onItemClicked(item: GetCommentResponse, position: Int) {
            // A yes/no confirmation comes first; the deletion is left to the handler built from
            // the comment, this fragment and the position.
            showDialogYesNo(getString(R.string.deleteCommentInfo), EventsDetailFragmentDeleteListenerOnItemClickedClosure1x1(item!!,this@EventsDetailFragment,position!!))
        }
    }
    private val likeListener: ClickListenerPosition<GetCommentResponse, Int> = object : ClickListenerPosition<GetCommentResponse, Int> {
        override fun onItemClicked(item: GetCommentResponse, position: Int) {
            // Comments without a messageId are ignored; otherwise the position is saved for
            // likeCommentObserver before the request starts.
            if (item?.messageId!=null){
                selectedPosition=position!!
                viewModel.messageId=item.messageId!!
                viewModel.likeComment.load()
            }
        }
    }

    private val translationListener: ClickListenerPosition<GetCommentResponse, Int> = object : ClickListenerPosition<GetCommentResponse, Int> {
        override fun onItemClicked(item: GetCommentResponse, position: Int) {
           // The position is saved even when messageId or translationTarget is null; in that case
           // the view model keeps the values from the previous request.
           selectedPosition = position!!
            if (item?.messageId!=null){
                viewModel.messageId=item.messageId!!
            }
            if (item?.translationTarget!=null){
                viewModel.target=item.translationTarget!!
            }
           viewModel.getTranslation.load()
        }
    }


    /**
     * Replaces the timer field with a countdown for millisInFuture and starts it; onPause cancels
     * whichever timer is current.
     */
    private fun timer(millisInFuture: Long) {
        timer= EventsDetailFragmentTimerClosure(millisInFuture, this)
        timer.start()
    }


    /**
     * Splits the milliseconds into days, hours, minutes and seconds but prints only hours, minutes
     * and seconds, so whole days drop out. For example, 90,061,000 ms is 1 day, 1 h, 1 min and 1
     * s, which prints as 01:01:01.
     */
    fun timeString(millisUntilFinished: Long): String {
        val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        val dayMillis = millisUntilFinished - TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(dayMillis)
        val hourMillis = dayMillis - TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(hourMillis)
        val minuteMillis = hourMillis -  TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(minuteMillis)
        return String.format(Locale.getDefault(),"%02d:%02d:%02d", hours,minutes, seconds)
    }

    /**
     * Appends one custom_picture view per photo to lyt without clearing it first, loading each
     * mediaFileUrl into imgOvalPic with Glide.
     */
    private fun addViewPictureRounded(lyt: LinearLayout, list: List<GetEventLastPhotosResponse>) {
        for (i in list){
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.custom_picture, lyt, false)!!
            val imgOvalPic = view.findViewById<ImageView>(R.id.imgOvalPic)
            Glide.with(requireContext()).load(i.mediaFileUrl).into(imgOvalPic)
            lyt.addView(view)
        }
    }


    /**
     * Builds the bottom sheet at tap time, so it reflects the current isOwner and
     * isNotificationPermitted. Owners get edit and remove first; share, the notification toggle
     * and cancel follow for everyone, and every action dismisses the sheet.
     */
    private fun dialogMore() {
        val dialog = BottomSheetDialog(requireActivity())
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.bottom_sheet_challenge_club_detail_dialog, null)
        dialog.setContentView(view)
        dialog.show()
        val lytAction = view.findViewById<LinearLayout>(R.id.lytAction)

        if (isOwner){
            if (isOwner){
                val edit = TextView(requireContext())
                edit.text = getString(R.string.edit)
                addLytView(lytAction,edit)
                val remove = TextView(requireContext())
                remove.text = getString(R.string.remove)
                addLytView(lytAction,remove)
                edit.setOnClickListener {
                    // The edit model comes from fields stored by setupUI. The description is read
                    // from the view, so it carries whatever text is shown, including text set by
                    // getEventTranslateObserver.
                    val model = EditChallengeEventModel()
                    model.id=eventId
                    model.title= title
                    model.description=binding.description.text.toString()
                    model.eventStartTime= startDate
                    model.eventEndTime=endDate
                    model.mediaUrl=imgEventUrl
                    val bundle = bundleOf("editModel" to model)
                    findNavController().navigate(R.id.challengeEventEditFragment,bundle)
                    dialog.dismiss()
                }

                remove.setOnClickListener {
                    // The result arrives in cancelEventObserver; the Countly event with title and
                    // id is sent at tap time, before that result.
                    viewModel.eventId=eventId
                    viewModel.cancelEvent.load()
                    dialog.dismiss()
                    val segmentationResultMap = mapOf(
                        CountlyKeyValueEnum.event_name.name to title,
                        CountlyKeyValueEnum.event_id.name to eventId,)
                    CountlyKeyValueEnum.event_delete.name.countlyCustomEvent(segmentationResultMap)
                }
            }
        }
        val share = TextView(requireContext())
        share.text = getString(R.string.shareUrl)
        addLytView(lytAction,share)
        val notificationOpenClose = TextView(requireContext())
        // The label offers the opposite of the current state: close when notifications are
        // permitted, open otherwise.
        if (isNotificationPermitted){
            notificationOpenClose.text = getString(R.string.notificationClose)
        }else {
            notificationOpenClose.text = getString(R.string.notificationOpen)
        }
        addLytView(lytAction,notificationOpenClose)
        val cancel = TextView(requireContext())
        cancel.text = getString(R.string.cancel)
        addLytView(lytAction,cancel)
        share.setOnClickListener {
            viewModel.type= DeeplinkUrlTypeEnum.EVENT.value
            viewModel.getShareUrl.load()
            dialog.dismiss()
        }
        notificationOpenClose.setOnClickListener {
            // conversationId is read at tap time and is still empty if neither the detail nor a
            // feed page has supplied one.
            viewModel.conversationId= conversationId
            viewModel.updateUserConversationNotificationPermission.load()
            dialog.dismiss()
        }
        cancel.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * The toolbar and bottom navigation belong to the activity, so they are set up again each time
     * this fragment resumes; the more icon is wired to this fragment's menu here.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity as AppCompatActivity
        activity.findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE
        activity.findViewById<TextView>(R.id.txtTitle).text = eventName
        activity.findViewById<TextView>(R.id.txtTitle).visibility =
            View.VISIBLE
        activity.findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        activity.findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        activity.findViewById<ImageView>(R.id.icnBack).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.icnBack).setImageResource(R.drawable.icn_back_arrow)
        activity.findViewById<ImageView>(R.id.icn).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.icn).setImageResource(R.drawable.icn_more)
        activity.findViewById<ImageView>(R.id.icn).setOnClickListener(moreClickListener)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
            .setVisibility(View.VISIBLE)
    }

    override fun onPause() {
        super.onPause()
        // Stops any running countdown when the fragment leaves the foreground; loadInitData
        // assigns timer during onViewCreated, so it is set before this runs.
        timer.cancel()
    }


    companion object {
        /**
         * Creates the fragment without arguments; callers must add eventId, and optionally
         * eventName, before the view is created, because onViewCreated calls requireArguments.
         */
        fun newInstance(): EventsDetailFragment {
            return EventsDetailFragment()
        }
    }
}
