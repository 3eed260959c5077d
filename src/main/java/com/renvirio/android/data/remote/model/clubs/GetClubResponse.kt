/*
 * Models one club entry from a remote response, with every field nullable.
 */
package com.renvirio.android.data.remote.model.clubs

import com.renvirio.android.data.remote.model.flag.Flag

/**
 * clubAttendanceStatus is kept as a raw Int, and participantMediaUrls holds plain strings.
 */
data class GetClubResponse(
    val clubAttendanceStatus: Int?,
    val flag: Flag?,
    val id: String?,
    val isClosed: Boolean?,
    val isCompanyClub: Boolean?,
    val mediaUrl: String?,
    val ownerMediaUrl: String?,
    val ownerName: String?,
    val participantCount: Int?,
    val participantMediaUrls: List<String>?,
    val title: String?
)
