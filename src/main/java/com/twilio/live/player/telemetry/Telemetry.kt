/*
 * Sends each reported TelemetryData to every registered subscriber whose predicate accepts it.
 * Subscribers are kept in a concurrent map keyed by the subscriber function.
 */
package com.twilio.live.player.telemetry

import java.util.concurrent.ConcurrentHashMap

class Telemetry {
    private val subscribers: MutableMap<TelemetrySubscriber, (TelemetryData) -> Boolean> = ConcurrentHashMap()

    internal fun report(data: TelemetryData) {
        subscribers.forEach {
            if (it.value.invoke(data)) {
                it.key.invoke(data)
            }
        }
    }

    fun subscribe(
        telemetrySubscriber: TelemetrySubscriber,
        telemetryPredicate: TelemetryPredicate = { true })
    {
        // Subscribing the same function again replaces its predicate. The default predicate
        // accepts every event.
        subscribers[telemetrySubscriber] = telemetryPredicate
    }

    fun unsubscribe(telemetrySubscriber: TelemetrySubscriber): TelemetryPredicate? = subscribers.remove(telemetrySubscriber)
}
