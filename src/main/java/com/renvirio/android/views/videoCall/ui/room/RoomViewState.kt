package com.renvirio.android.views.videoCall.ui.room

import com.renvirio.android.views.videoCall.participant.ParticipantViewState
import io.uniflow.core.flow.data.UIState

/** What the lobby and the room show: where the call stands, who is large and small, the local camera and microphone. */
data class RoomViewState(
    val configuration: RoomViewConfiguration = RoomViewConfiguration.Lobby,
    val primaryParticipant: ParticipantViewState? = null,
    val participantThumbnails: List<ParticipantViewState> = emptyList(),
    val isMicEnabled: Boolean = false,
    val isCameraEnabled: Boolean = false,
    val isAudioMuted: Boolean = false,
    val isVideoOff: Boolean = false
) : UIState()

sealed class RoomViewConfiguration {
    object Lobby : RoomViewConfiguration()
    object Connecting : RoomViewConfiguration()
    object Connected : RoomViewConfiguration()
}
