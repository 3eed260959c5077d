package com.renvirio.android.views.videoCall.data.api

/** Why the video service refused the call's access token. */
enum class AuthServiceError {
    INVALID_TOKEN,
    EXPIRED_TOKEN
}
