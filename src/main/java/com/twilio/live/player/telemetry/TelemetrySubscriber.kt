/*
 * Callback that Telemetry.report calls with each event its predicate accepts.
 */
package com.twilio.live.player.telemetry

typealias TelemetrySubscriber = (telemetryData: TelemetryData) -> Unit
