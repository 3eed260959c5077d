/*
 * Defines a closed set of telemetry events that Telemetry.report passes to subscribers, grouped
 * into connection, playback, playback-state, playback-quality and timed-metadata families. Each
 * event records its creation time and a snapshot of player details such as the streamer sid,
 * position, state, volume or live latency. Each family or leaf builds its own toString from a
 * shared class-name prefix followed by its fields.
 */
package com.twilio.live.player.telemetry

import com.twilio.live.player.PlayerException
import com.twilio.live.player.PlayerQuality
import com.twilio.live.player.PlayerState
import com.twilio.live.player.PlayerStats
import com.twilio.live.player.VideoDimensions
import com.twilio.live.player.internal.getClassName
import com.twilio.live.player.internal.getSuperClassName

/**
 * The constructor is private and has a default argument, so every nested subclass calls
 * TelemetryData() and is stamped with System.currentTimeMillis() when it is built, not when it is
 * reported.
 */
sealed class TelemetryData private constructor(val timestamp: Long = System.currentTimeMillis()) {

    /**
     * Computed once in the base constructor by joining the two helper results with a dot. Every
     * toString below starts with this value instead of the plain class name.
     */
    protected val classNamePrefix: String = getSuperClassName() + "." + getClassName()

    /**
     * Connection events carry only the streamer sid, and that is all the shared toString prints.
     * Error is the only one that adds more.
     */
    sealed class Connection(val playerStreamerSid: String) : TelemetryData() {
        override fun toString(): String = "$classNamePrefix(playerStreamerSid=$playerStreamerSid)"

        // Takes no arguments and passes an empty sid to the parent, so its toString ends with
        // "playerStreamerSid=" and nothing after the equals sign.
        class Connecting : Connection("")

        class Connected(playerStreamerSid: String) : Connection(playerStreamerSid)

        class NetworkUnavailable(playerStreamerSid: String) : Connection(playerStreamerSid)

        class Disconnected(playerStreamerSid: String) : Connection(playerStreamerSid)

        // The exception is printed before the sid, using the exception's own toString.
        class Error(val playerException: PlayerException, playerStreamerSid: String) : Connection(playerStreamerSid) {
            override fun toString(): String = "$classNamePrefix(playerException=$playerException, playerStreamerSid=$playerStreamerSid)"
        }
    }

    /**
     * Records position, sid and state for a playback action. Played, Paused, Muted, Unmuted and
     * Rebuffering add no fields and reuse this toString.
     */
    sealed class Playback(val playerPosition: Long, val playerStreamerSid: String, val playerState: PlayerState) : TelemetryData() {
        override fun toString(): String = "$classNamePrefix(playerPosition=$playerPosition, playerStreamerSid=$playerStreamerSid, playerState=$playerState)"

        class Played(playerPosition: Long, playerStreamerSid: String, playerState: PlayerState) : Playback(playerPosition, playerStreamerSid, playerState)

        class Paused(playerPosition: Long, playerStreamerSid: String, playerState: PlayerState) : Playback(playerPosition, playerStreamerSid, playerState)

        class Muted(playerPosition: Long, playerStreamerSid: String, playerState: PlayerState) : Playback(playerPosition, playerStreamerSid, playerState)

        class Unmuted(playerPosition: Long, playerStreamerSid: String, playerState: PlayerState) : Playback(playerPosition, playerStreamerSid, playerState)

        /**
         * Holds the volume before and after the change. For from=0.5 and to=1.0, toString prints
         * "from=0.5, to=1.0" ahead of the shared playback fields.
         */
        class VolumeSet(val from: Float, val to: Float, playerPosition: Long, playerStreamerSid: String, playerState: PlayerState) : Playback(playerPosition, playerStreamerSid, playerState) {
            override fun toString(): String = "$classNamePrefix(from=$from, to=$to, playerPosition=$playerPosition, playerStreamerSid=$playerStreamerSid, playerState=$playerState)"
        }

        /**
         * Unlike Connection.Error, this also records the player's position and state alongside the
         * exception.
         */
        class Error(val playerException: PlayerException, playerPosition: Long, playerStreamerSid: String, playerState: PlayerState) : Playback(playerPosition, playerStreamerSid, playerState) {
            override fun toString(): String = "$classNamePrefix(playerException=$playerException, playerPosition=$playerPosition, playerStreamerSid=$playerStreamerSid, playerState=$playerState)"
        }

        class Rebuffering(playerPosition: Long, playerStreamerSid: String, playerState: PlayerState) : Playback(playerPosition, playerStreamerSid, playerState)
    }

    /**
     * This family declares no toString, so Changed supplies its own, listing the previous state,
     * the new state and the sid.
     */
    sealed class PlaybackState(val playerStreamerSid: String) : TelemetryData() {
        class Changed(val from: PlayerState, val to: PlayerState, playerStreamerSid: String) : PlaybackState(playerStreamerSid) {
            override fun toString(): String = "$classNamePrefix(from=$from, to=$to, playerStreamerSid=$playerStreamerSid)"
        }
    }

    /**
     * Quality events add the current volume and live latency to position and sid, and the shared
     * toString prints all four.
     */
    sealed class PlaybackQuality(val playerPosition: Long, val playerStreamerSid: String, val playerVolume: Float, val playerLiveLatency: Long) : TelemetryData() {
        override fun toString(): String = "$classNamePrefix(playerPosition=$playerPosition, playerStreamerSid=$playerStreamerSid, playerVolume=$playerVolume, playerLiveLatency=$playerLiveLatency)"

        /**
         * QualitySet and QualityChanged hold the same fields and differ only by type, so
         * subscribers must match on the class to tell them apart.
         */
        class QualitySet(val from: PlayerQuality, val to: PlayerQuality, playerPosition: Long, playerStreamerSid: String, playerVolume: Float, playerLiveLatency: Long) : PlaybackQuality(playerPosition, playerStreamerSid, playerVolume, playerLiveLatency) {
            override fun toString(): String = "$classNamePrefix(from=$from, to=$to, playerPosition=$playerPosition, playerStreamerSid=$playerStreamerSid, playerVolume=$playerVolume, playerLiveLatency=$playerLiveLatency)"
        }

        /**
         * Embeds a PlayerStats value, which is printed through its own toString.
         */
        class Summary(val playerStats: PlayerStats, playerPosition: Long, playerStreamerSid: String, playerVolume: Float, playerLiveLatency: Long) : PlaybackQuality(playerPosition, playerStreamerSid, playerVolume, playerLiveLatency) {
            override fun toString(): String = "$classNamePrefix(playerStats=$playerStats, playerPosition=$playerPosition, playerStreamerSid=$playerStreamerSid, playerVolume=$playerVolume, playerLiveLatency=$playerLiveLatency)"
        }

        class QualityChanged(val from: PlayerQuality, val to: PlayerQuality, playerPosition: Long, playerStreamerSid: String, playerVolume: Float, playerLiveLatency: Long) : PlaybackQuality(playerPosition, playerStreamerSid, playerVolume, playerLiveLatency) {
            override fun toString(): String = "$classNamePrefix(from=$from, to=$to, playerPosition=$playerPosition, playerStreamerSid=$playerStreamerSid, playerVolume=$playerVolume, playerLiveLatency=$playerLiveLatency)"
        }

        class VideoSizeChanged(val from: VideoDimensions, val to: VideoDimensions, playerPosition: Long, playerStreamerSid: String, playerVolume: Float, playerLiveLatency: Long) : PlaybackQuality(playerPosition, playerStreamerSid, playerVolume, playerLiveLatency) {
            override fun toString(): String = "$classNamePrefix(from=$from, to=$to, playerPosition=$playerPosition, playerStreamerSid=$playerStreamerSid, playerVolume=$playerVolume, playerLiveLatency=$playerLiveLatency)"
        }

        /**
         * The name field is printed under the label "strategy", and playerVolume is stored but
         * left out of the string.
         */
        class HighLatencyReductionApplied(val name: String, playerPosition: Long, playerStreamerSid: String, playerVolume: Float, playerLiveLatency: Long) : PlaybackQuality(playerPosition, playerStreamerSid, playerVolume, playerLiveLatency) {
            override fun toString(): String = "$classNamePrefix(strategy=$name, playerPosition=$playerPosition, playerStreamerSid=$playerStreamerSid, playerLiveLatency=$playerLiveLatency)"
        }

        /**
         * Holds no strategy name. Like the class above, its toString leaves out playerVolume.
         */
        class HighLatencyReductionReverted(playerPosition: Long, playerStreamerSid: String, playerVolume: Float, playerLiveLatency: Long) : PlaybackQuality(playerPosition, playerStreamerSid, playerVolume, playerLiveLatency) {
            override fun toString(): String = "$classNamePrefix(playerPosition=$playerPosition, playerStreamerSid=$playerStreamerSid, playerLiveLatency=$playerLiveLatency)"
        }
    }

    /**
     * Received adds the metadata time value, and its toString prints it along with the sid.
     */
    sealed class TimedMetadataTelemetry(val playerStreamerSid: String) : TelemetryData() {
        class Received(val timedMetadataTime: Long, playerStreamerSid: String) : TimedMetadataTelemetry(playerStreamerSid) {
            override fun toString(): String = "$classNamePrefix(timedMetadataTime=$timedMetadataTime, playerStreamerSid=$playerStreamerSid)"
        }
    }
}
