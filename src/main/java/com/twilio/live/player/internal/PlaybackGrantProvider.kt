package com.twilio.live.player.internal

import com.twilio.live.player.PlayerException
import org.json.JSONObject

/**
 * This class handles token verification. It decodes the [accessToken] by
 * providing the [JwtDecoder] with the [accessToken], then parses the output
 * string into a JSON object, scans it for the player playback grant,
 * and returns it.
 *
 * If the token is invalid or an error occurs, this class throws a
 * [com.twilio.live.player.PlayerException]
 */
internal open class PlaybackGrantProvider(private val jwtDecoder: JwtDecoder = JwtDecoder()) {

    @Throws(PlayerException::class)
    open fun getPlaybackGrant(accessToken: String): PlaybackGrant {
        return try {
            val json = jwtDecoder.decodePayload(accessToken)
            val grantJson = JSONObject(json)
            // The cast throws ClassCastException when grants is not an object, and the catch below
            // maps that too.
            val playerGrant = (grantJson.get("grants") as JSONObject)
                .getJSONObject("player")
            PlaybackGrant(
                playbackUrl = playerGrant.getString("playbackUrl"),
                playerStreamerSid = playerGrant.getString("playerStreamerSid")
            )
        } catch (e: Exception) {
            // Every failure maps to error 20101 with the cause attached. That covers decoder
            // errors, malformed JSON, missing keys, and a grants value that is not an object.
            throw PlayerException(
                20101,
                "Twilio was unable to validate your Access Token",
                null,
                e
            )
        }
    }
}
