/*
 * Carries a group's id, title and description, each possibly null.
 */
package com.renvirio.android.data.remote.model.notification.getNotificationGroups

data class GetNotificationGroupsResponse(
    val groupDescription: String?,
    val groupId: String?,
    val groupTitle: String?
)
