/*
 * Holds one point-history entry for a user; every field is declared non-nullable.
 */
package com.renvirio.android.data.remote.model.gamification

data class GetMyPointHistoryResponse(
    val createdTime: String,
    val point: Int,
    val pointSourceType: String,
    val text: String,
    val userId: String
)
