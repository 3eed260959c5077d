/*
 * Describes one activity entry; all seven fields are nullable, including the Int actionType.
 */
package com.renvirio.android.data.remote.model.profile

data class RecentlyActivitiesResponse(
    val actionId: String?,
    val actionText: String?,
    val actionType: Int?,
    val createdTime: String?,
    val description: String?,
    val photoUrl: String?,
    val title: String?,
)
