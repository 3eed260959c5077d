/*
 * Holds file-private buffer duration thresholds, a seek-ahead padding value and a 1.05 playback
 * rate.
 */
package com.twilio.live.player.internal

private const val MINIMUM_SEEK_AHEAD_BUFFER_DURATION = 5000
private const val MINIMUM_INCREASED_PLAYBACK_RATE_BUFFER_DURATION = 3000
private const val SEEK_AHEAD_END_OF_BUFFER_PADDING = 3000
private const val INCREASED_PLAYBACK_RATE = 1.05f
