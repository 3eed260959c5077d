/*
 * Puts the host or a speaker on air in a live stream. onCreate reads the stream id, wires the
 * buttons and asks the view model for a token. A successful token leads to connect, which builds
 * the microphone and front-camera tracks and joins the room, and the room's listener then drives
 * the status banner. The disconnect button leaves the room and tells the backend, and any settled
 * leave result closes the activity. onDestroy disconnects and releases the tracks.
 */
package com.renvirio.android.views.videoCall.ui.liveStreaming

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.renvirio.android.R
import com.renvirio.android.data.remote.model.liveStreaming.LiveStreamResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.ActivityLiveStreamingBinding
import com.twilio.video.Camera2Capturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import com.twilio.video.VideoView
import org.koin.androidx.viewmodel.ext.android.viewModel
import tvi.webrtc.Camera2Enumerator

/**
 * The host's or a speaker's side of a live stream (started from the lobby): the backend's token
 * joins the stream's Twilio Video room with the camera and microphone, which the stream carries.
 */
class LiveStreamingActivity : AppCompatActivity() {

    private val viewModel: LiveStreamingViewModel by viewModel()
    private lateinit var binding: ActivityLiveStreamingBinding
    /**
     * The room, the tracks and the capturer stay null until a token arrives, so every button
     * handler works through ?. and does nothing before then.
     */
    private var room: Room? = null
    private var audioTrack: LocalAudioTrack? = null
    private var videoTrack: LocalVideoTrack? = null
    private var capturer: Camera2Capturer? = null
    private val cameras by lazy { Camera2Enumerator(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveStreamingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.liveStreamId = intent.getStringExtra("liveStreamId") ?: ""
        binding.joinStatusTextView.setText(R.string.liveStreamConnecting)
        // Each tap flips the track's enabled flag, muting or unmuting without leaving the room.
        binding.localAudioImageButton.setOnClickListener { audioTrack?.let { it.enable(!it.isEnabled) } }
        binding.localVideoImageButton.setOnClickListener { videoTrack?.let { it.enable(!it.isEnabled) } }
        binding.switchCameraAction.setOnClickListener {
            capturer?.let { camera ->
                cameras.deviceNames.firstOrNull { it != camera.cameraId }?.let { camera.switchCamera(it) }
            }
        }
        binding.disconnect.setOnClickListener {
            room?.disconnect()
            viewModel.leaveLiveStream.load()
        }
        viewModel.liveStreamToken.state.observe(this, liveStreamTokenObserver)
        // Both success and failure of leaving close the screen; only the loading state keeps it
        // open.
        viewModel.leaveLiveStream.state.observe(this, Observer { if (it !is UIState.Loading) finish() })
        viewModel.liveStreamToken.load()
    }

    private val liveStreamTokenObserver = Observer<UIState<LiveStreamResponse>> {
        when (it) {
            is UIState.Success -> it.data?.token?.let { token -> connect(token, it.data.roomSid) }
            is UIState.Failure -> AlertDialog.Builder(this).setTitle(it.exception.title)
                .setMessage(it.exception.description).setPositiveButton(R.string.okey) { _, _ -> finish() }.show()
        }
    }

    private fun connect(token: String, roomSid: String?) {
        // The intent's flags are negated into enabled flags: isAudioMuted true creates the audio
        // track disabled, so the user joins muted.
        audioTrack = LocalAudioTrack.create(this, !intent.getBooleanExtra("isAudioMuted", false))
        // If there is no front-facing camera, the capturer and video track stay null, and
        // listOfNotNull drops the missing track so the room is joined with audio alone.
        capturer = cameras.deviceNames.firstOrNull { cameras.isFrontFacing(it) }?.let { Camera2Capturer(this, it) }
        videoTrack = capturer?.let { LocalVideoTrack.create(this, !intent.getBooleanExtra("isVideoOff", false), it) }
        videoTrack?.addSink(VideoView(this).also { binding.frameLayout.addView(it) })
        // Without a roomSid, the stream's own id is used as the room name.
        val options = ConnectOptions.Builder(token).roomName(roomSid ?: viewModel.liveStreamId)
            .audioTracks(listOfNotNull(audioTrack)).videoTracks(listOfNotNull(videoTrack)).build()
        room = Video.connect(this, options, roomListener)
    }

    private val roomListener = object : Room.Listener {
        override fun onConnected(room: Room) {
            binding.joinStatusLayout.visibility = View.GONE
            binding.joinStatusTextView.setText(R.string.liveStreamOnAir)
        }

        override fun onConnectFailure(room: Room, twilioException: TwilioException) = showEnded(twilioException)

        override fun onReconnecting(room: Room, twilioException: TwilioException) {
            binding.joinStatusTextView.setText(R.string.liveStreamConnecting)
        }

        override fun onReconnected(room: Room) {
            binding.joinStatusTextView.setText(R.string.liveStreamOnAir)
        }

        override fun onDisconnected(room: Room, twilioException: TwilioException?) = showEnded(twilioException)

        override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {}

        override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {}

        override fun onRecordingStarted(room: Room) {}

        override fun onRecordingStopped(room: Room) {}
    }

    /**
     * A clean disconnect has no exception and shows the generic ended text; otherwise the
     * exception's message is shown.
     */
    private fun showEnded(exception: TwilioException?) {
        binding.joinStatusLayout.visibility = View.VISIBLE
        binding.joinStatusTextView.text = exception?.message ?: getString(R.string.liveStreamEnded)
    }

    override fun onDestroy() {
        room?.disconnect()
        audioTrack?.release()
        videoTrack?.release()
        super.onDestroy()
    }
}
