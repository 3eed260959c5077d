/*
 * Carries one duel's summary: both users' ids, names, photo urls and step counts, plus a total,
 * distance, duel time, start and end dates and a popup flag.
 */
package com.renvirio.android.data.remote.model.duelDetail

/**
 * Dates stay plain strings here, and every field is non-null.
 */
data class GetDuelHeaderResponse(
    val distance: Double,
    val duelId: String,
    val duelTime: Int,
    val loginUserId: String,
    val loginUserProfilePhotoUrl: String,
    val loginUserStepValue: Int,
    val loginUsername: String,
    val otherUserId: String,
    val otherUserProfilePhotoUrl: String,
    val otherUserStepValue: Int,
    val otherUsername: String,
    val totalStepValue: Int,
    val endDate: String,
    val showPopup: Boolean,
    val startDate: String
)
