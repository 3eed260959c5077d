/*
 * Holds the details of one challenge event as a flat, immutable value with no logic of its own;
 * every property is nullable and has no default, so each must be passed and each may be null.
 */
package com.renvirio.android.data.remote.model.challenges

import com.renvirio.android.data.remote.model.participant.Participant

/**
 * Dates and percent are kept as raw strings, and participants can be null or contain null entries.
 */
data class GetChallengeEventsDetailResponse(
    val description: String?,
    val endDate: String?,
    val eventType: Int?,
    val id: String?,
    val isOwner: Boolean?,
    val isParticipant: Boolean?,
    val mediaUrl: String?,
    val videoUrl: String?,
    val participantCount: Int?,
    val participants: List<Participant?>?,
    val startDate: String?,
    val title: String?,
    val userName: String?,
    val userProfilePhotoUrl: String?,
    val conversationId: String?,
    val hasVideoCall: Boolean?,
    val isNotificationPermitted: Boolean?,
    val canTranslate: Boolean?,
    val percent: String?,
    val target: Int?,
    val hasBranchTarget: Boolean?,
    val hasFilter : Boolean?,
    val isDone: Boolean?,
    val endOfEventTime: EndOfEventTime?
)
