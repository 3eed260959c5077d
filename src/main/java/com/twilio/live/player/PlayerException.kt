/*
 * Defines Twilio error codes, each paired with a _MESSAGE constant holding its default text, and
 * the exception that carries one code. The exception also holds a message, an optional
 * explanation, and the underlying cause, which is passed to Exception along with the message.
 */
package com.twilio.live.player

/**
 * The only code outside the 56000 range; it concerns the access token rather than playback.
 */
const val ACCESS_TOKEN_INVALID_EXCEPTION = 20101
const val ACCESS_TOKEN_INVALID_EXCEPTION_MESSAGE =
    "Twilio was unable to validate your Access Token"

/**
 * Playback codes run without gaps from 56000 to 56011, one constant each.
 */
const val PLAYBACK_MEDIA_ERROR_EXCEPTION = 56000
const val PLAYBACK_MEDIA_ERROR_EXCEPTION_MESSAGE = "An error occurred playing back media content"

const val PLAYBACK_AUTHORIZATION_ERROR_EXCEPTION = 56001
const val PLAYBACK_AUTHORIZATION_ERROR_EXCEPTION_MESSAGE = "A network resource is not authorized"

const val PLAYBACK_INVALID_DATA_EXCEPTION = 56002
const val PLAYBACK_INVALID_DATA_EXCEPTION_MESSAGE = "Data or input is invalid"

const val PLAYBACK_INVALID_PARAMETER_EXCEPTION = 56003
const val PLAYBACK_INVALID_PARAMETER_EXCEPTION_MESSAGE = "A method parameter is invalid"

const val PLAYBACK_INVALID_STATE_EXCEPTION = 56004
const val PLAYBACK_INVALID_STATE_EXCEPTION_MESSAGE =
    "The Player or an internal object is in an invalid state"

const val PLAYBACK_NETWORK_ERROR_EXCEPTION = 56005
const val PLAYBACK_NETWORK_ERROR_EXCEPTION_MESSAGE = "A network error occurred"

const val PLAYBACK_NETWORK_IOERROR_EXCEPTION = 56006
const val PLAYBACK_NETWORK_IOERROR_EXCEPTION_MESSAGE = "A network I/O error occurred"

const val PLAYBACK_STREAM_NOT_AVAILABLE_EXCEPTION = 56007
const val PLAYBACK_STREAM_NOT_AVAILABLE_EXCEPTION_MESSAGE =
    "The stream is not available"

const val PLAYBACK_TOO_MANY_STREAMING_REQUESTS_EXCEPTION = 56008
const val PLAYBACK_TOO_MANY_STREAMING_REQUESTS_EXCEPTION_MESSAGE =
    "The current-viewers limit was reached"

/**
 * Player raises this code when IVS player creation fails with a LinkageError, using that error's
 * message as the explanation.
 */
const val PLAYBACK_NOT_SUPPORTED_EXCEPTION = 56009
const val PLAYBACK_NOT_SUPPORTED_EXCEPTION_MESSAGE =
    "A method or feature is not supported"

const val PLAYBACK_NO_SOURCE_EXCEPTION = 56010
const val PLAYBACK_NO_SOURCE_EXCEPTION_MESSAGE =
    "There is no source for the Player to play"

const val PLAYBACK_TIMEOUT_EXCEPTION = 56011
const val PLAYBACK_TIMEOUT_EXCEPTION_MESSAGE =
    "The Player timed out performing an operation"

/** An error of the player: its Twilio error [code], [message] and, where known, an [explanation]. */
class PlayerException(
    val code: Int,
    override val message: String,
    val explanation: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
