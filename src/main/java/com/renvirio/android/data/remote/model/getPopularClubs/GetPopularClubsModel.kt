/*
 * Holds one club from the remote API, including a Flag and a list of Members; every field is
 * nullable.
 */
package com.renvirio.android.data.remote.model.getPopularClubs

import com.renvirio.android.data.remote.model.flag.Flag

/**
 * isParticipant, memberCount, members and isMember are var, so they can be changed after parsing.
 */
data class GetPopularClubsModel(
    val createDate: String?,
    val eventCount: Int?,
    val flag: Flag?,
    val groupId: String?,
    val groupName: String?,
    var isParticipant: Boolean?,
    val mediaFileUrl: String?,
    var memberCount: Int?,
    var members: List<Members>?,
    var isMember: Int?,
    val messageCount: Int?,
    val isClosed: Boolean?,
    val isCompanyClub: Boolean?
)
