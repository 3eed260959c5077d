/*
 * Runs the lobby screen shown before joining a video call or live stream. On view creation it
 * reads the appointment id and live-stream options from the arguments and binds RoomViewModel
 * states and effects to the local preview and the mic and camera buttons. It then requests a call
 * token from LobbyViewModel. Pressing join checks permissions and then asks for approval. The
 * approval result either opens a form page or starts the call, and a successful start launches
 * RoomActivity or LiveStreamingActivity with the token and the current mute and video choices. The
 * token must arrive before the start succeeds, because launching is skipped while
 * ACCESS_TOKEN_SERVER is null.
 */
package com.renvirio.android.views.videoCall.ui.lobby

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.PermissionChecker
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvirio.android.R
import com.renvirio.android.base.BaseActivity
import com.renvirio.android.base.BaseFragment
import com.renvirio.android.data.remote.model.videoCall.CheckVideoCallApprovalResponse
import com.renvirio.android.data.remote.model.videoCall.VideoCallStartEndResponse
import com.renvirio.android.data.remote.model.videoCall.VideoCallTokenResponse
import com.renvirio.android.data.remote.uiState.UIState
import com.renvirio.android.databinding.LobbyFragmentBinding
import com.renvirio.android.helpers.enums.LiveStreamParticipantType
import com.renvirio.android.views.videoCall.data.api.AuthServiceError
import com.renvirio.android.views.videoCall.participant.ParticipantViewState
import com.renvirio.android.views.videoCall.ui.liveStreaming.LiveStreamingActivity
import com.renvirio.android.views.videoCall.ui.room.PrimaryParticipantController
import com.renvirio.android.views.videoCall.ui.room.RoomActivity
import com.renvirio.android.views.videoCall.ui.room.RoomViewConfiguration
import com.renvirio.android.views.videoCall.ui.room.RoomViewEffect
import com.renvirio.android.views.videoCall.ui.room.RoomViewEvent
import com.renvirio.android.views.videoCall.ui.room.RoomViewModel
import com.renvirio.android.views.videoCall.ui.room.RoomViewState
import de.hdodenhof.circleimageview.CircleImageView
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

class LobbyFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and read by every click listener and render method, so none of them
     * may run before the view exists.
     */
    private lateinit var binding: LobbyFragmentBinding
    /**
     * Decides which activity a successful start opens, and whether the lobby title is replaced
     * with the live-stream text.
     */
    private var isLiveStream = false
    private lateinit var primaryParticipantController: PrimaryParticipantController
    /**
     * Holds the activity's volume stream as it was on entry, so setVolumeControl(false) can put it
     * back after a call audio session ends.
     */
    private var savedVolumeControlStream = 0
    /**
     * Both view models come from Koin and are scoped to this fragment. RoomViewModel drives the
     * local media preview, and LobbyViewModel runs the REST calls.
     */
    private val roomViewModel: RoomViewModel by viewModel()
    internal val lobbyViewModel: LobbyViewModel by viewModel()
    var appointmentId: String = ""

    private var videoCallId: String = ""
    /**
     * Both flags start as true and are overwritten by each RoomViewState in updateLayout; the
     * latest values are copied into the launch intents.
     */
    private var isAudioMuted : Boolean = true
    private var isVideoOff : Boolean = true
    /**
     * Sent only to LiveStreamingActivity; a room call ignores it.
     */
    private var liveStreamType = LiveStreamParticipantType.Speaker.value

    private var localParticipantSid: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LobbyFragmentBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("appointmentId").let {
            appointmentId = it.toString()
        }

        // The elvis fallback applies only when the arguments bundle itself is null; a bundle that
        // lacks the key gives false from getBoolean and 0 from getInt.
        isLiveStream = arguments?.getBoolean("isLiveStream") ?: false
        liveStreamType = arguments?.getInt("liveStreamType") ?: LiveStreamParticipantType.Speaker.value
        // Captured before any room effect can switch the stream to STREAM_VOICE_CALL.
        savedVolumeControlStream = requireActivity().volumeControlStream

        // Each state emitted by the room view model re-renders the preview and the buttons;
        // non-RoomViewState values are ignored.
        onStates(roomViewModel) { state ->
            if (state is RoomViewState) {
                bindRoomViewState(state)
            }
        }

        // Effects are one-shot events such as Connected, dialogs or a permission request.
        onEvents(roomViewModel) { event ->
            if (event is RoomViewEffect) {
                bindRoomViewEffects(event)
            }
        }

        // Observers are attached before loadInitData triggers the token load. loadInitData also
        // creates primaryParticipantController, which renderPrimaryView relies on.
        setClickListener()
        setObservers()
        loadInitData()
    }

    private fun setClickListener(){
        binding.videoCallJoin.setOnClickListener {
            connectButtonClick()
        }

        binding.localVideoImageButton.setOnClickListener {
            toggleLocalVideo()
        }

        binding.localAudioImageButton.setOnClickListener {
            toggleLocalAudio()
        }

        binding.switchCameraAction.setOnClickListener {
            switchCamera()
        }
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

    }

    private fun setObservers(){
        lobbyViewModel.getVideoCallToken.state.observe(viewLifecycleOwner,videoCallTokenObserver)
        lobbyViewModel.checkVideoCallApproval.state.observe(viewLifecycleOwner,checkVideoCallApprovalObserver)
        lobbyViewModel.startVideoCall.state.observe(viewLifecycleOwner,startVideoCallObserver)
        // Observed with an empty handler, so its states cause no UI change here.
        lobbyViewModel.addUserVideoCallApproval.state.observe(viewLifecycleOwner) {}
    }

    private fun loadInitData(){
        primaryParticipantController = PrimaryParticipantController(lobby = binding.lobby)
        // The token is fetched only when an appointment id is present, and the id is copied into
        // the view model first so the load can use it.
        if (appointmentId.length > 0){
            lobbyViewModel.appointmentId = appointmentId
            lobbyViewModel.getVideoCallToken.load()
        }
        // Only the title changes for a live stream; the rest of the lobby stays the same.
        if (isLiveStream){
            binding.txtLobbyTitle.text = getString(R.string.liveStream)
        }
    }
    private fun connectButtonClick() {
        // Returns without prompting; the system permission dialog is requested only when the room
        // view model emits PermissionsDenied.
        if (!didAcceptPermissions()) {
           return
        }

        // The outcome is handled in checkVideoCallApprovalObserver, which may navigate away or
        // start the call.
        lobbyViewModel.checkVideoCallApproval.load()

    }

    /**
     * The toggles only send events; the icons change when the resulting RoomViewState reaches
     * updateLayout.
     */
    private fun toggleLocalVideo() {
        roomViewModel.processInput(RoomViewEvent.ToggleLocalVideo)
    }

    private fun toggleLocalAudio() {
        roomViewModel.processInput(RoomViewEvent.ToggleLocalAudio)
    }

    private fun switchCamera() {
        roomViewModel.processInput(RoomViewEvent.SwitchCamera)
    }

    private fun requestPermissions() {
        // Runtime permissions exist only from API 23; older devices grant them at install, so
        // nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA),
                PERMISSIONS_REQUEST_CODE
            )
        }
    }

    /**
     * Mic and camera are requested together, so index 0 is RECORD_AUDIO and index 1 is CAMERA. For
     * example, [GRANTED, DENIED] sends nothing, while [GRANTED, GRANTED] sends OnResume so the
     * view model gets the same event it gets when the fragment resumes.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            PERMISSIONS_REQUEST_CODE -> {
                // The result arrays are empty when the request was cancelled
                val authorizationResults = grantResults.size >= 2 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED
                if (authorizationResults) {
                    roomViewModel.processInput(RoomViewEvent.OnResume)
                }
            }
        }
    }

    /**
     * PermissionChecker can return PERMISSION_DENIED or PERMISSION_DENIED_APP_OP; only an exact
     * PERMISSION_GRANTED for both permissions passes.
     */
    private fun didAcceptPermissions(): Boolean {
        val micPermissionCheck = PermissionChecker.checkSelfPermission(
            requireContext(), Manifest.permission.RECORD_AUDIO
        )
        val cameraPermissionCheck = PermissionChecker.checkSelfPermission(
            requireContext(), Manifest.permission.CAMERA
        )
        return micPermissionCheck == PackageManager.PERMISSION_GRANTED &&
                cameraPermissionCheck == PackageManager.PERMISSION_GRANTED
    }


    /**
     * The primary preview is drawn only when the state carries a primary participant, but the
     * thumbnails and the button layout are updated on every state.
     */
    private fun bindRoomViewState(roomViewState: RoomViewState) {
        roomViewState.primaryParticipant?.let { primaryView ->
            renderPrimaryView(primaryView)
        }
        renderThumbnails(roomViewState)
        updateLayout(roomViewState)
    }

    /**
     * Connected routes the volume keys to call audio and activates the audio device. Disconnected
     * and both failure dialogs undo this.
     */
    private fun bindRoomViewEffects(roomViewEffect: RoomViewEffect) {
        when (roomViewEffect) {
            is RoomViewEffect.Connected -> {
                toggleAudioDevice(true)
            }
            is RoomViewEffect.Disconnected -> {
                localParticipantSid = ""
                toggleAudioDevice(false)
            }
            is RoomViewEffect.ShowConnectFailureDialog,
            RoomViewEffect.ShowMaxParticipantFailureDialog -> {
                AlertDialog.Builder(requireContext(), R.style.AppTheme)
                        .setTitle(getString(R.string.room_screen_connection_failure_title))
                        .setMessage(getConnectFailureMessage(roomViewEffect))
                        .setNeutralButton(getString(android.R.string.ok), null)
                        .show()
                toggleAudioDevice(false)
            }
            is RoomViewEffect.ShowTokenErrorDialog -> {
                handleTokenError(roomViewEffect.serviceError)
            }
            is RoomViewEffect.PermissionsDenied -> {
                requestPermissions()
            }
        }
    }

    /**
     * Shows the generic error string as the message whatever the service error is.
     */
    private fun handleTokenError(error: AuthServiceError) {
        AlertDialog.Builder(requireContext(), R.style.AppTheme)
                .setTitle(getString(R.string.room_screen_connection_failure_title))
                .setMessage(getString(R.string.error))
                .setNeutralButton(getString(android.R.string.ok), null)
                .show()
    }

    private fun getConnectFailureMessage(roomViewEffect: RoomViewEffect): String {
        return getString(R.string.room_screen_connection_failure_message)
    }

    /**
     * Hands the participant's fields to the controller that draws into binding.lobby; a screen
     * track and a camera track are both passed through as they are.
     */
    private fun renderPrimaryView(primaryParticipant: ParticipantViewState) {
        primaryParticipantController.renderAsPrimary(
            primaryParticipant.sid,
            primaryParticipant.identity,
            primaryParticipant.screenTrack,
            primaryParticipant.videoTrack,
            primaryParticipant.isMuted,
            primaryParticipant.isMirrored
        )
    }

    private fun renderThumbnails(roomViewState: RoomViewState) {
        if (roomViewState.configuration is RoomViewConfiguration.Connected) {
            val participantThumbnails = roomViewState.participantThumbnails
        }
    }
    /**
     * With true, the hardware volume keys adjust STREAM_VOICE_CALL; with false, they go back to
     * the stream saved when the view was created.
     */
    private fun setVolumeControl(setVolumeControl: Boolean) {
        requireActivity().volumeControlStream = if (setVolumeControl) {
            AudioManager.STREAM_VOICE_CALL
        } else {
            savedVolumeControlStream
        }
    }
    /**
     * The volume stream is switched before the view model is told, so both change together on
     * every effect.
     */
    private fun toggleAudioDevice(enableAudioDevice: Boolean) {
        setVolumeControl(enableAudioDevice)
        val event = if (enableAudioDevice) RoomViewEvent.ActivateAudioDevice else RoomViewEvent.DeactivateAudioDevice
        roomViewModel.processInput(event)
    }


    /**
     * Only Connecting turns the shared loading indicator on; no configuration turns it off here,
     * so it stays on until a token, approval or start Loading state clears it.
     */
    private fun updateLayout(roomViewState: RoomViewState) {
        val roomState = roomViewState.configuration

        roomState.apply {
            when(this) {
                RoomViewConfiguration.Connecting -> {
                    showLoading.value = true
                }
                RoomViewConfiguration.Connected -> {

                }
                RoomViewConfiguration.Lobby -> {

                }
                else -> {
                    // nothing to do
                }
            }
        }

        // Both devices must be enabled to use either button. For example, with the mic enabled and
        // the camera disabled, both buttons are disabled and both show their off icons.
        val isMediaEnabled = roomViewState.isMicEnabled && roomViewState.isCameraEnabled


        // Cached so that a later successful start launches the call with the lobby's current
        // choices.
        isAudioMuted = roomViewState.isAudioMuted
        isVideoOff = roomViewState.isVideoOff

        with(binding) {
            localAudioImageButton.isEnabled = isMediaEnabled
            localVideoImageButton.isEnabled = isMediaEnabled

            val micRes: Int

            // A muted mic and a disabled device both show the mic-off icon.
            if (roomViewState.isAudioMuted || !isMediaEnabled) {
                micRes = R.drawable.icn_mic_off
            } else {
                micRes = R.drawable.icn_mic
            }

            localAudioImageButton.setImageResource(micRes)

            val cameraRes: Int
            if (roomViewState.isVideoOff || !isMediaEnabled) {
                cameraRes = R.drawable.icn_videocam_off
            } else {
                cameraRes = R.drawable.icn_videocam
            }
            localVideoImageButton.setImageResource(cameraRes)
        }
    }

    /**
     * Every resume hides the host activity's toolbar pieces and shows the bottom navigation; the
     * casts require the host to be an AppCompatActivity that has all these ids.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).findViewById<AppBarLayout>(R.id.navBar).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icnBack).visibility = View.INVISIBLE
        (activity as AppCompatActivity).findViewById<ImageView>(R.id.icn).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<CircleImageView>(R.id.messageProfilePicture).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarRightText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<TextView>(R.id.navBarLeftText).visibility = View.GONE
        (activity as AppCompatActivity).findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
        // OnResume and OnPause pass the fragment's visibility on to the room view model.
        roomViewModel.processInput(RoomViewEvent.OnResume)
    }

    override fun onPause() {
        super.onPause()
        roomViewModel.processInput(RoomViewEvent.OnPause)
    }


    companion object {
        private const val LOCAL_PARTICIPANT_STUB_SID = ""
        /**
         * Matched in onRequestPermissionsResult; any other request code is ignored there.
         */
        private const val PERMISSIONS_REQUEST_CODE = 100
        /**
         * As a companion property, it is shared by every LobbyFragment instance and keeps its
         * value after this fragment is destroyed. The token observer writes it, and the start
         * observer reads it.
         */
        private var ACCESS_TOKEN_SERVER : String? = null
        private const val MEDIA_PROJECTION_REQUEST_CODE = 101
    }


    /**
     * Loading toggles the indicator. Success stores the token only when the response and its token
     * are non-null. Failure prints the exception and keeps any earlier token.
     */
    private val videoCallTokenObserver = Observer<UIState<VideoCallTokenResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let { response ->
                    response.token?.let {
                        ACCESS_TOKEN_SERVER = it
                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
            }
        }
    }

    /**
     * Both branches act alike when a form is present: they navigate to onamFormPageFragment with
     * the form under "form". Without a form, both start the call; the unapproved branch also shows
     * a yes/no dialog handled by LobbyFragmentCheckVideoCallApprovalObserverClosure1x1x1.
     * Exceptions in this block are swallowed.
     */
    private val checkVideoCallApprovalObserver = Observer<UIState<CheckVideoCallApprovalResponse>>{
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let { response ->
                    try{

                        // Built even when form is null; it is passed only when a form is present.
                        val form = bundleOf("form" to response.form)
                        if (response.isApproval){
                            if (!response.form.isNullOrEmpty()){
                                findNavController().navigate(R.id.onamFormPageFragment, form)
                            }else{
                               lobbyViewModel.startVideoCall.load()
                            }
                        }else{
                            if (!response.form.isNullOrEmpty()){
                                findNavController().navigate(R.id.onamFormPageFragment, form)
                            }else{
                                lobbyViewModel.startVideoCall.load()
                                (requireActivity() as BaseActivity).showDialogYesNo(getString(R.string.videoCallAcceptTitle),getString(R.string.videoCallAcceptMessage),LobbyFragmentCheckVideoCallApprovalObserverClosure1x1x1(this))
                            }
                        }
                        // Registered on every approval success; a new listener for the same
                        // "isAccept" key replaces the old one, and the result is handled by
                        // LobbyFragmentCheckVideoCallApprovalObserverClosure1x1x2.
                        setFragmentResultListener(
                            "isAccept",
                            LobbyFragmentCheckVideoCallApprovalObserverClosure1x1x2(this)
                        )
                    }catch (ex : Exception){ }
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
            }
        }
    }

    /**
     * The start response supplies the video call id. Nothing is launched unless a token has
     * already been stored.
     */
    private val startVideoCallObserver = Observer<UIState<VideoCallStartEndResponse>> {
        when (it) {
            is UIState.Loading -> {
                showLoading.value = it.isLoading
            }
            is UIState.Success -> {
                it.data?.let { response ->
                    videoCallId = response.id
                    if (appointmentId != null && ACCESS_TOKEN_SERVER != null){
                        if (!isLiveStream){
                            val roomIntent = Intent(requireActivity(), RoomActivity::class.java)
                            // CLEAR_TOP with SINGLE_TOP reuses an existing RoomActivity at the top
                            // of the task instead of stacking a second one.
                            roomIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            roomIntent.putExtra("appointmentId", appointmentId)
                            roomIntent.putExtra("videoCallId", videoCallId)
                            roomIntent.putExtra("accessTokenVideoCall", ACCESS_TOKEN_SERVER)
                            roomIntent.putExtra("isVideoOff", isVideoOff)
                            roomIntent.putExtra("isAudioMuted", isAudioMuted)
                            // The room is started for a result under REQUEST_CODE_FOR_RATING,
                            // unlike the live stream, which is started without one.
                            startActivityForResult(roomIntent, REQUEST_CODE_FOR_RATING)
                        }else{
                            val liveStreamIntent = Intent(requireActivity(), LiveStreamingActivity::class.java)
                            liveStreamIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            // The live stream id is the view model's appointmentId, which
                            // loadInitData sets only when the argument was non-empty.
                            liveStreamIntent.putExtra("liveStreamId", lobbyViewModel.appointmentId)
                            liveStreamIntent.putExtra("liveStreamType", liveStreamType)
                            liveStreamIntent.putExtra("isVideoOff", isVideoOff)
                            liveStreamIntent.putExtra("isAudioMuted", isAudioMuted)
                            startActivity(liveStreamIntent)
                        }
                    }
                }
            }
            is UIState.Failure -> {
                System.out.print(it.exception)
            }
        }
    }
}
