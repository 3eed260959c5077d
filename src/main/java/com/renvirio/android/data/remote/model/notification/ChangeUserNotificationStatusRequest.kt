/*
 * Request body whose three fields are all nullable and default to null.
 */
package com.renvirio.android.data.remote.model.notification

data class ChangeUserNotificationStatusRequest(
    var groupNotificationType: Int? = null,
    var id: String? = null,
    var userNotificationStatus: Int? = null
)
