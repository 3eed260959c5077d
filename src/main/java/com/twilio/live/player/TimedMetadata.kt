package com.twilio.live.player

/** Metadata the streamer inserted into the stream at [time] (ms of playback). */
data class TimedMetadata(val time: Long, val metadata: String)
