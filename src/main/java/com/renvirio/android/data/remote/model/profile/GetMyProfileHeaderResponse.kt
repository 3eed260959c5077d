/*
 * Carries one profile-header response as nullable properties, so any field may be absent and
 * callers must handle null.
 */
package com.renvirio.android.data.remote.model.profile

/**
 * Equality and copy come from the data class; isFollowed is an Int, unlike the nullable Boolean
 * flags beside it.
 */
data class GetMyProfileHeaderResponse(
    val badgeCount: Int?,
    val bio: String?,
    val birthDay: String?,
    val challengeCount: Int?,
    val clubCount: Int?,
    val duelSuggestionId: String?,
    val eventCount: Int?,
    val firstName: String?,
    val followCount: Int?,
    val followerCount: Int?,
    val fullName: String?,
    val hasSubCompany: Boolean?,
    val isBirthDay: Boolean?,
    val isFollowed: Int?,
    val lastName: String?,
    val location: String?,
    val profilePhotoUrl: String?,
    val showAnamnesis: Boolean?,
    val title: String?,
    val userId: String?
)
