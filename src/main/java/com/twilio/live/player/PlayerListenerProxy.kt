/*
 * Each callback hands its work to runOrPost on the owner's callback handler. The work logs the
 * event, checks the thread, updates the owning Player's shared fields (state, videoSize,
 * internalQuality, previousQuality), forwards the event to the user's listener and finally reports
 * telemetry. Fields are updated before the user's listener runs, so the listener already sees the
 * new values. Telemetry comes last, after the listener has returned.
 */
package com.twilio.live.player

import com.twilio.live.player.internal.getClassName
import com.twilio.live.player.internal.runOrPost
import com.twilio.live.player.internal.toTwilioPlayerQuality
import com.twilio.live.player.telemetry.TelemetryData

/**
 * This class forwards [PlayerListener] events to its internal listener while adding internal
 * handling events i.e. telemetry
 */
internal class PlayerListenerProxy(private val owner: Player) : PlayerListener {

    override fun onFailed(player: Player, playerException: PlayerException) {
        owner.callbackHandler.runOrPost {
            owner.logger.e(getClassName(), "onFailed", playerException)

            // Built before release because release drops the IVS player, which would zero the
            // position. The state is also read here, before it becomes ENDED.
            val error = TelemetryData.Playback.Error(
                playerException,
                player.position,
                player.streamerSid,
                player.state
            )

            owner.threadChecker.checkSafelyIsOnValidThread()

            owner.qualitySummaryReporter.stop()
            // Releasing clears the handler's queue, so events still waiting after a failure are
            // dropped. The user's listener then sees a released player in the ENDED state.
            owner.release()
            owner.state = PlayerState.ENDED
            owner.listener.onFailed(player, playerException)

            owner.telemetry.report(error)
        }
    }

    override fun onStateChanged(player: Player, playerState: PlayerState) {
        owner.callbackHandler.runOrPost {
            owner.logger.d(getClassName(), "onStateChanged: playerState=$playerState")

            // The old state is kept for the Changed telemetry; the player's state is set before
            // the listener runs.
            val oldState = player.state
            player.state = playerState
            val newState = player.state

            owner.threadChecker.checkSafelyIsOnValidThread()

            // Quality summaries run only while PLAYING or BUFFERING; every other state stops them.
            if (newState == PlayerState.PLAYING || newState == PlayerState.BUFFERING) {
                owner.qualitySummaryReporter.start()
            } else {
                owner.qualitySummaryReporter.stop()
            }

            // ENDED releases the player. ENDED and READY exclude each other, so the ivsPlayer read
            // below never follows this release.
            if (newState == PlayerState.ENDED) {
                owner.release()
            }

            // Snapshots quality on READY. Example: on the first READY the empty placeholder moves
            // into previousQuality, and internalQuality takes the IVS player's current quality.
            if (newState == PlayerState.READY) {
                player.previousQuality = player.internalQuality
                val ivsPlayerQuality = owner.ivsPlayer.quality
                player.internalQuality = ivsPlayerQuality.toTwilioPlayerQuality()
            }

            owner.listener.onStateChanged(player, playerState)

            owner.telemetry.report(TelemetryData.PlaybackState.Changed(oldState, playerState, owner.streamerSid))
        }
    }

    override fun onTimedMetadata(player: Player, metadata: TimedMetadata) {
        owner.callbackHandler.runOrPost {
            owner.logger.d(getClassName(), "onTimedMetadata: metadata=$metadata")

            owner.threadChecker.checkSafelyIsOnValidThread()

            owner.listener.onTimedMetadata(player, metadata)
            // Metadata is reported after the user's listener has returned, using the metadata's
            // time and the streamer.
            owner.telemetry.report(
                TelemetryData.TimedMetadataTelemetry.Received(
                    metadata.time,
                    player.streamerSid
                )
            )
        }
    }

    override fun onRebuffering(player: Player) {
        owner.callbackHandler.runOrPost {
            owner.logger.d(getClassName(), "onRebuffering")

            owner.threadChecker.checkSafelyIsOnValidThread()

            owner.listener.onRebuffering(player)
            owner.telemetry.report(
                TelemetryData.Playback.Rebuffering(
                    player.position,
                    player.streamerSid,
                    player.state
                )
            )
        }
    }

    override fun onNetworkUnavailable(player: Player) {
        owner.callbackHandler.runOrPost {
            owner.logger.d(getClassName(), "onNetworkUnavailable")

            owner.threadChecker.checkSafelyIsOnValidThread()
            owner.listener.onNetworkUnavailable(player)
            owner.telemetry.report(TelemetryData.Connection.NetworkUnavailable(player.streamerSid))
        }
    }

    override fun onVideoSizeChanged(player: Player, videoSize: VideoDimensions) {
        owner.callbackHandler.runOrPost {
            owner.logger.d(getClassName(), "onVideoSizeChanged: dimensions=$videoSize")

            owner.threadChecker.checkSafelyIsOnValidThread()

            // Kept as the "from" value of the telemetry.
            val old = player.videoSize
            player.videoSize = videoSize

            // The view is resized before the user's listener runs.
            owner.playerView?.updateVideoSize(player.videoSize)
            owner.listener.onVideoSizeChanged(player, videoSize)

            owner.telemetry.report(
                TelemetryData.PlaybackQuality.VideoSizeChanged(
                    from = old,
                    to = videoSize,
                    playerPosition = owner.position,
                    playerStreamerSid = owner.streamerSid,
                    playerVolume = owner.volume,
                    playerLiveLatency = owner.liveLatency
                )
            )
        }
    }

    override fun onQualityChanged(player: Player, newPlayerQuality: PlayerQuality) {
        owner.callbackHandler.runOrPost {
            owner.logger.d(getClassName(), "onQualityChanged: quality=$newPlayerQuality")

            owner.threadChecker.checkSafelyIsOnValidThread()

            // internalQuality changes at once, but the telemetry "from" value is previousQuality,
            // which moves forward only after reporting.
            player.internalQuality = newPlayerQuality
            owner.listener.onQualityChanged(player, newPlayerQuality)

            owner.telemetry.report(
                TelemetryData.PlaybackQuality.QualityChanged(
                    from = owner.previousQuality,
                    to = newPlayerQuality,
                    playerPosition = owner.position,
                    playerStreamerSid = owner.streamerSid,
                    playerVolume = owner.volume,
                    playerLiveLatency = owner.liveLatency
                )
            )
            // Example: with quality A current, a change to B reports from=A, to=B; previousQuality
            // then becomes B, so the next change reports from=B.
            owner.previousQuality = newPlayerQuality
        }
    }
}
