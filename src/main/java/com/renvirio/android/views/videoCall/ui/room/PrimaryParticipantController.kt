/*
 * Renders the chosen participant into the primary view, keeping at most one video track attached
 * to its video view at a time.
 */
package com.renvirio.android.views.videoCall.ui.room

import android.view.View
import com.twilio.video.VideoTrack

/** Shows one participant large in [lobby]: their shared screen, else their camera, else the stub picture. */
class PrimaryParticipantController(private val lobby: ParticipantPrimaryView) {
    private var shown: VideoTrack? = null

    fun renderAsPrimary(sid: String?, identity: String?, screenTrack: VideoTrack?, videoTrack: VideoTrack?,
                        isMuted: Boolean, isMirrored: Boolean) {
        val track = screenTrack ?: videoTrack
        with(lobby.binding) {
            // Tracks are compared by identity, so repeated renders of the same track do not add it
            // as a sink again. The old track is detached before the new one is attached.
            if (track !== shown) {
                shown?.removeSink(videoView)
                track?.addSink(videoView)
                shown = track
            }
            videoView.mirror = track === videoTrack && isMirrored
            videoView.visibility = if (track != null) View.VISIBLE else View.GONE
            stubImage.visibility = if (track != null) View.GONE else View.VISIBLE
            videoIdentity.text = identity
        }
    }
}
