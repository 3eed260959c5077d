package com.twilio.live.player.internal

import android.os.Handler
import com.twilio.live.player.Player
import com.twilio.live.player.telemetry.Telemetry
import com.twilio.live.player.telemetry.TelemetryData

/**
 * QualitySummaryReporter is a ready-to-use implementation of a player's playback quality metrics
 * reporter. The player reports the data from its internal statistics via telemetry.
 *
 * @property player the current active player
 * @property telemetry the player's telemetry instance
 * @property reportingIntervalMs the interval (in ms) over which the metrics are published
 * @property handler the handler used to schedule themselves publishing the metric data
 * @property logger the player's logger
 * @property threadChecker the check ensuring you're calling the methods in the correct thread
 */
internal class QualitySummaryReporter(
    private val player: Player,
    private val telemetry: Telemetry,
    private val reportingIntervalMs: Long,
    private val handler: Handler,
    private val logger: Logger,
    private val threadChecker: ThreadChecker = ThreadChecker()
) {

    /**
     * This is volatile because run executes on the handler's looper thread, which may differ from
     * the thread calling start and stop.
     */
    @Volatile
    private var reporting = false

    /**
     * A runnable object that publishes metric data and schedules itself.
     */
    private val reporter = object : Runnable {
        override fun run() {
            // A run that is already executing when stop is called sees the cleared flag and does
            // not post itself again.
            if (reporting) {
                val event = TelemetryData.PlaybackQuality.Summary(
                    player.stats,
                    player.position,
                    player.streamerSid,
                    player.volume,
                    player.liveLatency
                )
                telemetry.report(event)
                // The runnable reschedules itself, so a report goes out every reportingIntervalMs
                // until stop removes the pending post or clears the flag.
                handler.postDelayed(this, reportingIntervalMs)
            }
        }
    }

    /**
     * By invoking this method, you tell the telemetry to start reporting.
     * You must start and stop the "QualitySummaryReporter" from the same thread.
     */
    fun start() {
        // No failure callback is passed, so a call from another thread is not blocked and
        // continues.
        threadChecker.checkSafelyIsOnValidThread("start quality summary reporter")
        if (!reporting) {
            logger.d(getClassName(), "starting quality summary reporter")
            // The first report comes one interval after start, not immediately.
            handler.postDelayed(reporter, reportingIntervalMs)
            reporting = true
        } else {
            logger.d(
                getClassName(),
                "quality summary reporting is already reporting"
            )
        }
    }

    /**
     * By invoking this method, you tell the telemetry to stop reporting.
     * You must start and stop the "QualitySummaryReporter" from the same thread.
     */
    fun stop() {
        threadChecker.checkSafelyIsOnValidThread("stop quality summary reporter")
        logger.d(getClassName(), "stopping quality summary reporter")
        // Calling stop before start only clears nothing and leaves the flag false.
        handler.removeCallbacks(reporter)
        reporting = false
    }
}
