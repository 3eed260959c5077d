/*
 * Response model for one notification, holding ids, sender details, title and body, timestamps and
 * integer status codes.
 */
package com.renvirio.android.data.remote.model.notification

/**
 * Every field is non-null with no default, and the sent and seen times are held as plain strings.
 */
data class GetNotificationResponse(
    val actionId: String,
    val actionType: String,
    val body: String,
    val id: String,
    val notificationId: String,
    val notificationType: Int,
    val outerNotificationId: String,
    val seenTime: String,
    val senderFullName: String,
    val senderUserId: String,
    val sentTime: String,
    val status: Int,
    val title: String,
    val userId: String,
    val userNotificationStatus: Int
)
