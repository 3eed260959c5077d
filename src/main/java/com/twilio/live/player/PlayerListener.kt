package com.twilio.live.player

/**
 * Listener to be notified on players internal events and state changes.
 */
interface PlayerListener {
    /**
     * The player failed and can no longer be played back
     *
     * @param player Reference to the player that failed
     * @param playerException The error indicating why the player failed
     */
    fun onFailed(player: Player, playerException: PlayerException) {}

    /**
     * Timed metadata has been sent on the video or audio stream
     *
     * @param player Reference to the player which received metadata
     * @param metadata Metadata that was sent
     */
    fun onTimedMetadata(player: Player, metadata: TimedMetadata) {}

    /**
     * The player entered a [PlayerState.BUFFERING] state due to a loss of data.
     *
     * @param player Reference to the player which is rebuffering/buffering
     */
    fun onRebuffering(player: Player) {}

    /**
     * No network data available and cannot play back
     * @param player Reference to the player without network data connectivity
     */
    fun onNetworkUnavailable(player: Player) {}

    /**
     * Video has changed size
     *
     * @param player Reference to the player whose video has changed sized
     * @param videoSize Dimensions of video
     */
    fun onVideoSizeChanged(player: Player, videoSize: VideoDimensions) {}

    /**
     * The player state has changed
     *
     * @param player Reference to the player whose state has changed
     * @param playerState The player's updated state
     */
    fun onStateChanged(player: Player, playerState: PlayerState) {}

    /**
     * The player quality has changed
     *
     * @param player Reference to the player whose quality has changed
     * @param quality Player quality
     */
    fun onQualityChanged(player: Player, quality: PlayerQuality) {}
}
