package com.renvirio.android.views.videoCall.participant

import com.twilio.video.VideoTrack

/** A call participant as a view shows it: who, their camera or shared screen, muted, mirrored (front camera). */
data class ParticipantViewState(
    val sid: String,
    val identity: String?,
    val videoTrack: VideoTrack? = null,
    val screenTrack: VideoTrack? = null,
    val isMuted: Boolean = false,
    val isMirrored: Boolean = false
)
