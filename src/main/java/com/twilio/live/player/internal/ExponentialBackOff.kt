/*
 * Produces successive retry delays. nextBackOffMillis derives each delay from the current interval
 * and then grows that interval by multiplier until it is held at maxIntervalMillis. Time since
 * startTimeNanos is checked against maxElapsedTimeMillis, and null means the budget is spent.
 * reset restores the first interval and restarts the clock.
 */
package com.twilio.live.player.internal

import java.util.concurrent.TimeUnit

/**
 * Exponential back-off with randomized intervals, bounded by a maximum interval and a maximum elapsed time.
 */
internal class ExponentialBackOff(
    val initialIntervalMillis: Int = 500,
    val randomizationFactor: Double = 0.5,
    val multiplier: Double = 1.5,
    val maxIntervalMillis: Int = 60000,
    val maxElapsedTimeMillis: Int = 900000
) {

    var currentIntervalMillis: Int = initialIntervalMillis
        private set

    var startTimeNanos: Long = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis())

    val elapsedTimeMillis: Long
        get() {
            val nowNanos = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis())
            return TimeUnit.NANOSECONDS.toMillis(nowNanos - startTimeNanos)
        }

    fun reset() {
        currentIntervalMillis = initialIntervalMillis
        startTimeNanos = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis())
    }

    fun nextBackOffMillis(): Long? {
        if (elapsedTimeMillis > maxElapsedTimeMillis) {
            return null
        }
        val millis = getRandomValueFromInterval(randomizationFactor, Math.random(), currentIntervalMillis)
        // With the defaults the interval runs 500, 750, 1125, and so on; once it reaches at least
        // 40000 (60000 / 1.5), the next step sets it to 60000.
        incrementCurrentInterval()
        // The delay is cut to the time left in the budget. For example, 899000 ms elapsed and a
        // 2000 ms delay returns 1000.
        return Math.min(millis.toLong(), maxElapsedTimeMillis - elapsedTimeMillis)
    }

    private fun incrementCurrentInterval() {
        // Cap at the maximum interval before multiplying so the interval never overshoots it
        if (currentIntervalMillis >= maxIntervalMillis / multiplier) {
            currentIntervalMillis = maxIntervalMillis
        } else {
            currentIntervalMillis = (currentIntervalMillis * multiplier).toInt()
        }
    }
}
