/*
 * Carries a user's ranking, point totals and level, with every field declared nullable.
 */
package com.renvirio.android.data.remote.model.gamification

data class GetMyRankingResponse(
    val nextLevelPoint: Int?,
    val profilePhotoUrl: String?,
    val ranking: Int?,
    val totalPoint: Int?,
    val userId: String?,
    val userLevelName: String?,
    val userName: String?
)
