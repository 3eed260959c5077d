/*
 * Converts IVS player types into the SDK's own state, error, quality and stats types, and converts
 * the SDK log level into the IVS one. Each conversion is a stateless extension function built from
 * an exhaustive when or a field-by-field copy, so every enum constant needs a branch for the code
 * to compile. toTwilioPlayerException uses getIvsErrorExplanation for its detail text and
 * isTooManyStreamingRequestsError to split the not-available case.
 */
package com.twilio.live.player.internal

import com.amazonaws.ivs.player.ErrorType as IvsErrorType
import com.amazonaws.ivs.player.Player.LogLevel as IvsLogLevel
import com.amazonaws.ivs.player.Player.State as IvsState
import com.amazonaws.ivs.player.PlayerException as IvsException
import com.amazonaws.ivs.player.Quality as IvsQuality
import com.amazonaws.ivs.player.Statistics as IvsStatistics
import com.twilio.live.player.LogLevel
import com.twilio.live.player.PlayerException
import com.twilio.live.player.PlayerQuality
import com.twilio.live.player.PlayerState
import com.twilio.live.player.PlayerStats

/**
 * Each IVS state maps one to one onto the PlayerState constant of the same name.
 */
internal fun IvsState.toTwilioPlayerState(): PlayerState {
    return when (this) {
        IvsState.IDLE -> PlayerState.IDLE
        IvsState.READY -> PlayerState.READY
        IvsState.BUFFERING -> PlayerState.BUFFERING
        IvsState.PLAYING -> PlayerState.PLAYING
        IvsState.ENDED -> PlayerState.ENDED
    }
}

/**
 * Joins code, error message and source with " - " separators, so a 429 error yields text beginning
 * "429 - ". Every PlayerException built below, except the OK case, receives this as its detail
 * text.
 */
internal fun IvsException.getIvsErrorExplanation(): String {
    return "$code - $errorMessage - $source"
}


/**
 * Returns true only when both conditions hold: the type is ERROR_NOT_AVAILABLE and the code is
 * 429. A 429 under any other error type returns false.
 */
internal fun IvsException.isTooManyStreamingRequestsError(): Boolean {
    return errorType == IvsErrorType.ERROR_NOT_AVAILABLE && code == 429
}

/**
 * Each error type gets its own numeric code in the 56000 range along with a fixed message, and
 * every case except OK also passes the IVS exception as the last argument.
 */
internal fun IvsException.toTwilioPlayerException(): PlayerException {
    return when (errorType) {
        // OK maps to code 0 with no explanation and no IVS exception attached.
        IvsErrorType.OK -> PlayerException(0, "This is not an error and should not be raised")
        // ERROR and ERROR_TYPE_UNKNOWN both map to 56000 with the same message, so the two cannot
        // be told apart by code alone.
        IvsErrorType.ERROR -> PlayerException(
            56000, "An error occurred playing back media content", getIvsErrorExplanation(), this
        )
        IvsErrorType.ERROR_NOT_SUPPORTED -> {
            PlayerException(
                56009,
                "A method or feature is not supported",
                getIvsErrorExplanation(),
                this
            )
        }
        IvsErrorType.ERROR_NO_SOURCE -> {
            PlayerException(56010, "There is no source for the Player to play", getIvsErrorExplanation(), this)
        }
        IvsErrorType.ERROR_INVALID_DATA -> {
            PlayerException(56002, "Data or input is invalid", getIvsErrorExplanation(), this)
        }
        IvsErrorType.ERROR_INVALID_STATE -> {
            PlayerException(
                56004,
                "The Player or an internal object is in an invalid state",
                getIvsErrorExplanation(),
                this
            )
        }
        IvsErrorType.ERROR_INVALID_PARAMETER -> {
            PlayerException(
                56003,
                "A method parameter is invalid",
                getIvsErrorExplanation(),
                this
            )
        }
        IvsErrorType.ERROR_TIMEOUT -> {
            PlayerException(
                56011,
                "The Player timed out performing an operation",
                getIvsErrorExplanation(),
                this
            )
        }
        IvsErrorType.ERROR_NETWORK -> {
            PlayerException(56005, "A network error occurred", getIvsErrorExplanation(), this)
        }
        IvsErrorType.ERROR_NETWORK_IO -> {
            PlayerException(56006, "A network I/O error occurred", getIvsErrorExplanation(), this)
        }
        IvsErrorType.ERROR_AUTHORIZATION -> {
            PlayerException(
                56001,
                "A network resource is not authorized",
                getIvsErrorExplanation(),
                this
            )
        }
        // The not-available case splits on the code: 429 gives 56008 for the viewer limit, and any
        // other code gives 56007.
        IvsErrorType.ERROR_NOT_AVAILABLE -> {
            if (isTooManyStreamingRequestsError()) PlayerException(
                56008,
                "The current-viewers limit was reached",
                getIvsErrorExplanation(),
                this
            )
            else PlayerException(56007, "The stream is not available", getIvsErrorExplanation(), this)
        }
        IvsErrorType.ERROR_TYPE_UNKNOWN -> PlayerException(
            56000, "An error occurred playing back media content", getIvsErrorExplanation(), this
        )
    }
}

internal fun LogLevel.toIvsLogLevel(): IvsLogLevel {
    return when (this) {
        // OFF has no separate branch target here, so OFF and ERROR both map to IvsLogLevel.ERROR.
        LogLevel.OFF -> IvsLogLevel.ERROR
        LogLevel.ERROR -> IvsLogLevel.ERROR
        LogLevel.WARNING -> IvsLogLevel.WARNING
        LogLevel.INFO -> IvsLogLevel.INFO
        LogLevel.DEBUG -> IvsLogLevel.DEBUG
    }
}

/**
 * Fields are copied one to one, and the IVS framerate property is stored as frameRate.
 */
internal fun IvsQuality.toTwilioPlayerQuality(): PlayerQuality {
    return PlayerQuality(
        bitrate = bitrate,
        codecs = codecs,
        frameRate = framerate,
        height = height,
        width = width,
        name = name
    )
}

/**
 * The video bitrate and the decoded, dropped and rendered frame counts are copied unchanged into
 * PlayerStats.
 */
internal fun IvsStatistics.toTwilioPlayerStats(): PlayerStats {
    return PlayerStats(
        videoBitRate = videoBitRate,
        decodedFrames = decodedFrames,
        droppedFrames = droppedFrames,
        renderedFrames = renderedFrames
    )
}
