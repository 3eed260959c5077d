/*
 * Plays one video, passed as the "videoUrl" argument, in a full-screen dialog with an ExoPlayer
 * that starts as soon as it is prepared. onActivityCreated reads the argument and builds the
 * player. onPause releases the player and sets playerReleased, so onResume builds a new one. While
 * the dialog is resumed, the host activity's app bar and bottom navigation are hidden, and onPause
 * shows them again. A missing or empty URL shows an error dialog instead of a player.
 */
package com.renvirio.android.views.challenges.challengesCreate.media.videoChallenge.videoFullScreenPlay

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseDialogFragment

class VideoPlayFullFragment : BaseDialogFragment() {

    private lateinit var viewModel: VideoPlayFullViewModel
    private var video: String? = null
    private lateinit var simpleExoPlayer: SimpleExoPlayer
    private lateinit var mediaSource: MediaSource
    /**
     * True from the time onPause releases the player until the next onResume rebuilds it. It is
     * reset in onActivityCreated so the first onResume does not build a second player.
     */
    private var playerReleased = false
    /**
     * Buffer limits in milliseconds, passed to DefaultLoadControl in this order: keep at least 2 s
     * and at most 5 s buffered, start playing once 1.5 s is loaded, and resume after a stall once
     * 2 s is loaded.
     */
    private val MIN_BUFFER_DURATION = 2000
    private val MAX_BUFFER_DURATION = 5000
    private val MIN_PLAYBACK_START_BUFFER = 1500
    private val MIN_PLAYBACK_RESUME_BUFFER = 2000

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.video_play_full_fragment, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        video = arguments?.getString("videoUrl")
        playerReleased = false
        // This runs after onCreateView, so the PlayerView that exoPlayerInit looks up through
        // requireView already exists.
        initialize()
    }

    fun initialize(){
        exoPlayerInit()
    }

    /**
     * Each call builds a new player and media source. The player is prepared, set to normal speed
     * and playWhenReady, and only then bound to the PlayerView, which replaces any player the view
     * held before.
     */
    private fun exoPlayerInit() {
        if (!video.isNullOrEmpty()) {
            val loadControl: LoadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(
                    MIN_BUFFER_DURATION,
                    MAX_BUFFER_DURATION,
                    MIN_PLAYBACK_START_BUFFER,
                    MIN_PLAYBACK_RESUME_BUFFER
                )
                .createDefaultLoadControl()

            simpleExoPlayer =
                SimpleExoPlayer.Builder(requireContext()).setLoadControl(loadControl).build()
            // DefaultDataSourceFactory chooses a file, content or network source from this URI's
            // scheme.
            val videoUri: Uri = Uri.parse(video)
            mediaSource = buildMediaSource(videoUri)
            simpleExoPlayer.prepare(mediaSource)
            simpleExoPlayer.playbackParameters = PlaybackParameters(1f)
            simpleExoPlayer.playWhenReady = true
            simpleExoPlayer.addListener(exoPlayerListener)
            val view: PlayerView = requireView().findViewById(R.id.videoView)
            view.player = simpleExoPlayer
        } else {
            showDialog(
                getString(R.string.error),
                getString(R.string.errorInfo)
            )
        }
    }
    /**
     * Logs each playback state change and any player error. It does not stop or retry playback.
     */
    private val exoPlayerListener = object : Player.EventListener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Log.e("error", playbackState.toString())
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
            Log.e("error",error.toString())
        }
    }
    /**
     * ProgressiveMediaSource reads a single container file such as an MP4 rather than an adaptive
     * stream. "exoplayer" is the user agent sent with network requests.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val factory = DefaultDataSourceFactory(requireContext(), "exoplayer")
        return ProgressiveMediaSource.Factory(factory).createMediaSource(uri)
    }

    override fun onResume() {
        super.onResume()
        // The player is rebuilt only after onPause released it. On the first resume after
        // onActivityCreated the flag is false and the player already exists.
        if (playerReleased) {
            playerReleased = false
            exoPlayerInit()
        }
        (this.activity as AppCompatActivity?)!!.findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.GONE
        (this.activity as AppCompatActivity?)!!.findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.GONE
    }
    override fun onPause() {
        super.onPause()
        (this.activity as AppCompatActivity?)!!.findViewById<AppBarLayout>(R.id.navBar).visibility =
            View.VISIBLE
        (this.activity as AppCompatActivity?)!!.findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility =
            View.VISIBLE
        // The player is only created when a video URL was given
        if (::simpleExoPlayer.isInitialized) {
            // A released player cannot be prepared again, so the flag tells onResume to build a
            // new one.
            simpleExoPlayer.release()
            playerReleased = true
        }
    }
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        // The dialog is null when the fragment is shown as a plain fragment, so there is no window
        // to resize.
        if (dialog != null) {
            val width: Int = ViewGroup.LayoutParams.MATCH_PARENT
            val height: Int = ViewGroup.LayoutParams.MATCH_PARENT
            // Filling the screen and clearing the window background removes the default dialog
            // size and frame, so the video covers the whole screen.
            dialog.window?.setLayout(width, height)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
    override fun getTheme(): Int {
        return R.style.DialogThemeFullScreen
    }

}
