/*
 * Describes one club activity from the remote data layer, and every field may be null.
 */
package com.renvirio.android.data.remote.model.clubs.getClubActivities

data class GetClubActivitiesResponse(
    val createdTime: String?,
    val id: String?,
    val mediaUrl: String?,
    val participantCount: Int?,
    val title: String?,
    val eventType:Int?,
    val isDuel:Boolean?
)
