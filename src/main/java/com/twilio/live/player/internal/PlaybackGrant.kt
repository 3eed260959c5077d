/*
 * Pairs the playback URL and streamer sid parsed from a token's player grant.
 */
package com.twilio.live.player.internal

internal data class PlaybackGrant(
    val playbackUrl: String,
    val playerStreamerSid: String
)
