/*
 * Holds one participant entry with fields for photo and video challenge data, likes, rank and
 * progress, and declares every field nullable, so a missing value is stored as null.
 */
package com.renvirio.android.data.remote.model.challenges

/**
 * Because no parameter has a default, a constructor call must pass all eighteen values, null
 * included; equality and copy cover every one of them.
 */
data class GetChallengeParticipantsResponse(
    val challangeTime: Int?,
    val challangeValue: Int?,
    val isLiked: Boolean?,
    val isSpecialist: Boolean?,
    val likeCount: Int?,
    val mediaFileUrl: String?,
    val name: String?,
    val percent: Int?,
    val photoChallengeDescription: String?,
    val photoChallengeId: String?,
    val photoChallengeUrl: String?,
    val target: Int?,
    val userId: String?,
    val videoChallengeDescription: String?,
    val videoChallengeId: String?,
    val videoChallengeThumbUrl: String?,
    val videoChallengeUrl: String?,
    val userRank: Int?
)
