/*
 * Holds one club's company, creator, media, status and closed-state details as nullable fields
 * defaulting to null.
 */
package com.renvirio.android.data.remote.model.clubs

/**
 * All properties except isCompanyClub are var, so callers can change them after construction.
 */
data class CreateClubRequestResponse(
    var companyId: String? = null,
    var companyName: String? = null,
    var createdTime: String? = null,
    var description: String? = null,
    var file: String? = null,
    var id: String? = null,
    var mediaFileId: String? = null,
    var mediaUrl: String? = null,
    var name: String? = null,
    var status: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var isClosed: Boolean? = null,
    val isCompanyClub: Boolean? = null
)
