/*
 * Runs the video call screen. The room view model owns the call: this activity sends it
 * RoomViewEvent inputs from buttons and lifecycle, draws each RoomViewState and reacts to each
 * one-off RoomViewEffect. When the call disconnects, the lobby view model's end request runs. Its
 * success returns the appointment id and whether the call was a webinar, then the activity
 * finishes.
 */
package com.renvirio.android.views.videoCall.ui.room

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.videoCall.VideoCallStartEndResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.ActivityRoomBinding
import com.renvirio.android.views.videoCall.ui.lobby.LobbyViewModel
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The call itself, opened by the lobby with the backend's token: joins the room with the camera and
 * microphone as chosen there, and when the call ends tells the backend and hands the appointment back
 * to the lobby, which opens its rating (not for webinars).
 */
class RoomActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRoomBinding
    private lateinit var primaryParticipantController: PrimaryParticipantController
    private val roomViewModel: RoomViewModel by viewModel()
    private val lobbyViewModel: LobbyViewModel by viewModel()
    /**
     * This id is sent back to the caller in the result once the end request succeeds.
     */
    private var appointmentId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appointmentId = intent.getStringExtra("appointmentId") ?: ""
        lobbyViewModel.videoCallId = intent.getStringExtra("videoCallId") ?: ""
        primaryParticipantController = PrimaryParticipantController(binding.room.primaryVideoView)
        // Routes the hardware volume keys to the voice call stream while this activity is in
        // front.
        volumeControlStream = AudioManager.STREAM_VOICE_CALL

        onStates(roomViewModel) { if (it is RoomViewState) render(it) }
        onEvents(roomViewModel) { if (it is RoomViewEffect) effect(it) }
        lobbyViewModel.endVideoCall.state.observe(this, endVideoCallObserver)

        binding.localAudioImageButton.setOnClickListener { roomViewModel.processInput(RoomViewEvent.ToggleLocalAudio) }
        binding.localVideoImageButton.setOnClickListener { roomViewModel.processInput(RoomViewEvent.ToggleLocalVideo) }
        binding.switchCameraAction.setOnClickListener { roomViewModel.processInput(RoomViewEvent.SwitchCamera) }
        binding.disconnect.setOnClickListener { roomViewModel.processInput(RoomViewEvent.Disconnect) }

        // Connect is sent only on first creation, because a recreated activity reuses the retained
        // view model and must not send Connect again.
        if (savedInstanceState == null) {
            roomViewModel.processInput(RoomViewEvent.Connect(intent.getStringExtra("accessTokenVideoCall") ?: "",
                intent.getBooleanExtra("isAudioMuted", false), intent.getBooleanExtra("isVideoOff", false)))
        }
    }

    private fun render(state: RoomViewState) {
        // With no primary participant, the large view keeps what it last drew.
        state.primaryParticipant?.let {
            primaryParticipantController.renderAsPrimary(it.sid, it.identity, it.screenTrack, it.videoTrack, it.isMuted, it.isMirrored)
        }
        // The joining banner shows only in the Connecting configuration; Lobby and Connected hide
        // it.
        binding.joinStatusLayout.visibility = if (state.configuration == RoomViewConfiguration.Connecting) View.VISIBLE else View.GONE
        binding.joinStatusTextView.text = getString(R.string.joiningCall)
        binding.localAudioImageButton.setImageResource(if (state.isAudioMuted) R.drawable.icn_mic_off else R.drawable.icn_mic)
        binding.localVideoImageButton.setImageResource(if (state.isVideoOff) R.drawable.icn_videocam_off else R.drawable.icn_videocam)
    }

    private fun effect(effect: RoomViewEffect) {
        when (effect) {
            // The audio device is switched on only once connected, and switched off again on
            // disconnect before the backend is told the call ended.
            RoomViewEffect.Connected -> roomViewModel.processInput(RoomViewEvent.ActivateAudioDevice)
            RoomViewEffect.Disconnected -> {
                roomViewModel.processInput(RoomViewEvent.DeactivateAudioDevice)
                lobbyViewModel.endVideoCall.load()
            }
            RoomViewEffect.PermissionsDenied ->
                requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA), 100)
            else -> AlertDialog.Builder(this)
                .setTitle(R.string.room_screen_connection_failure_title)
                .setMessage(if (effect is RoomViewEffect.ShowTokenErrorDialog) R.string.error else R.string.room_screen_connection_failure_message)
                .setNeutralButton(android.R.string.ok) { _, _ -> finish() }
                .show()
        }
    }

    private val endVideoCallObserver = Observer<UIState<VideoCallStartEndResponse>> {
        when (it) {
            is UIState.Success -> {
                setResult(Activity.RESULT_OK, Intent().putExtra("appointmentId", appointmentId)
                    .putExtra("isWebinar", it.data?.specialistAppointmentId == null))
                finish()
            }
            is UIState.Failure -> finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Lifecycle changes are forwarded so the view model sees the screen go to the background
        // and come back.
        roomViewModel.processInput(RoomViewEvent.OnResume)
    }

    override fun onPause() {
        super.onPause()
        roomViewModel.processInput(RoomViewEvent.OnPause)
    }
}
