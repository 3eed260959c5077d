/*
 * Response holding a single integer notification permission value.
 */
package com.renvirio.android.data.remote.model.notification

data class GetUserNotificationPermissionResult(
    val userNotificationPermission: Int
)
