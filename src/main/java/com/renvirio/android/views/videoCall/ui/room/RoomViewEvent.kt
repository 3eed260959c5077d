/*
 * Lists the inputs RoomActivity sends to the room view model through processInput, from its
 * buttons, its lifecycle and its reactions to effects.
 */
package com.renvirio.android.views.videoCall.ui.room

/** What the lobby and the room ask of the call. */
sealed class RoomViewEvent {
    object ToggleLocalVideo : RoomViewEvent()
    object ToggleLocalAudio : RoomViewEvent()
    object SwitchCamera : RoomViewEvent()
    object OnResume : RoomViewEvent()
    object OnPause : RoomViewEvent()
    object ActivateAudioDevice : RoomViewEvent()
    object DeactivateAudioDevice : RoomViewEvent()
    data class Connect(val token: String, val isAudioMuted: Boolean, val isVideoOff: Boolean) : RoomViewEvent()
    object Disconnect : RoomViewEvent()
}
