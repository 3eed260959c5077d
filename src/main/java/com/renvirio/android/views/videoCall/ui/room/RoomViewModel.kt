/*
 * Turns the lobby's and room's events into Twilio Video calls and RoomViewState updates.
 * processInput handles each RoomViewEvent inside a uniflow action. Connect builds the local audio
 * and video tracks and joins the room with roomListener. The callbacks of roomListener and
 * participantListener rebuild the large and small participants through participants(). The room,
 * the local tracks, the capturer and frontCamera are mutable fields that all these paths share.
 * release() clears the tracks and the room after a failed connect, a disconnect or onCleared, and
 * effects such as the error dialogs go out through sendEvent.
 */
package com.renvirio.android.views.videoCall.ui.room

import android.Manifest
import android.app.Application
import android.content.Context
import android.media.AudioManager
import com.renvirio.android.views.videoCall.data.api.AuthServiceError
import com.renvirio.android.views.videoCall.participant.ParticipantViewState
import com.renvirio.android.views.videoCall.util.PermissionUtil
import com.twilio.video.Camera2Capturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import io.uniflow.android.AndroidDataFlow
import tvi.webrtc.Camera2Enumerator

/**
 * The call as the lobby and the room drive it: camera and microphone chosen in the lobby, then the
 * Twilio Video room joined with the backend's token, its participants shown large (the first one
 * that isn't me) and small.
 */
class RoomViewModel(
    private val application: Application,
    private val permissionUtil: PermissionUtil
) : AndroidDataFlow(RoomViewState()) {

    /**
     * Each read casts the latest currentState, so every copy() inside an action builds on what the
     * previous setState left.
     */
    private val state get() = currentState as RoomViewState
    private var room: Room? = null
    private var localAudioTrack: LocalAudioTrack? = null
    private var localVideoTrack: LocalVideoTrack? = null
    private var capturer: Camera2Capturer? = null
    /**
     * Lazy, so the enumerator is built only when camera() first looks up a device.
     */
    private val cameras by lazy { Camera2Enumerator(application) }
    /**
     * Picks the device in camera() and becomes isMirrored of the local participant, so switching
     * cameras also changes how my own tile is flagged.
     */
    private var frontCamera = true

    fun processInput(event: RoomViewEvent) = action {
        when (event) {
            // Both permissions must be held; if either is missing, no track changes and only the
            // PermissionsDenied effect is sent.
            RoomViewEvent.OnResume -> if (permissionUtil.isPermissionGranted(Manifest.permission.CAMERA) &&
                permissionUtil.isPermissionGranted(Manifest.permission.RECORD_AUDIO)) {
                // Undoes OnPause's disable, but keeps the video off when the user had turned it
                // off (isVideoOff true means enable(false)).
                localVideoTrack?.enable(!state.isVideoOff)
                setState(state.copy(isMicEnabled = true, isCameraEnabled = true))
            } else {
                sendEvent(RoomViewEffect.PermissionsDenied)
            }
            RoomViewEvent.OnPause -> localVideoTrack?.enable(false)
            RoomViewEvent.ToggleLocalVideo -> {
                // Passes the old flag before flipping it: with isVideoOff true the track is
                // enabled and the state becomes false; with false the track is disabled and the
                // state becomes true.
                localVideoTrack?.enable(state.isVideoOff)
                setState(state.copy(isVideoOff = !state.isVideoOff))
            }
            RoomViewEvent.ToggleLocalAudio -> {
                // Same pattern as video: enabling with the old isAudioMuted value unmutes a muted
                // track and mutes an unmuted one.
                localAudioTrack?.enable(state.isAudioMuted)
                setState(state.copy(isAudioMuted = !state.isAudioMuted))
            }
            RoomViewEvent.SwitchCamera -> {
                frontCamera = !frontCamera
                // Before the first Connect the capturer is null, so only the flag flips and the
                // next Connect opens the chosen camera.
                capturer?.switchCamera(camera())
            }
            RoomViewEvent.ActivateAudioDevice -> audio(AudioManager.MODE_IN_COMMUNICATION)
            RoomViewEvent.DeactivateAudioDevice -> audio(AudioManager.MODE_NORMAL)
            is RoomViewEvent.Connect -> connect(event)
            RoomViewEvent.Disconnect -> room?.disconnect()
        }
    }

    /**
     * first throws if no device matches the wanted facing, for example asking for the front camera
     * on a device that has none.
     */
    private fun camera(): String = cameras.deviceNames.first { cameras.isFrontFacing(it) == frontCamera }

    private fun audio(mode: Int) {
        (application.getSystemService(Context.AUDIO_SERVICE) as AudioManager).apply {
            this.mode = mode
            // Speakerphone is on only in MODE_IN_COMMUNICATION; MODE_NORMAL turns it back off.
            isSpeakerphoneOn = mode == AudioManager.MODE_IN_COMMUNICATION
        }
    }

    private fun connect(event: RoomViewEvent.Connect) {
        // Stores the lobby's mute and video choices first, because the tracks below and me() read
        // them.
        setState(state.copy(configuration = RoomViewConfiguration.Connecting, isAudioMuted = event.isAudioMuted, isVideoOff = event.isVideoOff))
        // The tracks start disabled when the lobby chose muted or video off, matching the stored
        // flags.
        localAudioTrack = LocalAudioTrack.create(application, !event.isAudioMuted)
        capturer = Camera2Capturer(application, camera())
        localVideoTrack = LocalVideoTrack.create(application, !event.isVideoOff, capturer!!)
        val options = ConnectOptions.Builder(event.token)
            .audioTracks(listOfNotNull(localAudioTrack))
            .videoTracks(listOfNotNull(localVideoTrack))
            .build()
        // room is set at once; joining finishes later through roomListener, so room can hold a
        // not-yet-connected room.
        room = Video.connect(application, options, roomListener)
    }

    private fun participants(room: Room) {
        val others = room.remoteParticipants.map { it.viewState() }
        setState(state.copy(
            configuration = RoomViewConfiguration.Connected,
            primaryParticipant = others.firstOrNull() ?: me(),
            participantThumbnails = listOf(me()) + others.drop(1)
        ))
    }

    /**
     * Reads the local participant from the room, so before the room exists the sid falls back and
     * identity is null.
     */
    private fun me() = ParticipantViewState(room?.localParticipant?.sid ?: "", room?.localParticipant?.identity,
        videoTrack = localVideoTrack, isMuted = state.isAudioMuted, isMirrored = frontCamera)

    /**
     * Uses only the first remote video track; the participant counts as muted when no audio
     * publication is enabled, including when it has none.
     */
    private fun RemoteParticipant.viewState() = ParticipantViewState(sid, identity,
        videoTrack = remoteVideoTracks.firstOrNull()?.remoteVideoTrack,
        isMuted = remoteAudioTracks.none { it.isTrackEnabled })

    /**
     * Does not disconnect the room; onCleared disconnects before calling it, while the room
     * callbacks call it once the room is already done.
     */
    private fun release() {
        localVideoTrack?.release()
        localAudioTrack?.release()
        localVideoTrack = null
        localAudioTrack = null
        room = null
    }

    /**
     * Listener callbacks run outside the flow, so the work is wrapped in an action; after
     * release() room is null and nothing is rebuilt.
     */
    private fun refresh() {
        action { room?.let { participants(it) } }
    }

    /**
     * Any audio or video track change of a remote participant rebuilds the layout; data-track
     * events and failed subscriptions are ignored.
     */
    private val participantListener = object : RemoteParticipant.Listener {
        override fun onAudioTrackPublished(p: RemoteParticipant, pub: RemoteAudioTrackPublication) = refresh()
        override fun onAudioTrackUnpublished(p: RemoteParticipant, pub: RemoteAudioTrackPublication) = refresh()
        override fun onAudioTrackSubscribed(p: RemoteParticipant, pub: RemoteAudioTrackPublication, t: RemoteAudioTrack) = refresh()
        override fun onAudioTrackSubscriptionFailed(p: RemoteParticipant, pub: RemoteAudioTrackPublication, e: TwilioException) = Unit
        override fun onAudioTrackUnsubscribed(p: RemoteParticipant, pub: RemoteAudioTrackPublication, t: RemoteAudioTrack) = refresh()
        override fun onVideoTrackPublished(p: RemoteParticipant, pub: RemoteVideoTrackPublication) = refresh()
        override fun onVideoTrackUnpublished(p: RemoteParticipant, pub: RemoteVideoTrackPublication) = refresh()
        override fun onVideoTrackSubscribed(p: RemoteParticipant, pub: RemoteVideoTrackPublication, t: RemoteVideoTrack) = refresh()
        override fun onVideoTrackSubscriptionFailed(p: RemoteParticipant, pub: RemoteVideoTrackPublication, e: TwilioException) = Unit
        override fun onVideoTrackUnsubscribed(p: RemoteParticipant, pub: RemoteVideoTrackPublication, t: RemoteVideoTrack) = refresh()
        override fun onDataTrackPublished(p: RemoteParticipant, pub: RemoteDataTrackPublication) = Unit
        override fun onDataTrackUnpublished(p: RemoteParticipant, pub: RemoteDataTrackPublication) = Unit
        override fun onDataTrackSubscribed(p: RemoteParticipant, pub: RemoteDataTrackPublication, t: RemoteDataTrack) = Unit
        override fun onDataTrackSubscriptionFailed(p: RemoteParticipant, pub: RemoteDataTrackPublication, e: TwilioException) = Unit
        override fun onDataTrackUnsubscribed(p: RemoteParticipant, pub: RemoteDataTrackPublication, t: RemoteDataTrack) = Unit
        override fun onAudioTrackEnabled(p: RemoteParticipant, pub: RemoteAudioTrackPublication) = refresh()
        override fun onAudioTrackDisabled(p: RemoteParticipant, pub: RemoteAudioTrackPublication) = refresh()
        override fun onVideoTrackEnabled(p: RemoteParticipant, pub: RemoteVideoTrackPublication) = refresh()
        override fun onVideoTrackDisabled(p: RemoteParticipant, pub: RemoteVideoTrackPublication) = refresh()
    }

    private val roomListener = object : Room.Listener {
        override fun onConnected(room: Room) = action {
            // Participants already in the room get the listener here; those who join later get it
            // in onParticipantConnected.
            room.remoteParticipants.forEach { it.setListener(participantListener) }
            participants(room)
            sendEvent(RoomViewEffect.Connected)
        }

        override fun onConnectFailure(room: Room, twilioException: TwilioException) = action {
            release()
            setState(state.copy(configuration = RoomViewConfiguration.Lobby))
            // An expired token maps to EXPIRED_TOKEN, and codes from ACCESS_TOKEN_INVALID through
            // ACCESS_TOKEN_SIGNATURE_INVALID map to INVALID_TOKEN. A full room gets its own
            // dialog, and any other code gets the generic connect failure.
            sendEvent(when (twilioException.code) {
                TwilioException.ACCESS_TOKEN_EXPIRED_EXCEPTION -> RoomViewEffect.ShowTokenErrorDialog(AuthServiceError.EXPIRED_TOKEN)
                in TwilioException.ACCESS_TOKEN_INVALID_EXCEPTION..TwilioException.ACCESS_TOKEN_SIGNATURE_INVALID_EXCEPTION ->
                    RoomViewEffect.ShowTokenErrorDialog(AuthServiceError.INVALID_TOKEN)
                TwilioException.ROOM_MAX_PARTICIPANTS_EXCEEDED_EXCEPTION -> RoomViewEffect.ShowMaxParticipantFailureDialog
                else -> RoomViewEffect.ShowConnectFailureDialog
            })
        }

        override fun onDisconnected(room: Room, twilioException: TwilioException?) = action {
            release()
            // Returns to the lobby and clears both the large participant and the thumbnails so no
            // stale tracks stay shown.
            setState(state.copy(configuration = RoomViewConfiguration.Lobby, primaryParticipant = null, participantThumbnails = emptyList()))
            sendEvent(RoomViewEffect.Disconnected)
        }

        override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) = action {
            remoteParticipant.setListener(participantListener)
            participants(room)
        }
        override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) = action { participants(room) }
        // The state is left as it is while reconnecting; onReconnected rebuilds the layout from
        // the room's current participants.
        override fun onReconnecting(room: Room, twilioException: TwilioException) = Unit
        override fun onReconnected(room: Room) = action { participants(room) }
        override fun onRecordingStarted(room: Room) = Unit
        override fun onRecordingStopped(room: Room) = Unit
    }

    /**
     * Disconnects first so the room leaves the call, then drops the tracks and the room reference
     * right away.
     */
    override fun onCleared() {
        room?.disconnect()
        release()
    }
}
