/*
 * Holds one map challenge's details as a data class compared by value; every property is nullable,
 * so callers must handle null for each one.
 */
package com.renvirio.android.data.remote.model.challenges.map

/**
 * Flag types are mixed: isClosed and buttonStatus are Int, while isFinished and isOwner are
 * Boolean, and startDate and endDate stay unparsed strings.
 */
data class GetMapChallengeResponse(
    val buttonStatus: Int?,
    val canTranslate: Boolean?,
    val companyId: String?,
    val conversationId: String?,
    val coverPhotoUrl: String?,
    val createdUserName: String?,
    val createdUserPhotoUrl: String?,
    val description: String?,
    val endDate: String?,
    val eventId: String?,
    val isClosed: Int?,
    val isFinished: Boolean?,
    val isNotificationPermitted: Boolean?,
    val isOwner: Boolean?,
    val maxParticipant: Int?,
    val startDate: String?,
    val title: String?,
    val hasFilter: Boolean?,
    val totalParticipants: Int?,
    val userId: String?
)
