/*
 * Holds one notification's id, text, integer type and status codes, and social flag.
 */
package com.renvirio.android.data.remote.model.notification.settingsNotification

data class GetGroupNotificationsResponse(
    val description: String,
    val groupNotificationType: Int,
    val id: String,
    val isSocial: Boolean,
    val title: String,
    val userNotificationStatus: Int
)
