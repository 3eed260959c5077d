/*
 * Holds one club webinar as returned by the remote service, with every field nullable so that any
 * value may be missing.
 */
package com.renvirio.android.data.remote.model.clubs.getClubWebinar

data class GetClubWebinarResponse(
    val eventEndTime: String?,
    val eventStartTime: String?,
    val id: String?,
    val mediaUrl: String?,
    val ownerMediaUrl: String?,
    val ownerName: String?,
    val participantCount: Int?,
    val title: String?
)
