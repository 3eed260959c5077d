/*
 * Wraps an IVS player behind a Twilio-facing API. The companion's connect builds the Player, reads
 * the playback grant from the access token, creates the IVS player, attaches ivsListener and loads
 * the grant's URL. IVS events go from ivsListener into PlayerListenerProxy, which updates this
 * object's state, quality and video size, forwards the event to the user's listener and reports
 * telemetry. User actions (play, pause, volume, mute) go to the IVS player and are reported to
 * telemetry. After release, the nullable accessors fall back to zero values and ivsPlayer throws.
 */
package com.twilio.live.player

import android.content.Context
import android.net.Uri
import com.amazonaws.ivs.player.Cue
import com.amazonaws.ivs.player.TextMetadataCue
import com.twilio.live.player.internal.DefaultIvsPlayer
import com.twilio.live.player.internal.Logger
import com.twilio.live.player.internal.PlaybackGrantProvider
import com.twilio.live.player.internal.QualitySummaryReporter
import com.twilio.live.player.internal.ThreadChecker
import com.twilio.live.player.internal.callbackHandler
import com.twilio.live.player.internal.toIvsLogLevel
import com.twilio.live.player.internal.toTwilioPlayerException
import com.twilio.live.player.internal.toTwilioPlayerQuality
import com.twilio.live.player.internal.toTwilioPlayerState
import com.twilio.live.player.internal.toTwilioPlayerStats
import com.twilio.live.player.telemetry.Telemetry
import com.twilio.live.player.telemetry.TelemetryData
import com.amazonaws.ivs.player.Player as IvsPlayer
import com.amazonaws.ivs.player.PlayerException as IvsException
import com.amazonaws.ivs.player.Quality as IvsQuality

/**
 * Given to QualitySummaryReporter as its interval in milliseconds, which is 3 seconds.
 */
internal const val QUALITY_SUMMARY_REPORTING_INTERVAL_MS = 3000L

/**
 * Plays a Twilio Live stream: [connect] reads the playback grant from the access token and plays
 * the grant's stream with the Interactive Video Service player; events reach the [PlayerListener].
 */
class Player private constructor(internal val listener: PlayerListener) {

    /**
     * Shared with PlayerListenerProxy and the reporter; every proxied event runs through this
     * handler, and release clears its queue.
     */
    internal val callbackHandler = callbackHandler()
    internal val logger = Logger()
    internal val threadChecker = ThreadChecker()
    val telemetry = Telemetry()
    internal val qualitySummaryReporter = QualitySummaryReporter(
        this, telemetry, QUALITY_SUMMARY_REPORTING_INTERVAL_MS, callbackHandler, logger, threadChecker
    )
    private val proxy = PlayerListenerProxy(this)
    private var ivs: IvsPlayer? = null
    /**
     * Throws before connect has created the IVS player, after a failed connect, or after release.
     * PlayerListenerProxy reads it when the state becomes READY.
     */
    internal val ivsPlayer: IvsPlayer get() = ivs ?: throw IllegalStateException("The player is released")

    var state = PlayerState.IDLE
        internal set
    /** The streamer the playback grant names. */
    var streamerSid = ""
        private set
    var videoSize = VideoDimensions(0, 0)
        internal set
    /**
     * An empty quality until the first READY state or quality change. The proxy uses it as the
     * "from" value of QualityChanged telemetry.
     */
    internal var previousQuality = PlayerQuality("", "", 0, 0f, 0, 0)
    internal var internalQuality = previousQuality
    /**
     * Read-only view of internalQuality, which PlayerListenerProxy sets on READY and on each
     * quality change.
     */
    val quality get() = internalQuality

    /** The view the video is drawn into. */
    var playerView: PlayerView? = null
        set(value) {
            // Detaches the old view before attaching the new one, so only one view refers to this
            // player at a time.
            field?.player = null
            field = value
            value?.player = this
        }

    /**
     * These return zero values whenever there is no IVS player: before connect succeeds or after
     * release.
     */
    val position: Long get() = ivs?.position ?: 0
    val liveLatency: Long get() = ivs?.liveLatency ?: 0
    val stats: PlayerStats get() = ivs?.statistics?.toTwilioPlayerStats() ?: PlayerStats(0, 0, 0, 0)
    var volume = 1f
        set(value) {
            // Reports before assigning, so `field` is still the old value. Example: changing from
            // 1.0 to 0.5 reports VolumeSet(1.0, 0.5, ...). The value is stored even when there is
            // no IVS player.
            telemetry.report(TelemetryData.Playback.VolumeSet(field, value, position, streamerSid, state))
            field = value
            ivs?.setVolume(value)
        }
    var isMuted = false
        set(value) {
            // The telemetry event is chosen by the new value and is reported even when the value
            // is unchanged.
            field = value
            ivs?.setMuted(value)
            telemetry.report(
                if (value) TelemetryData.Playback.Muted(position, streamerSid, state)
                else TelemetryData.Playback.Unmuted(position, streamerSid, state)
            )
        }

    /**
     * Telemetry is reported even when there is no IVS player to play.
     */
    fun play() {
        ivs?.play()
        telemetry.report(TelemetryData.Playback.Played(position, streamerSid, state))
    }

    fun pause() {
        ivs?.pause()
        telemetry.report(TelemetryData.Playback.Paused(position, streamerSid, state))
    }

    /** Stops playing and frees the IVS player; the player can't be played again, and its pending events are dropped. */
    fun release() {
        // Pending callbacks are removed with a null token, so queued listener events don't run
        // after release. Disconnected is reported only while an IVS player exists, so a second
        // release reports nothing.
        qualitySummaryReporter.stop()
        callbackHandler.removeCallbacksAndMessages(null)
        ivs?.let {
            it.release()
            telemetry.report(TelemetryData.Connection.Disconnected(streamerSid))
        }
        ivs = null
    }

    internal fun setSurface(surface: android.view.Surface?) {
        ivs?.setSurface(surface)
    }

    /**
     * Only PlayerException is caught. It can come from the grant provider or from createIvsPlayer;
     * other exceptions propagate to the caller. If the grant fails, streamerSid is still its
     * initial empty value in the Error telemetry.
     */
    private fun connect(context: Context, accessToken: String, grantProvider: PlaybackGrantProvider) {
        telemetry.report(TelemetryData.Connection.Connecting())
        try {
            val grant = grantProvider.getPlaybackGrant(accessToken)
            streamerSid = grant.playerStreamerSid
            val player = DefaultIvsPlayer(createIvsPlayer(context))
            player.setLogLevel(logLevel.toIvsLogLevel())
            // The listener is added before load so that no event from the load is missed.
            player.addListener(ivsListener)
            ivs = player
            // A view set before connect got no surface, because setSurface does nothing while ivs
            // is null; the surface is applied here instead.
            playerView?.let { player.setSurface(it.surface) }
            player.load(Uri.parse(grant.playbackUrl))
            telemetry.report(TelemetryData.Connection.Connected(streamerSid))
        } catch (e: PlayerException) {
            telemetry.report(TelemetryData.Connection.Error(e, streamerSid))
            // Posted rather than called directly, so the companion's connect returns the Player
            // before the listener hears of the failure.
            callbackHandler.post { proxy.onFailed(this, e) }
        }
    }

    /** The IVS player; a device whose native player can't be loaded can't play the stream. */
    private fun createIvsPlayer(context: Context): IvsPlayer = try {
        // A LinkageError, such as a native library that fails to load, becomes PlayerException
        // 56009 so that connect's catch can handle it.
        IvsPlayer.Factory.create(context)
    } catch (e: LinkageError) {
        throw PlayerException(PLAYBACK_NOT_SUPPORTED_EXCEPTION, PLAYBACK_NOT_SUPPORTED_EXCEPTION_MESSAGE, e.message, e)
    }

    /**
     * Maps IVS events to Twilio types and hands them to the proxy. Duration and seek events are
     * ignored, and only text metadata cues are forwarded. It is initialised during construction,
     * before the companion calls connect.
     */
    private val ivsListener = object : IvsPlayer.Listener() {
        override fun onCue(cue: Cue) {
            if (cue is TextMetadataCue) proxy.onTimedMetadata(this@Player, TimedMetadata(cue.startTime, cue.text))
        }

        override fun onDurationChanged(duration: Long) {}

        override fun onStateChanged(state: IvsPlayer.State) = proxy.onStateChanged(this@Player, state.toTwilioPlayerState())

        override fun onError(exception: IvsException) = proxy.onFailed(this@Player, exception.toTwilioPlayerException())

        override fun onRebuffering() = proxy.onRebuffering(this@Player)

        override fun onSeekCompleted(position: Long) {}

        override fun onVideoSizeChanged(width: Int, height: Int) =
            proxy.onVideoSizeChanged(this@Player, VideoDimensions(width, height))

        override fun onQualityChanged(quality: IvsQuality) =
            proxy.onQualityChanged(this@Player, quality.toTwilioPlayerQuality())

        override fun onNetworkUnavailable() = proxy.onNetworkUnavailable(this@Player)
    }

    /**
     * logLevel is read only inside connect, so a change affects players connected afterwards. The
     * companion connect passes the application context, not the caller's context, to the IVS
     * factory.
     */
    companion object {
        /** How much the players log. */
        @JvmStatic
        var logLevel = LogLevel.ERROR

        /** Connects to the stream that [accessToken]'s playback grant names; failures reach [listener]'s onFailed. */
        @JvmStatic
        fun connect(context: Context, accessToken: String, listener: PlayerListener): Player =
            Player(listener).also { it.connect(context.applicationContext, accessToken, PlaybackGrantProvider()) }
    }
}
