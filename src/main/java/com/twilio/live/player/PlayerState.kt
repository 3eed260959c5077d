package com.twilio.live.player

/** The states a [Player] goes through, as the IVS player underneath reports them. */
enum class PlayerState {
    IDLE,
    READY,
    BUFFERING,
    PLAYING,
    ENDED
}
