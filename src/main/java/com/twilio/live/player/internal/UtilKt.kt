@file:JvmName("UtilKt")

package com.twilio.live.player.internal

import android.os.Handler
import android.os.Looper

/**
 * Returns a handler assigned to the current thread or in case it's absent, it returns the main
 * thread's handler as default.
 */
internal fun callbackHandler() =
    Looper.myLooper()?.let { Handler(it) } ?: Handler(Looper.getMainLooper())

/**
 * Extension method that invokes a runnable directly if the current thread matches
 * the thread that runs the handler's looper. Otherwise, it posts the runnable on
 * the handler's message queue.
 *
 * @param runnable - The runnable to be executed
 */
internal fun Handler.runOrPost(runnable: Runnable) {
    // On the looper's own thread the runnable runs before this returns. From any other thread it
    // runs later, in queue order.
    if (Thread.currentThread() == looper.thread) {
        runnable.run()
    } else {
        post(runnable)
    }
}

internal fun Any.getClassName(): String = this::class.java.simpleName

internal fun Any.getSuperClassName(): String = this::class.java.superclass.simpleName

/**
 * Invokes [checkFailed] with [message] when [condition] does not hold.
 */
internal fun checkSafely(condition: Boolean, message: String, checkFailed: ((message: String) -> Unit)?) {
    if (!condition) {
        // When the callback is null, a failed condition has no effect.
        checkFailed?.invoke(message)
    }
}

/**
 * A random value in [currentIntervalMillis] ± [randomizationFactor] of it, [random] being in 0..1.
 */
internal fun getRandomValueFromInterval(randomizationFactor: Double, random: Double, currentIntervalMillis: Int): Double {
    val delta = randomizationFactor * currentIntervalMillis
    val minInterval = currentIntervalMillis - delta
    val maxInterval = currentIntervalMillis + delta
    // Example with factor 0.5 and interval 1000: delta is 500, the bounds are 500 and 1500, and
    // the span becomes 1001. random 0.5 gives 1000.5, and random 1.0 gives 1501.
    return minInterval + random * (maxInterval - minInterval + 1)
}
