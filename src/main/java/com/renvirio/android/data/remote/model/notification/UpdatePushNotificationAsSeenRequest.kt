/*
 * Request body carrying a single optional id, which is null by default.
 */
package com.renvirio.android.data.remote.model.notification

data class UpdatePushNotificationAsSeenRequest(
    val id: String? = null
)
