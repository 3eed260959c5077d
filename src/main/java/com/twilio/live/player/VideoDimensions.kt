package com.twilio.live.player

/** The size of the video being played. */
data class VideoDimensions(val width: Int, val height: Int)
