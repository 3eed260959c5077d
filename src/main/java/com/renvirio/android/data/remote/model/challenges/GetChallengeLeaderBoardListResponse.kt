/*
 * Holds one user's leaderboard entry; every property is a nullable var, so it can be changed after
 * construction.
 */
package com.renvirio.android.data.remote.model.challenges

data class GetChallengeLeaderBoardListResponse(
    var userId: String?,
    var firstname: String?,
    var lastname: String?,
    var userProfilePhotoUrl: String?,
    var likeCount: Int?,
    var challengeMediaUrl: String?,
    var isUserEventParticipant: Boolean?,
    var userRank: Int?,
    var eventParticipantMediaId: String?,
    var videoChallengeThumbUrl: String?
)
