/*
 * Models one club's header data from a remote response; every field is nullable, so missing values
 * arrive as null.
 */
package com.renvirio.android.data.remote.model.clubs

import com.renvirio.android.data.remote.model.getPopularClubs.Members

/**
 * isAdmin and isMember are Int? while the other flags are Boolean?, and createdTime stays an
 * unparsed String.
 */
data class GetClubHeaderResponse(
    val challengeCount: Int?,
    val description: String?,
    val eventCount: Int?,
    val id: String?,
    val isAdmin: Int?,
    val isMember: Int?,
    val logoUrl: String?,
    val memberCount: Int?,
    val members: List<Members>?,
    val messageCount: Int?,
    val name: String?,
    val presidentName: String?,
    val conversationId: String?,
    val isNotificationPermitted: Boolean?,
    val canTranslate: Boolean?,
    val createdTime: String?
)
