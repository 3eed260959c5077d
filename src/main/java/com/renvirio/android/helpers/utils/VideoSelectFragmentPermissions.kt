/*
 * Runs VideoSelectFragment's gallery and camera actions straight away when their permissions are
 * already held, otherwise asks for them and resumes the matching action once the permission result
 * comes back granted.
 */
package com.renvirio.android.helpers.utils

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.renvirio.android.R
import com.renvirio.android.views.challenges.challengesCreate.media.videoChallenge.videoSelect.VideoSelectFragment

/** The permission checks in front of VideoSelectFragment's gallery and camera (PermissionsDispatcher's call form). */
private const val REQUEST_GET_VIDEOS = 10
/**
 * The request codes tie a permission result back to the action that asked for it, so the two must
 * differ.
 */
private const val REQUEST_OPEN_CAMERA = 11
private val GET_VIDEOS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
/**
 * Opening the camera needs both camera and microphone; it goes ahead only when both are granted.
 */
private val OPEN_CAMERA = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

private fun VideoSelectFragment.granted(permissions: Array<String>) = permissions.all {
    ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
}

private fun openCamera(target: VideoSelectFragment) {
    target.findNavController().navigate(R.id.videoFragment)
    target.dismiss()
}

fun getVideosWithPermissionCheck(target: VideoSelectFragment) {
    if (target.granted(GET_VIDEOS)) target.getVideos() else target.requestPermissions(GET_VIDEOS, REQUEST_GET_VIDEOS)
}

fun openCameraWithPermissionCheck(target: VideoSelectFragment) {
    if (target.granted(OPEN_CAMERA)) openCamera(target) else target.requestPermissions(OPEN_CAMERA, REQUEST_OPEN_CAMERA)
}

fun onRequestPermissionsResult(target: VideoSelectFragment, requestCode: Int, grantResults: IntArray) {
    // An empty result, as Android gives when the request is interrupted, or any single denial does
    // nothing; an unknown request code is ignored as well.
    if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) return
    when (requestCode) {
        REQUEST_GET_VIDEOS -> target.getVideos()
        REQUEST_OPEN_CAMERA -> openCamera(target)
    }
}
