package com.twilio.live.player

/** A rendition of the stream: its name, codecs, bitrate, frame rate and size. */
data class PlayerQuality(
    val name: String,
    val codecs: String,
    val bitrate: Int,
    val frameRate: Float,
    val width: Int,
    val height: Int
)
