/*
 * A stateless predicate over telemetry that returns true only for playback quality summaries, so
 * it can be passed wherever a (TelemetryData) -> Boolean is expected.
 */
package com.twilio.live.player

import com.twilio.live.player.telemetry.TelemetryData

/**
 * Matches playback quality summary telemetry.
 */
internal object PlaybackSummaryFilter : (TelemetryData) -> Boolean {
    override fun invoke(it: TelemetryData): Boolean {
        return it is TelemetryData.PlaybackQuality.Summary
    }
}
