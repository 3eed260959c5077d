/*
 * Response with separate unseen counts for messages and for notifications.
 */
package com.renvirio.android.data.remote.model.notification

data class GetUserUnSeenNotificationCountResponse(
    val messageCount: Int,
    val notificationCount: Int
)
