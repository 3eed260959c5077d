/*
 * Drives the legacy android.hardware.Camera API together with a MediaRecorder. The camera opens in
 * onResume and is released in onPause. The preview starts from whichever comes second: the camera
 * opening or the TextureView's surface becoming available. The record button toggles between
 * starting and stopping, and recorder being null is what every handler reads as "not recording".
 * Stopping hands the file to the media scanner and returns to the previous screen.
 */
package com.renvirio.android.views.challenges.challengesCreate.media.videoChallenge.videoSelect

import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.media.MediaRecorder
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.TextureView
import android.view.View
import androidx.navigation.fragment.findNavController
import com.renvirio.android.base.NewBaseFragment
import com.renvirio.android.databinding.VideoFragmentBinding
import java.io.File

/**
 * Records a new video with the phone's camera ("Record a new video" in [VideoSelectFragment]).
 * The recording goes into the phone's videos, where the video picker lists it first, and the screen
 * goes back to the one that asked.
 */
class VideoFragment : NewBaseFragment<VideoFragmentBinding>(VideoFragmentBinding::inflate) {

    /**
     * Non-null only between onResume and onPause, and stays null when no camera has the wanted
     * facing.
     */
    private var camera: Camera? = null
    private var recorder: MediaRecorder? = null
    private var facing = Camera.CameraInfo.CAMERA_FACING_BACK
    /**
     * Kept across camera switches, because openCamera calls setFlash again.
     */
    private var flashOn = false
    /**
     * Assigned by each startRecording. stopRecording reads it, so a stop must follow a start.
     */
    private lateinit var file: File

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewFinder.surfaceTextureListener = previewListener
        binding.fabRecordVideo.setOnClickListener { if (recorder == null) startRecording() else stopRecording() }
        binding.buttonSwitchCamera.setOnClickListener {
            // Switching is blocked while recording because the recorder holds the camera.
            if (recorder == null && Camera.getNumberOfCameras() > 1) {
                facing = if (facing == Camera.CameraInfo.CAMERA_FACING_BACK) Camera.CameraInfo.CAMERA_FACING_FRONT
                else Camera.CameraInfo.CAMERA_FACING_BACK
                closeCamera()
                openCamera()
            }
        }
        binding.buttonFlash.setOnClickListener {
            flashOn = !flashOn
            setFlash()
        }
    }

    override fun onResume() {
        super.onResume()
        openCamera()
    }

    override fun onPause() {
        super.onPause()
        // Leaving mid-recording frees the recorder here without going through stopRecording, so
        // there is no scan and no navigation.
        recorder?.let { it.reset(); it.release() }
        recorder = null
        // Released so the camera is free while away; onResume opens it again.
        closeCamera()
    }

    private fun openCamera() {
        // Picks the first camera with the wanted facing. On a device with only a back camera,
        // asking for the front one finds none, and the method returns with camera left null.
        val id = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.CameraInfo().apply { Camera.getCameraInfo(it, this) }.facing == facing
        } ?: return
        camera = Camera.open(id)
        setFlash()
        // The texture is null until the TextureView is ready; the listener then starts the preview
        // instead.
        binding.viewFinder.surfaceTexture?.let { startPreview(it) }
    }

    private fun closeCamera() {
        camera?.release()
        camera = null
    }

    private fun startPreview(texture: SurfaceTexture) {
        camera?.apply {
            setPreviewTexture(texture)
            startPreview()
        }
    }

    private fun setFlash() {
        val camera = camera ?: return
        val parameters = camera.parameters
        val mode = if (flashOn) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        // A mode the camera does not list is not applied, though flashOn has still flipped.
        if (parameters.supportedFlashModes?.contains(mode) == true) {
            parameters.flashMode = mode
            camera.parameters = parameters
        }
    }

    private fun startRecording() {
        val camera = camera ?: return
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).apply { mkdirs() }
        file = File(dir, "VID_${System.currentTimeMillis()}.mp4")
        // unlock must come before setCamera so that MediaRecorder can take the camera; lock gives
        // it back afterwards.
        camera.unlock()
        // The setters follow MediaRecorder's required order: sources, output format, encoders,
        // output file, then prepare.
        recorder = MediaRecorder().apply {
            setCamera(camera)
            setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
            setVideoSource(MediaRecorder.VideoSource.CAMERA)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // the picker offers videos up to two minutes
            setMaxDuration(120000)
            // At 120000 ms the recording ends by the same path as a tap.
            setOnInfoListener { _, what, _ ->
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) stopRecording()
            }
            setOutputFile(file.path)
        }
        try {
            recorder?.prepare()
            recorder?.start()
        } catch (e: Exception) {
            recorder?.release()
            recorder = null
            camera.lock()
            return
        }
        binding.fabRecordVideo.isSelected = true
    }

    private fun stopRecording() {
        recorder?.apply {
            try {
                // stop throws when no valid data was recorded, for example when stopped right
                // after starting; that file is then deleted.
                stop()
            } catch (e: RuntimeException) {
                file.delete()
            }
            release()
        }
        recorder = null
        camera?.lock()
        binding.fabRecordVideo.isSelected = false
        // Scanning adds the file to the media store, which is where the video picker looks.
        MediaScannerConnection.scanFile(requireContext(), arrayOf(file.path), arrayOf("video/mp4"), null)
        findNavController().popBackStack()
    }

    private val previewListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = startPreview(surface)
        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
        // Returning true lets the TextureView release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }
}
