/*
 * Filter that Telemetry.report checks for each event; returning false skips that subscriber.
 */
package com.twilio.live.player.telemetry

typealias TelemetryPredicate = (telemetryData: TelemetryData) -> Boolean
