/*
 * Holds a club's id, name, media URL and participant count, and each may be null.
 */
package com.renvirio.android.data.remote.model.profile

data class ClubResponse(
    val clubId: String?,
    val clubName: String?,
    val mediaFileUrl: String?,
    val participantsCount: Int?
)
