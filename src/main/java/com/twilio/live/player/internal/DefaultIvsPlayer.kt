/*
 * Adapts an existing IVS Player by forwarding each Player method to the wrapped instance, so
 * callers depend only on the Player interface while this class holds no state beyond that one
 * reference. Every call, listener registration and property read goes straight through with no
 * added logic, except that getQualities turns a null set from the wrapped player into an empty
 * mutable set. Because the class is open, a subclass can override single methods and keep the rest
 * delegated.
 */
package com.twilio.live.player.internal

import android.net.Uri
import android.view.Surface
import com.amazonaws.ivs.player.Player
import com.amazonaws.ivs.player.Quality
import com.amazonaws.ivs.player.Statistics

/**
 * The default Player implementation which simply wraps the Interactive Video Service Player as an
 * implementation detail of the SDK.
 */
internal open class DefaultIvsPlayer(private val player: Player) : Player {

    /**
     * The wrapper keeps its reference after this call, so any later call on this object still
     * reaches the released instance.
     */
    override fun release() {
        player.release()
    }

    override fun getAudioSessionId(): Int = player.audioSessionId

    override fun getState(): Player.State = player.state

    override fun getPosition(): Long = player.position

    override fun getDuration(): Long = player.duration

    override fun getBufferedPosition(): Long = player.bufferedPosition

    override fun getVersion(): String = player.version

    /**
     * No listener list is kept here, so adding and removing both act only on the wrapped player.
     */
    override fun addListener(listener: Player.Listener) = player.addListener(listener)

    override fun removeListener(listener: Player.Listener) = player.removeListener(listener)

    override fun setLooping(looping: Boolean) {
        player.setLooping(looping)
    }

    override fun isMuted(): Boolean = player.isMuted

    override fun setMuted(muted: Boolean) {
        player.setMuted(muted)
    }

    /**
     * A null surface is passed through unchanged to the wrapped player.
     */
    override fun setSurface(surface: Surface?) {
        player.setSurface(surface)
    }

    override fun getPlaybackRate(): Float = player.playbackRate

    override fun setPlaybackRate(rate: Float) {
        player.setPlaybackRate(rate)
    }

    override fun setVolume(volume: Float) {
        player.setVolume(volume)
    }

    override fun getVolume(): Float = player.volume

    override fun setInitialBufferDuration(duration: Long) {
        player.setInitialBufferDuration(duration)
    }

    override fun setOrigin(origin: String) {
        player.setOrigin(origin)
    }

    override fun load(uri: Uri) {
        player.load(uri)
    }

    /**
     * This overload passes an explicit media type string with the URI, while the single-argument
     * load leaves that choice to the wrapped player.
     */
    override fun load(uri: Uri, mediaType: String) {
        player.load(uri, mediaType)
    }

    override fun seekTo(position: Long) {
        player.seekTo(position)
    }

    override fun play() {
        player.play()
    }

    override fun pause() {
        player.pause()
    }

    /**
     * The wrapped property is read twice, once for the null check and once for the return. A null
     * result becomes a new empty mutable set, so callers can iterate without their own null check.
     */
    override fun getQualities(): Set<Quality> {
        return if (player.qualities == null) mutableSetOf()
        else player.qualities
    }

    override fun getQuality(): Quality = player.quality

    override fun setQuality(quality: Quality) {
        player.setQuality(quality)
    }

    /**
     * The adaptive flag is forwarded together with the quality, whereas the one-argument overload
     * above passes no flag.
     */
    override fun setQuality(quality: Quality, adaptive: Boolean) {
        player.setQuality(quality, adaptive)
    }

    override fun isAutoQualityMode(): Boolean = player.isAutoQualityMode

    override fun setAutoQualityMode(enable: Boolean) {
        player.setAutoQualityMode(enable)
    }

    override fun setAutoInitialBitrate(bitrate: Int) {
        player.setAutoInitialBitrate(bitrate)
    }

    override fun setAutoMaxBitrate(bitrate: Int) {
        player.setAutoMaxBitrate(bitrate)
    }

    override fun setAutoMaxVideoSize(width: Int, height: Int) {
        player.setAutoMaxVideoSize(width, height)
    }

    override fun setAutoMaxQuality(quality: Quality) {
        player.setAutoMaxQuality(quality)
    }

    override fun isLiveLowLatency(): Boolean = player.isLiveLowLatency

    override fun setLiveLowLatencyEnabled(enable: Boolean) {
        player.setLiveLowLatencyEnabled(enable)
    }

    override fun setRebufferToLive(enable: Boolean) {
        player.setRebufferToLive(enable)
    }

    override fun getAverageBitrate(): Long = player.averageBitrate

    override fun getBandwidthEstimate(): Long = player.bandwidthEstimate

    override fun getLiveLatency(): Long = player.liveLatency

    override fun getStatistics(): Statistics = player.statistics

    override fun getSessionId(): String = player.sessionId

    /**
     * This takes the IVS log level directly, and IvsExtensions.toIvsLogLevel converts the SDK's
     * own LogLevel into it.
     */
    override fun setLogLevel(logLevel: Player.LogLevel) {
        player.setLogLevel(logLevel)
    }
}
