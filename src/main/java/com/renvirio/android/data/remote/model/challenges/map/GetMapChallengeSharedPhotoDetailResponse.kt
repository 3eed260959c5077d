/*
 * Holds the details of one photo shared in a map challenge, with every property nullable.
 */
package com.renvirio.android.data.remote.model.challenges.map

/**
 * isFollowed is an Int while isLiked is a Boolean, and shareDate stays an unparsed string.
 */
data class GetMapChallengeSharedPhotoDetailResponse(
    val challengeName: String?,
    val description: String?,
    val isFollowed: Int?,
    val isLiked: Boolean?,
    val likeCount: Int?,
    val likersContent: String?,
    val profilePhotoUrl: String?,
    val routeImageId: String?,
    val routeImageUrl: String?,
    val shareDate: String?,
    val userId: String?,
    val username: String?
)
