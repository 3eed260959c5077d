package com.twilio.live.player.internal

import android.util.Log
import com.twilio.live.player.LogLevel
import com.twilio.live.player.Player

/** The player's log, written to Android's log at the [Player.logLevel] chosen. */
internal class Logger {
    fun d(tag: String, message: String) {
        if (LogLevel.DEBUG.enabled(Player.logLevel)) Log.d(tag, message)
    }

    fun e(tag: String, message: String, throwable: Throwable) {
        if (LogLevel.ERROR.enabled(Player.logLevel)) Log.e(tag, message, throwable)
    }
}
