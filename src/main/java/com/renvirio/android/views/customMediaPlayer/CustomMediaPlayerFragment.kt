/*
 * Plays one media item in a full-screen ExoPlayer view and lets the user like, save and share it.
 * The item id and the optional phase id come from the fragment arguments and go to a shared view
 * model. The view model's detail result prepares the player, seeks to the last viewed second, and
 * fills the title, the like and save icons and the related-content list. initialize builds the
 * player before it attaches listeners and observers, and it issues the detail request last.
 * Pausing reports the watched second to the view model, and the lifecycle callbacks restore the
 * activity's orientation, window flags and navigation bars.
 */
package com.renvirio.android.views.customMediaPlayer

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvirio.android.R
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.shareUrl.GetShareUrlResponse
import com.renvirio.android.data.remote.model.video.GetMediaContentResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.helpers.enums.DeeplinkUrlTypeEnum
import kotlinx.android.synthetic.main.custom_media_player_fragment.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CustomMediaPlayerFragment : BaseFragment(){

    // region Injections
    private val viewModel by sharedViewModel<CustomMediaPlayerViewModel>()
    // endregion

    // region Init variables
    private var mediaContentId = ""
    /**
     * Optional. It is copied to the view model as it is, so a missing argument stays null there.
     */
    private var phaseId: String? = null
    /**
     * Bundle keys that carry the playback position and the play-when-ready flag from
     * onSaveInstanceState to onViewStateRestored.
     */
    private val KEY_PLAYER_PLAY_WHEN_READY = "resumePlayerReady"
    private val KEY_PLAYER_POSITION = "resumePlayerPosition"
    /**
     * Buffer limits in milliseconds for DefaultLoadControl. It keeps at least 2000 ms and at most
     * 5000 ms buffered, starts playback once 1500 ms are ready, and resumes after a stall once
     * 2000 ms are ready.
     */
    private val MIN_BUFFER_DURATION = 2000
    private val MAX_BUFFER_DURATION = 5000
    private val MIN_PLAYBACK_START_BUFFER = 1500
    private val MIN_PLAYBACK_RESUME_BUFFER = 2000
    // endregion

    // region Layout variables
    lateinit var relatedContentVideoRecycler: RecyclerView
    /**
     * These views live inside videoView's controller layout and are looked up in
     * loadAdapterRecycler and setClickListener. Reading one before those methods run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoShadowBackground: View
    lateinit var videoTitle: TextView
    lateinit var fullScreenButton: ImageView
    lateinit var videoLikeButton: ImageView
    lateinit var videoSaveButton: ImageView
    lateinit var videoShareButton: ImageView
    lateinit var videoPlayButton: ImageView
    lateinit var videoBackButton: ImageView
    lateinit var videoProgress: DefaultTimeBar
    /**
     * True while the stretched landscape layout is active. The full-screen button and
     * onConfigurationChanged set it, and the button reads it to decide which way to toggle.
     */
    var fullscreen = false
    // endregion

    // region ExoPlayer variables
    private lateinit var exoPlayer: SimpleExoPlayer
    /**
     * Built from the item's URL in exoPlayerInit, and only when that URL is not empty.
     */
    private lateinit var mediaSource: MediaSource
    lateinit var relatedVideoAdapter: RelatedContentVideoAdapter
    // endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Before the layout is inflated, lets the sensor choose any orientation and hides the
        // status and navigation bars with sticky immersive mode. onDestroyView and onDetach undo
        // all three settings.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        requireActivity().window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN)
        return inflater.inflate(R.layout.custom_media_player_fragment, container, false)
    }

    // region Override Functions
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mediaContentId = arguments?.getString("mediaContentId").toString()
        phaseId = arguments?.getString("phaseId")
        // Player setup and the detail request start only when an id is present. Otherwise an error
        // dialog appears and the player is never built, which is why later callbacks check
        // isInitialized.
        if (mediaContentId.isNotEmpty()) { initialize() }
        else { showDialog(getString(R.string.error), getString(R.string.errorInfo)) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Full sensor is requested again after every change. A landscape lock set by the
        // full-screen button is therefore lifted once the rotation has happened, and the icon and
        // the flag then follow the real orientation.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            fullScreenButton.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.icn_fullscreen))
            fullscreen = false
        } else {
            fullScreenButton.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.icn_fullscreen_close))
            // Stretches the player view to fill its parent in both directions while in landscape.
            val layoutParams = videoView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            videoView.layoutParams = layoutParams
            fullscreen = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The player exists only if initialize ran, so nothing is saved when the id was missing.
        if (this::exoPlayer.isInitialized) {
            outState.putLong(KEY_PLAYER_POSITION, exoPlayer.contentPosition)
            outState.putBoolean(KEY_PLAYER_PLAY_WHEN_READY, exoPlayer.playWhenReady)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // onViewStateRestored runs after onViewCreated, so whenever initialize ran the player
            // already exists here and receives the saved position and play flag.
            if (this::exoPlayer.isInitialized) {
                exoPlayer.seekTo(savedInstanceState.getLong(KEY_PLAYER_POSITION))
                exoPlayer.playWhenReady = savedInstanceState.getBoolean(KEY_PLAYER_PLAY_WHEN_READY)
            }
        }
    }

    /**
     * Hides the host activity's top bar and bottom navigation while this screen is in front.
     * onPause shows them again.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        if (this::exoPlayer.isInitialized) {
            // Milliseconds are truncated to whole seconds: 75,400 ms becomes 75. setupUI later
            // multiplies by 1000, so a resume lands on 75,000 ms.
            viewModel.lastViewedSecond = (exoPlayer.contentPosition / 1000).toInt()
            // The second is stored on the view model before load runs, because load itself is
            // given no arguments.
            viewModel.saveMediaLastViewedSecond.load()
            exoPlayer.pause()
        }
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.VISIBLE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
    }

    override fun onDetach() {
        super.onDetach()
        // On detach, requests portrait, makes the system UI visible, clears the full-screen window
        // flag and releases the player if it was built.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (this::exoPlayer.isInitialized) {
            exoPlayer.release()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::exoPlayer.isInitialized) {
            exoPlayer.release()
        }
        // Puts the activity back into portrait with normal system bars once this view is gone.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    // endregion

    // region Initialize Custom Media Player
    fun initialize(){
        // Order matters. setClickListener adds a listener to the player built here, and the views
        // and observers must be in place before loadInitData triggers the detail result that uses
        // them.
        loadAdapterRecycler()

        setObservers()

        setClickListener()

        loadInitData()
    }

    fun loadAdapterRecycler() {
        // Applies the four buffer constants in the order min buffer, max buffer, start buffer,
        // rebuffer.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(MIN_BUFFER_DURATION,
                MAX_BUFFER_DURATION,
                MIN_PLAYBACK_START_BUFFER,
                MIN_PLAYBACK_RESUME_BUFFER)
            .createDefaultLoadControl()

        exoPlayer = SimpleExoPlayer.Builder(requireContext()).setLoadControl(loadControl).build()
        videoView.player = exoPlayer

        // The title and the related list are children of the controller layout inside videoView.
        // The adapter starts empty and setupUI fills it.
        videoTitle = videoView.findViewById(R.id.txtVideoTitle)
        relatedContentVideoRecycler = videoView.findViewById(R.id.relatedContentVideo)
        relatedVideoAdapter = RelatedContentVideoAdapter(arrayListOf())
        relatedContentVideoRecycler.adapter = relatedVideoAdapter
    }

    fun setObservers(){
        // Each observer is bound to viewLifecycleOwner, so it stops receiving states once the view
        // is destroyed. Each one reacts to the matching load call on the view model.
        viewModel.getMediaContentDetail.state.observe(viewLifecycleOwner, getMediaContentDetailObserver)
        viewModel.saveMediaContent.state.observe(viewLifecycleOwner, saveMediaContentObserver)
        viewModel.likeMediaContent.state.observe(viewLifecycleOwner, likeMediaContentObserver)
        viewModel.saveMediaLastViewedSecond.state.observe(viewLifecycleOwner, saveMediaLastViewedSecondObserver)
        viewModel.getShareUrl.state.observe(viewLifecycleOwner, getShareUrlObserver)
    }

    fun setClickListener(){
        exoPlayer.addListener(exoPlayerListener)
        videoShadowBackground = videoView.findViewById(R.id.lytBackground)
        fullScreenButton = videoView.findViewById(R.id.icnFullScreen)
        fullScreenButton.setOnClickListener(fullScreenButtonClickListener)
        videoLikeButton = videoView.findViewById(R.id.icnLike)
        videoLikeButton.setOnClickListener(videoLikeButtonClickListener)
        videoSaveButton = videoView.findViewById(R.id.icnSave)
        videoSaveButton.setOnClickListener(videoSaveButtonClickListener)
        videoShareButton = videoView.findViewById(R.id.icnShare)
        videoShareButton.setOnClickListener(videoShareButtonClickListener)
        videoBackButton = videoView.findViewById(R.id.icnBack)
        videoBackButton.setOnClickListener(videoBackButtonClickListener)
        // exo_play and exo_progress are the ids that PlayerControlView uses for its own play
        // button and time bar.
        videoPlayButton = videoView.findViewById(R.id.exo_play)
        videoProgress = videoView.findViewById(R.id.exo_progress)

        // The controller's show and hide events drive the shadow background.
        videoView?.setControllerVisibilityListener(videoControllerVisibilityListener)
    }
    // endregion

    // region Load Data
    fun loadInitData(){
        // The ids are copied before load so the detail request is made for this item and phase.
        viewModel.mediaContentId = mediaContentId
        viewModel.phaseId = phaseId

        viewModel.getMediaContentDetail.load()
    }
    // endregion

    // region ExoPlayer Setup
    private fun exoPlayerInit(item: GetMediaContentResponse) {
        // A null or blank URL shows the error dialog instead of preparing playback.
        if(item.mediaFileUrl.isNullOrEmpty().not()){
            val uri = Uri.parse(item.mediaFileUrl)
            mediaSource = buildMediaSource(uri)

            // Plays at normal speed. Because playWhenReady is true, playback starts by itself once
            // 1500 ms are buffered.
            exoPlayer.playbackParameters = PlaybackParameters(1f)
            exoPlayer.prepare(mediaSource)
            exoPlayer.playWhenReady = true
        }
        else{
            showDialog(getString(R.string.error), getString(R.string.errorInfo))
        }

    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // Builds a progressive source, which reads a single media file directly rather than an
        // adaptive manifest. "exoplayer" is the user agent sent with requests.
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), "exoplayer")
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
    }
    // endregion

    private fun setupUI(item: GetMediaContentResponse) {
        // Runs after exoPlayerInit in the same observer, so the seek applies to the prepared
        // source. A value of 90 seconds becomes 90,000 ms.
        item.lastViewedSecond?.let {
            exoPlayer.seekTo(it.toLong() * 1000)
        }

        videoTitle.text = item.title

        // A null isLiked leaves the icon as the layout defines it.
        item.isLiked?.let {
            if(item.isLiked == true){
                videoLikeButton.setImageResource(R.drawable.icn_like_white_active)
            }
            else{
                videoLikeButton.setImageResource(R.drawable.icn_like_white)
            }
        }

        item.isSaved?.let {
            if(item.isSaved == true){
                videoSaveButton.setImageResource(R.drawable.icn_save_white_active)
            }
            else{
                videoSaveButton.setImageResource(R.drawable.icn_save_white)
            }
        }

        item.relatedContents?.let {

            // Appends to the adapter's current list and redraws the whole list.
            relatedVideoAdapter.videoList.addAll(it)
            relatedVideoAdapter.notifyDataSetChanged()
        }
    }

    private fun bottomSheetDialog(){
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        // Inflates the dialog layout and fills its lytAction container at runtime with two text
        // rows, one to share and one to cancel.
        val view = requireActivity().layoutInflater.inflate(R.layout.bottom_sheet_challenge_club_detail_dialog, null)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()

        val container = view.findViewById<LinearLayout>(R.id.lytAction)

        val textShareTime = TextView(requireContext())
        textShareTime.text = getString(R.string.shareUrl)
        addLytView(container, textShareTime)

        val cancelTextView = TextView(requireContext())
        cancelTextView.text = getString(R.string.cancel)
        addLytView(container, cancelTextView)

        textShareTime.setOnClickListener {
            // The type is set before load so the share URL is requested for media content. The
            // sheet closes at once, and the result arrives through getShareUrlObserver.
            viewModel.type = DeeplinkUrlTypeEnum.MEDIACONTENT.value
            viewModel.getShareUrl.load()
            bottomSheetDialog.dismiss()
        }

        cancelTextView.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
    }

    fun relatedContentIsVisible() {
        // Shows the list only in the last 6 seconds. With a duration of 120,000 ms it is visible
        // from 114,000 ms on and hidden before that.
        if (exoPlayer.currentPosition >= exoPlayer.duration - 6000){
            relatedContentVideoRecycler.visibility = View.VISIBLE
        }
        else{
            relatedContentVideoRecycler.visibility = View.GONE
        }
    }
    // region Observers
    private val getMediaContentDetailObserver = Observer<UIState<GetMediaContentResponse>> {
        // Loading toggles the shared showLoading flag. A success that carries data prepares the
        // player before filling the UI, and a failure shows the error's title and description.
        when(it){
            is UIState.Loading -> { showLoading.value = it.isLoading }
            is UIState.Success -> {
                if(it.data != null) {
                    exoPlayerInit(it.data)
                    setupUI(it.data)
                }
            }
            is UIState.Failure -> { print(it.exception) ; showDialog(
                it.exception.title,
                it.exception.description
            ) }
        }
    }

    /**
     * Only the save icon changes. If the data or isSaved is null, the icon stays as it was.
     */
    private val saveMediaContentObserver = Observer<UIState<GetMediaContentResponse>> {
        when(it){
            is UIState.Loading -> { showLoading.value = it.isLoading }
            is UIState.Success -> {
                if(it.data != null) {
                    if(it.data.isSaved !=null){
                        if(it.data.isSaved == true){
                            videoSaveButton.setImageResource(R.drawable.icn_save_white_active)
                        }
                        else{
                            videoSaveButton.setImageResource(R.drawable.icn_save_white)
                        }
                    }
                }
            }
            is UIState.Failure -> { print(it.exception) }
        }
    }

    /**
     * Same pattern as the save observer, but for the like icon.
     */
    private val likeMediaContentObserver = Observer<UIState<GetMediaContentResponse>> {
        when(it){
            is UIState.Loading -> { showLoading.value = it.isLoading }
            is UIState.Success -> {
                if(it.data != null) {
                    if(it.data.isLiked !=null){
                        if(it.data.isLiked == true){
                            videoLikeButton.setImageResource(R.drawable.icn_like_white_active)
                        }
                        else{
                            videoLikeButton.setImageResource(R.drawable.icn_like_white)
                        }
                    }
                }
            }
            is UIState.Failure -> { print(it.exception) }
        }
    }

    /**
     * Success needs no UI change. Only the loading flag and the failure output are handled.
     */
    private val saveMediaLastViewedSecondObserver = Observer<UIState<String>> {
        when(it){
            is UIState.Loading -> { showLoading.value = it.isLoading }
            is UIState.Success -> { }
            is UIState.Failure -> { print(it.exception) }
        }
    }

    /**
     * No loading indicator here. A success with data passes the URL, text and title to shareUrl.
     */
    private val getShareUrlObserver = Observer<UIState<GetShareUrlResponse>> {
        when(it){
            is UIState.Loading -> {}
            is UIState.Success -> { it.data?.let { it1 -> shareUrl(it1.shareUrl, it1.shareText, it1.shareTitle) } }
            is UIState.Failure -> { print(it.exception) ; showDialog(
                it.exception.title,
                it.exception.description
            ) }
        }
    }
    // endregion

    // region Listeners
    private val exoPlayerListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            // While buffering, the list is hidden so it does not cover the stalled video.
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    relatedContentVideoRecycler.visibility = View.GONE
                }

                Player.STATE_READY -> {
                    relatedContentIsVisible()
                    // Handler() binds to the looper of the thread this callback runs on, so the
                    // message below updates views on that same thread.
                    val mainHandler = Handler()
                    // Shows the related content once playback reaches the last 6 seconds
                    exoPlayer.createMessage { messageType, payload ->
                        relatedContentVideoRecycler.visibility = View.VISIBLE
                        // Also brings up the controls, so the related list and the shadow
                        // background appear together.
                        videoView?.showController()
                    }
                        .setHandler(mainHandler)
                        .setPosition(0, exoPlayer.duration - 6000)
                        .setDeleteAfterDelivery(false)
                        .send()
                }

            }
        }

        // After a seek, recomputes visibility. Jumping back before the last 6 seconds hides the
        // list, and jumping into them shows it.
        override fun onSeekProcessed() {
            super.onSeekProcessed()
            relatedContentIsVisible()
        }
    }

    /**
     * Leaving full screen requests portrait. Entering it requests landscape and stretches the
     * player. Either request then triggers onConfigurationChanged, which hands orientation back to
     * the sensor.
     */
    private val fullScreenButtonClickListener = View.OnClickListener {
        if (fullscreen) {
            fullScreenButton.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.icn_fullscreen))

            requireActivity().requestedOrientation =  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            fullscreen = false
        } else {
            fullScreenButton.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.icn_fullscreen_close))
            requireActivity().requestedOrientation =  ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            val layoutParams = videoView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            videoView.layoutParams = layoutParams
            fullscreen = true
        }
    }

    /**
     * The icon does not change here. It is updated only when likeMediaContentObserver receives the
     * result.
     */
    private val videoLikeButtonClickListener = View.OnClickListener {
        viewModel.likeMediaContent.load()
    }

    /**
     * As with like, saveMediaContentObserver updates the icon from the response.
     */
    private val videoSaveButtonClickListener = View.OnClickListener {
        viewModel.saveMediaContent.load()
    }

    /**
     * Sharing first asks for confirmation in a bottom sheet before any request is made.
     */
    private val videoShareButtonClickListener = View.OnClickListener {
        bottomSheetDialog()
    }

    private val videoBackButtonClickListener = View.OnClickListener {
        // Leaves the player through the activity's normal back handling, which triggers the pause
        // and destroy cleanup.
        requireActivity().onBackPressed()
    }

    /**
     * The shadow background is visible only while the playback controls are visible.
     */
    private val videoControllerVisibilityListener = PlayerControlView.VisibilityListener { visibility ->
        if (visibility == View.VISIBLE) {
            videoShadowBackground.visibility = View.VISIBLE
        } else {
            videoShadowBackground.visibility = View.GONE
        }
    }
    // endregion
}
