/*
 * Wraps the nullable token from a video call token response.
 */
package com.renvirio.android.data.remote.model.videoCall

data class VideoCallTokenResponse (
    val token: String?
)
