/*
 * Captures one thread, by default the constructing one, and compares the caller's thread to it; a
 * mismatch only reaches an optional callback, never an exception.
 */
package com.twilio.live.player.internal

internal class ThreadChecker(
    private val thread: Thread = Thread.currentThread()
) {

    val isOnValidThread: Boolean
        get() = thread == Thread.currentThread()

    fun checkSafelyIsOnValidThread(
        action: String = "perform operation",
        checkFailed: ((failure: String) -> Unit)? = null
    ) {
        val failure = "Attempting to " +
            action +
            " from " +
            Thread.currentThread().name +
            " thread when this should be done from " +
            thread.name +
            " thread"
        // A null checkFailed makes a failed check silent.
        checkSafely(
            isOnValidThread,
            failure,
            checkFailed
        )
    }
}
