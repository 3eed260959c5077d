/*
 * Request body where platform defaults to "gcm", and handle and tags default to null.
 */
package com.renvirio.android.data.remote.model.notification

data class PushNotificationRequest (
    val handle: String? = null,
    val platform: String = "gcm",
    val tags: List<String>? = null
)
