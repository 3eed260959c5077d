package com.twilio.live.player

/** Playback statistics of a [Player]. */
data class PlayerStats(
    val videoBitRate: Int,
    val decodedFrames: Int,
    val droppedFrames: Int,
    val renderedFrames: Int
)
